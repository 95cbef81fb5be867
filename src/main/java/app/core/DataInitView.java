/*
 * A callback that a view implements to learn that the initial data load has finished.
 */
package app.core;

public interface DataInitView {
    void onInitDataComplete();
}
