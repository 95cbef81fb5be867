/*
 * Closed integer range with step 1, built on IntProgression, with value equality. All empty ranges
 * count as equal, and EMPTY, 1..0, is the shared empty instance.
 */
package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.ranges.IntProgression;

public final class IntRange extends IntProgression {

    public static final IntRange EMPTY = new IntRange(1, 0);
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public final IntRange getEmpty() {
            return IntRange.emptyRange();
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public IntRange(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }

    public static final IntRange emptyRange() {
        return EMPTY;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof IntRange) {
            // Two empty ranges are equal whatever their bounds, so 5..3 equals 1..0. Otherwise
            // first and last must both match.
            if (!isEmpty() || !((IntRange) other).isEmpty()) {
                IntRange intRange = (IntRange) other;
                if (getFirst() != intRange.getFirst() || getLast() != intRange.getLast()) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Every empty range hashes to -1 to stay consistent with equals. For 2..4 the hash is
        // 2*31+4 = 66.
        if (isEmpty()) {
            return -1;
        }
        return (getFirst() * 31) + getLast();
    }

    @Override
    public boolean isEmpty() {
        return getFirst() > getLast();
    }

    @Override
    public String toString() {
        return getFirst() + ".." + getLast();
    }

    public Integer getEndInclusive() {
        return Integer.valueOf(getLast());
    }

    public Integer getStart() {
        return Integer.valueOf(getFirst());
    }
}
