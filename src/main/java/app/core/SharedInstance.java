/*
 * Holds one eagerly created instance with no state or behaviour.
 */
package app.core;

public final class SharedInstance {
    /**
     * 单例实例
     */
    public static final SharedInstance INSTANCE = new SharedInstance();
}
