package app.core;

import java.util.Iterator;

import kotlin.collections.EmptyIterator;
import kotlin.sequences.Sequence;

public final class EmptyIterable implements Sequence {

    /**
     * A single shared instance; its iterator() always returns the same
     * EmptyIterator.INSTANCE.
     */
    public static final EmptyIterable INSTANCE = new EmptyIterable();

    @Override

    public Iterator iterator() {

        return EmptyIterator.INSTANCE;

    }

}
