/*
 * Wraps a Throwable as a failed outcome value, which ResultKt tells apart from a success by its
 * type alone.
 */
package app.result;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Failure implements Serializable {
   public final Throwable exception;

   public Failure(Throwable exception) {
      this.exception = exception;
   }

   @Override
   public final String toString() {
      return "Failure(" + this.exception + ")";
   }

   @Override
   public final int hashCode() {
      return this.exception.hashCode();
   }

   /**
    * Equality follows the wrapped exception's equals, which for Throwable defaults to identity.
    * Two Failures therefore match when they hold the same exception.
    */
   @Override
   public final boolean equals(Object other) {
      if (other instanceof Failure) {
         Throwable otherException = ((Failure) other).exception;
         if (Intrinsics.areEqual(this.exception, otherException)) {
            return true;
         }
      }
      return false;
   }
}
