package app.core;

/**
 * 由两个值构造一个二元组
 */
public final class PairFactory {

    /**
     * Each call creates a new pair, keeping the argument order.
     */
    public static <A, B> ValuePair<A, B> of(A first, B second) {
        return new ValuePair<A, B>(first, second);
    }
}
