package app.core;

import java.util.Iterator;

public final class EmptyIterable implements ElementSequence {

    /**
     * A single shared instance; its iterator() always returns the same
     * NoElementsIterator.INSTANCE.
     */
    public static final EmptyIterable INSTANCE = new EmptyIterable();

    @Override

    public Iterator iterator() {

        return NoElementsIterator.INSTANCE;

    }

}
