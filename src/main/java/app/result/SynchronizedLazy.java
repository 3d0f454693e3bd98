/*
 * Computes a value once, on first request, and caches it. The Uninitialized.VALUE sentinel marks
 * the state before the value is computed, so a null result is cached too.
 */
package app.result;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SynchronizedLazy implements LazyValue, Serializable {
   public Function0 initializer;
   public volatile Object value;
   public final Object lock;

   public SynchronizedLazy(Function0 initializer) {
      this.initializer = initializer;
      this.value = Uninitialized.VALUE;
      this.lock = this;
   }

   public final Object getOrInit() {
      Object current = this.value;
      Uninitialized uninitialized = Uninitialized.VALUE;
      if (current != uninitialized) {
         return current;
      }

      Object result;
      // Double-checked so the initializer runs at most once.
      synchronized (this.lock) {
         result = this.value;
         if (result == uninitialized) {
            Function0 init = this.initializer;
            Intrinsics.checkNotNull(init);
            // If the initializer throws, value keeps the sentinel and the next call runs the
            // initializer again.
            result = init.invoke();
            this.value = result;
            // Clearing the initializer releases whatever it references once the value is stored.
            this.initializer = null;
         }
      }
      return result;
   }

   @Override
   public final String toString() {
      // Reports the cached value without forcing initialization.
      return this.value != Uninitialized.VALUE ? String.valueOf(this.getOrInit()) : "Lazy value not initialized yet.";
   }
}
