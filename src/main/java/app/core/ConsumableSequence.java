/*
 * Holds a sequence in an atomic reference and hands out its iterator a single time. The first
 * iterator() call swaps the reference to null, so every later call, from any thread, throws
 * IllegalStateException.
 */
package app.core;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;

// Wraps a sequence so that it can be iterated only once.
public final class ConsumableSequence<T> implements Sequence<T> {

   public final AtomicReference<Sequence<T>> sequenceRef;

   @SuppressWarnings("unchecked")
   public ConsumableSequence(Sequence<? extends T> sequence) {
      Intrinsics.checkNotNull(sequence, "sequence");
      sequenceRef = new AtomicReference<>((Sequence<T>) sequence);
   }

   @Override
   public Iterator<T> iterator() {
      // getAndSet takes and clears the sequence in one atomic step, so two racing callers cannot
      // both get the iterator.
      Sequence<T> s = sequenceRef.getAndSet(null);
      if (s != null) {
         return s.iterator();
      } else {
         throw new IllegalStateException("This sequence can be consumed only once.");
      }
   }
}
