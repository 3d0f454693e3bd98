/*
 * Classifies an untyped result value: a Failure instance is a failure, and anything else, null
 * included, is a success.
 */
package app.result;

import java.io.Serializable;

public abstract class ResultKt implements Serializable {
   public static final boolean isSuccess(Object value) {
      return !(value instanceof Failure);
   }

   public static final boolean isFailure(Object value) {
      return value instanceof Failure;
   }

   public static final Throwable exceptionOrNull(Object value) {
      return value instanceof Failure ? ((Failure) value).exception : null;
   }
}
