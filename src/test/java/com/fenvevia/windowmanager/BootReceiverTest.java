/*
 * Boots the app under Robolectric by sending ACTION_BOOT_COMPLETED, then checks four paths. With a
 * CommunicationServiceStandIn hosted, its binder is kept and the saved map mode is sent to it. A
 * saved mode of zero restores nothing. A failing restore shows the failure toast. With no answer,
 * the 3000 ms timeout clears the starting flag. AppStateTest resets the shared state before each
 * test.
 */
package com.fenvevia.windowmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import communication.CommunicationServiceStandIn;

import config.AppConstants;

import java.time.Duration;

import logging.Logger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BootReceiverTest extends AppStateTest {
    private void boot() {
        context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Idling runs the boot receiver and the main-thread work it posted before any assertion.
        idle();
    }

    @Test
    public void bootKeepsTheStartedServiceAndRestoresTheSavedMode() throws Exception {
        // Mode 2 is saved first so that the restore has a nonzero mode to send.
        AppConstants.setDashboardNavigationMode(2);
        CommunicationServiceStandIn service = CommunicationServiceStandIn.host(context);
        boot();
        assertSame(service, Application.sCommunicationBinder);
        assertFalse(Application.communicationBinderStarting);
        // The test polls with sleeps and idles, because the toast arrives later by a post to the
        // main handler.
        idleUntil(() -> "仪表盘配置已恢复".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, service.navigationMode);
        // Advancing the clock past 3000 ms shows that receiving the binder removed the pending
        // timeout, whose log text must be absent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(Logger.read().contains("启动服务超时"));

        // Death reaches onServiceClosed through the listener linked when the binder was received;
        // it clears the binder and logs.
        service.die();
        assertNull(Application.sCommunicationBinder);
        assertTrue(Logger.read().contains("通信服务已关闭"));
    }

    @Test
    public void modeZeroRestoresNothing() {
        CommunicationServiceStandIn service = CommunicationServiceStandIn.host(context);
        // Nothing is saved, so the mode reads as the default 0, and the service's mode 1 must
        // survive the boot untouched.
        service.navigationMode = 1;
        boot();
        assertSame(service, Application.sCommunicationBinder);
        assertEquals(1, service.navigationMode);
        assertTrue(Logger.read().contains("仪表导航未开启，取消恢复"));
    }

    @Test
    public void aFailedRestoreIsShown() throws Exception {
        AppConstants.setDashboardNavigationMode(1);
        // With dead set, the restore is expected to end in the failure toast.
        CommunicationServiceStandIn.host(context).dead = true;
        boot();
        idleUntil(() -> "失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void withoutAnAnswerTheTimeoutClearsTheFlag() {
        boot();
        // No service is hosted, so the flag stays set until the timeout fires.
        assertTrue(Application.communicationBinderStarting);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(Application.communicationBinderStarting);
        assertNull(Application.sCommunicationBinder);
        assertTrue(Logger.read().contains("启动服务超时"));
    }
}
