/*
 * Holds a shared static request code, which stays zero until some code assigns it.
 */
package app.intent;

public final class RequestCodes {
   public static int requestCode;

   public static final int getRequestCode() {
      return requestCode;
   }
}
