/*
 * Drives GuideActivity under Robolectric through the package's launch intent and checks each of
 * its four buttons. Confirm needs the agreement box, and exit finishes. The ADB button opens
 * developer settings, or shows a toast when nothing handles them. The shell test shows failure
 * after the 3000 ms timeout, and success once a service is hosted.
 */
package com.fenvevia.windowmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.CheckBox;

import com.fenvevia.windowmanager.activities.GuideActivity;
import com.fenvevia.windowmanager.activities.MainActivity;

import communication.CommunicationServiceStandIn;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest extends AppStateTest {
    private GuideActivity open() {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Checks that the launcher entry is the guide, so the manifest's launch component is
        // covered too.
        assertEquals(GuideActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(GuideActivity.class, launch).setup().get();
    }

    @Test
    public void confirmGoesOnOnlyOnceAgreed() {
        GuideActivity activity = open();
        activity.findViewById(R.id.confirm).performClick();
        // With the box unticked, the toast shows and no activity is started.
        assertEquals("请先勾选同意", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        ((CheckBox) activity.findViewById(R.id.agreed)).setChecked(true);
        activity.findViewById(R.id.confirm).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void exitFinishes() {
        GuideActivity activity = open();
        activity.findViewById(R.id.exit).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void openAdbStartsTheDeveloperSettingsOrShowsTheFailure() {
        GuideActivity activity = open();
        activity.findViewById(R.id.requireOpenAdb).performClick();
        // Robolectric records the started intent without resolving it, so the first click
        // succeeds.
        assertEquals(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        // checkActivities(true) makes starting an unresolvable intent throw
        // ActivityNotFoundException, which requireOpenAdb catches and turns into the toast.
        shadowOf((android.app.Application) context).checkActivities(true);
        activity.findViewById(R.id.requireOpenAdb).performClick();
        assertEquals("无法打开开发者选项", ShadowToast.getTextOfLatestToast());
        // The failed try starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void shellTestShowsWhetherTheServiceStarted() {
        GuideActivity activity = open();
        activity.findViewById(R.id.requireOpenShellTest).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // No service is hosted, so advancing 3 seconds fires the timeout, which unregisters the
        // receiver, closes the dialog and shows the failure toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(dialog.isShowing());
        assertEquals("启动服务失败", ShadowToast.getTextOfLatestToast());

        CommunicationServiceStandIn service = CommunicationServiceStandIn.host(context);
        // With a service hosted, the answering broadcast is handled during idle, before any
        // timeout, so the dialog closes, success shows and the binder is kept.
        activity.findViewById(R.id.requireOpenShellTest).performClick();
        idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
        assertEquals(service, Application.sCommunicationBinder);
    }
}
