package com.fenvevia.windowmanager;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

/**
 * Resets the process-wide state that Robolectric keeps between tests, and waits for the app's own
 * threads on the main looper.
 */
public abstract class AppStateTest {
    protected final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void resetProcessState() {
        Application.sCommunicationBinder = null;
        Application.communicationBinderStarting = false;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
