/*
 * A Map that can also produce a value for a key through getValueFor.
 */
package app.core;

import java.util.Map;

public interface DefaultValueMap<K, V> extends Map<K, V> {

    V getValueFor(K key);

}
