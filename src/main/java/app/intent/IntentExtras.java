/*
 * Reads an Intent's extras as the raw Map behind its Bundle, using reflection. Three
 * SynchronizedLazy holders cache the Field and Method objects from ReflectionLookup, so each
 * lookup runs once, on first use. extractExtrasMap reads the intent's extras Bundle, calls the
 * unparcel method on it, then reads the map field. A null lookup yields null, and any exception is
 * printed and also yields null.
 */
package app.intent;

import android.content.Intent;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import app.result.SynchronizedLazy;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

public abstract class IntentExtras {
   public static final SynchronizedLazy extrasField;
   public static final SynchronizedLazy bundleMapField;
   public static final SynchronizedLazy unparcelMethod;

   public static Map extractExtrasMap(Intent intent) {
      Intrinsics.checkNotNullParameter(intent, "<this>");
      Map map = null;

      try {
         Field mapField = (Field) bundleMapField.getOrInit();
         Object value;
         if (mapField != null) {
            Field extras = (Field) extrasField.getOrInit();
            Object extrasValue;
            if (extras != null) {
               extrasValue = extras.get(intent);
            } else {
               extrasValue = null;
            }

            Bundle bundle;
            if (extrasValue instanceof Bundle) {
               bundle = (Bundle) extrasValue;
            } else {
               bundle = null;
            }

            // Unparcelling runs before the map field is read, so the field is read from a Bundle
            // that has already been unpacked.
            if (bundle != null) {
               Method unparcel = (Method) unparcelMethod.getOrInit();
               if (unparcel != null) {
                  unparcel.invoke(bundle);
               }
            }

            value = mapField.get(bundle);
         } else {
            value = null;
         }

         if (value instanceof Map) {
            map = (Map) value;
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      return map;
   }

   static {
      extrasField = new SynchronizedLazy(ReflectionLookup.INTENT_EXTRAS_FIELD);
      bundleMapField = new SynchronizedLazy(ReflectionLookup.BUNDLE_MAP_FIELD);
      unparcelMethod = new SynchronizedLazy(ReflectionLookup.BUNDLE_UNPARCEL_METHOD);
   }
}
