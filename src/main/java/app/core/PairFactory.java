/*
 * Builds a kotlin Pair holding the two given values in order.
 */
package app.core;

import kotlin.Pair;

/**
 * 由两个值构造一个二元组
 */
public final class PairFactory {

    public static <A, B> Pair<A, B> of(A first, B second) {
        return new Pair<A, B>(first, second);
    }
}
