/*
 * Robolectric tests of the main screen's link to the communication service, reached either through
 * the broadcast answered by CommunicationServiceStandIn.host or through the binder kept in
 * Application.sCommunicationBinder. Each test opens the activity, then checks the buttons' checked
 * and enabled states, the toasts, and the values held by the service and AppConstants. context,
 * idle and idleUntil come from AppStateTest.
 */
package com.fenvevia.windowmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.CompoundButton;

import com.fenvevia.windowmanager.activities.MainActivity;

import communication.CommunicationServiceStandIn;

import config.AppConstants;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppStateTest {
    /**
     * setupActivity takes the activity through create, start and resume. idle is then called so
     * pending main-looper work runs before a test reads the views.
     */
    private MainActivity open() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        idle();
        return activity;
    }

    private static CompoundButton button(MainActivity activity, int id) {
        return activity.findViewById(id);
    }

    /** Clicks, waits for the change's progress dialog to close, and returns the message shown. */
    private static String change(MainActivity activity, int id) throws Exception {
        button(activity, id).performClick();
        // The dialog is captured right after the click, so the wait follows this change's progress
        // dialog and not one opened later.
        Dialog dialog = ShadowDialog.getLatestDialog();
        idleUntil(() -> !dialog.isShowing());
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void theStartedServiceValuesShowAndChangesReachIt() throws Exception {
        CommunicationServiceStandIn service = CommunicationServiceStandIn.host(context);
        service.adas = true;
        service.navigationMode = 2;
        MainActivity activity = open();
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
        assertTrue(button(activity, R.id.adas).isChecked());
        assertTrue(button(activity, R.id.largeMap).isChecked());
        assertTrue(button(activity, R.id.smallMap).isEnabled());
        assertNull(ShadowDialog.getLatestDialog());

        assertEquals("配置已保存", change(activity, R.id.adas));
        assertFalse(service.adas);
        int[] modes = {R.id.closeMap, R.id.smallMap, R.id.largeMap};
        // modes is indexed by mode value (0 closeMap, 1 smallMap, 2 largeMap). Starting from 2,
        // the order 1, 0, 2 makes every click a real change. For example, clicking smallMap first
        // must leave 1 in both the service and AppConstants.
        for (int mode : new int[] {1, 0, 2}) {
            assertEquals("配置已保存", change(activity, modes[mode]));
            assertEquals(mode, service.navigationMode);
            assertEquals(mode, AppConstants.getDashboardNavigationMode());
        }
    }

    @Test
    public void withoutTheServiceTheControlsStayOff() {
        MainActivity activity = open();
        // No host is registered, so the start request goes unanswered. Moving the looper's clock
        // three seconds lets the activity report the failure.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("启动服务失败", ShadowToast.getTextOfLatestToast());
        assertFalse(button(activity, R.id.adas).isEnabled());
        assertFalse(button(activity, R.id.closeMap).isEnabled());
    }

    @Test
    public void theKeptBinderIsUsedAndItsDeathTurnsTheControlsOff() {
        CommunicationServiceStandIn service = new CommunicationServiceStandIn();
        service.navigationMode = 1;
        // With a binder already kept, the activity uses it although no host is registered. die
        // then calls the recipient the activity linked, which clears the kept binder and disables
        // the controls.
        Application.sCommunicationBinder = service;
        MainActivity activity = open();
        assertTrue(button(activity, R.id.smallMap).isChecked());
        service.die();
        idle();
        assertNull(Application.sCommunicationBinder);
        assertFalse(button(activity, R.id.adas).isEnabled());
    }

    @Test
    public void aDeadServiceShowsTheFailures() throws Exception {
        CommunicationServiceStandIn service = new CommunicationServiceStandIn();
        // A dead binder throws DeadObjectException on every transaction. Both the read at start
        // and the save fail, and the saved dashboard mode stays at 0.
        service.dead = true;
        Application.sCommunicationBinder = service;
        MainActivity activity = open();
        assertEquals("读取窗口信息失败", ShadowToast.getTextOfLatestToast());
        assertEquals("保存配置失败", change(activity, R.id.largeMap));
        assertEquals(0, AppConstants.getDashboardNavigationMode());
    }

    @Test
    public void seeLogsShowsTheLogOrTheEmptyText() {
        MainActivity activity = open();
        activity.findViewById(R.id.seeLogs).performClick();
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("应用启动"));
        // Deleting the log file makes the same button show the empty-log text instead of the log's
        // contents.
        assertTrue(new File(context.getExternalCacheDir(), "log.txt").delete());
        activity.findViewById(R.id.seeLogs).performClick();
        assertEquals("暂无日志", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
