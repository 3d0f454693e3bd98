/*
 * Resolves one of three non-public framework members by reflection: Intent's extras field,
 * BaseBundle's map field or BaseBundle's unparcel method, chosen by the action that each shared
 * instance was built with. invoke makes the member accessible and returns it. If the lookup or the
 * access throws, it prints the stack trace and returns null, so callers must handle null.
 */
package app.intent;

import android.content.Intent;
import android.os.BaseBundle;

import java.lang.reflect.AccessibleObject;

import kotlin.jvm.functions.Function0;

/**
 * Finds the hidden member that IntentExtras reads, made accessible, or null when the lookup fails.
 */
public final class ReflectionLookup implements Function0<AccessibleObject> {
    public static final ReflectionLookup INTENT_EXTRAS_FIELD = new ReflectionLookup(0);
    public static final ReflectionLookup BUNDLE_MAP_FIELD = new ReflectionLookup(1);
    public static final ReflectionLookup BUNDLE_UNPARCEL_METHOD = new ReflectionLookup(2);

    public final int action;

    private ReflectionLookup(int action) {
        this.action = action;
    }

    @Override
    public final AccessibleObject invoke() {
        try {
            AccessibleObject member;
            // Action 0 picks the extras field and 1 the map field. Any other action falls to the
            // unparcel method. The constructor is private, so only the three constants' actions 0,
            // 1 and 2 exist.
            switch (this.action) {
                case 0:
                    member = Intent.class.getDeclaredField("mExtras");
                    break;
                case 1:
                    member = BaseBundle.class.getDeclaredField("mMap");
                    break;
                default:
                    member = BaseBundle.class.getDeclaredMethod("unparcel");
                    break;
            }
            member.setAccessible(true);
            return member;
        } catch (ReflectiveOperationException | RuntimeException e) {
            e.printStackTrace();
            return null;
        }
    }
}
