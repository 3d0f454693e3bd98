/*
 * main runs the single test through JUnitCore so Robolectric's runner builds the Android
 * environment, prints failure traces, and exits 0 on success or 1 otherwise. The test hands the
 * launched activity's decor view to print, which walks the view tree depth first.
 */
package com.fenvevia.windowmanager;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import communication.CommunicationServiceStandIn;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start under Robolectric, as Android starts it: the Application, then the activity of
 * the manifest's launcher intent, with the communication service's stand-in as the host. Prints
 * each visible view's id and text. The README's start command runs it; the tests do not.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Start.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws ReflectiveOperationException {
        Context context = RuntimeEnvironment.getApplication();
        CommunicationServiceStandIn.host(context);
        // The activity class is read from the launch intent's component at run time, so whichever
        // activity the manifest names as launcher is started, with that intent.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        // Running pending main-looper work lets work posted during start, such as broadcast
        // delivery, finish before anything is printed.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println(activity.getTitle() + " (" + activity.getClass().getSimpleName() + ")");
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // isShown is false when the view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        // Only ids whose top byte is 0x7f, the app's own resource package, are printed. Framework
        // and generated ids are left out, so getResourceEntryName can name every printed id.
        if (view.getId() != View.NO_ID && (view.getId() >>> 24) == 0x7f) {
            String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
            System.out.println("  " + view.getResources().getResourceEntryName(view.getId()) + text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
