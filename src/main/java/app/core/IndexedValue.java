/*
 * Immutable pairing of an int position with a value, with equality, hashing and a string form that
 * each depend on both parts.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class IndexedValue<T> {
  public final int index;
  public final T value;

  public IndexedValue(int index, T value) {
    this.index = index;
    this.value = value;
  }

  public final int getIndex() {
    return this.index;
  }

  public final T getValue() {
    return this.value;
  }

  /**
   * Equal only when both index and value match. value is compared through Intrinsics.areEqual.
   */
  public boolean equals(Object obj) {
    if (this == obj) return true;
    else if (!(obj instanceof IndexedValue)) return false;
    else {
      IndexedValue other = (IndexedValue)obj;
      // The index is compared first, so pairs at different positions return false without calling
      // the value's equals.
      if (this.index != other.index) {
         return false;
      } else if (!Intrinsics.areEqual(this.value, other.value)) {
         return false;
      } else {
         return true;
      }
    }
  }

  public int hashCode() {
    int result = this.index * 31;
    Object currentValue = this.value;
    int valueHash;
    if (currentValue != null) {
      valueHash = currentValue.hashCode();
    } else {
      valueHash = 0;
    }

    // The hash is index times 31 plus the value's hash, with null counting as 0. For example,
    // index 2 with a value hash of 5 gives 62 + 5 = 67.
    return result + valueHash;
  }

  public String toString() {
    return "IndexedValue(index=" + this.index + ", value=" + this.value + ")";
  }
}
