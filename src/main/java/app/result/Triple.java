/*
 * Immutable holder for three values, with value-based equality, hashing that accepts nulls, and an
 * (a, b, c) string form. The constructor takes Integer for its first two parts.
 */
package app.result;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Triple implements Serializable {
   public final Object first;
   public final Object second;
   public final Object third;

   public Triple(Integer first, Integer second, Object third) {
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final String toString() {
      return "(" + this.first + ", " + this.second + ", " + this.third + ")";
   }

   @Override
   public final int hashCode() {
      int hash = (this.first == null ? 0 : this.first.hashCode()) * 31;
      // Each step multiplies the running hash by 31 before adding the next part, and null parts
      // count as 0. For example, parts hashing to 1, 2 and 3 give (1*31+2)*31+3 = 1026.
      hash = (hash + (this.second == null ? 0 : this.second.hashCode())) * 31;
      return hash + (this.third != null ? this.third.hashCode() : 0);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof Triple)) {
         return false;
      }
      Triple triple = (Triple) other;
      if (!Intrinsics.areEqual(this.first, triple.first)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.second, triple.second)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.third, triple.third)) {
         return false;
      }
      return true;
   }
}
