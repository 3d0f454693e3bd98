package app.result;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Triple implements Serializable {
   public final Object first;
   public final Object second;
   public final Object third;

   /**
    * First and second must be Integer here, yet the fields are Object. Equality and hashing use
    * the stored values.
    */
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
      Object first = this.first;
      int hash = (first == null ? 0 : first.hashCode()) * 31;
      Object second = this.second;
      // Example: hashes 1, 2, 3 give ((1*31)+2)*31+3 = 1026. A null slot counts as 0.
      hash = (hash + (second == null ? 0 : second.hashCode())) * 31;
      Object third = this.third;
      return hash + (third != null ? third.hashCode() : 0);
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
