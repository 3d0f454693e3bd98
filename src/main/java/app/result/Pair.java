/*
 * Immutable holder for two values, with value-based equality, hashing that accepts nulls, and a
 * string form such as (a, b).
 */
package app.result;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Pair<F, S> implements Serializable {
   public final F first;
   public final S second;

   public Pair(F first, S second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public final String toString() {
      return "(" + this.first + ", " + this.second + ")";
   }

   @Override
   public final int hashCode() {
      // Null parts hash as 0. For example, parts hashing to 1 and 2 give 1*31+2 = 33, and swapping
      // them gives 2*31+1 = 63.
      int hash = (this.first == null ? 0 : this.first.hashCode()) * 31;
      return hash + (this.second != null ? this.second.hashCode() : 0);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof Pair)) {
         return false;
      }
      Pair<?, ?> pair = (Pair<?, ?>) other;
      if (!Intrinsics.areEqual(this.first, pair.first)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.second, pair.second)) {
         return false;
      }
      return true;
   }
}
