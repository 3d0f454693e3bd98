package org.lsposed.hiddenapibypass;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in: a Robolectric shadow of HiddenApiBypass, which reaches into ART and cannot run on the
 * JVM (its static initializer throws). Off ART there is nothing to exempt, so the exemption is
 * granted as asked.
 */
@Implements(HiddenApiBypass.class)
public class ShadowHiddenApiBypass {
    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static boolean addHiddenApiExemptions(String... signaturePrefixes) {
        return true;
    }
}
