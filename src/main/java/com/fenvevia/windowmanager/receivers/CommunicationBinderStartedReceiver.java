package com.fenvevia.windowmanager.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.SystemClock;

import app.intent.IntentExtras;
import application.ApplicationCompanion;

import com.fenvevia.windowmanager.Application;
import com.fenvevia.windowmanager.activities.BinderDeathListener;

import constants.EncryptedConstants;

import handler.HandlerHolder;

import java.util.Map;

import logging.Logger;

/**
 * Hears the broadcast that the started communication service sends with its binder, and for the
 * boot receiver restores the dashboard config.
 */
public final class CommunicationBinderStartedReceiver extends BroadcastReceiver {
    public final BootReceiver bootReceiver;

    public CommunicationBinderStartedReceiver(BootReceiver bootReceiver) {
        this.bootReceiver = bootReceiver;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        IBinder binder = keepBinder(intent);
        if (binder == null) {
            return;
        }
        try {
            binder.linkToDeath(new BinderDeathListener(1), 0);
        } catch (RemoteException e) {
            Logger.log("通信服务已关闭：" + e);
        }
        HandlerHolder.handler.removeCallbacks(bootReceiver.getProcessStartTimeoutTask());
        bootReceiver.setup(context);
    }

    /**
     * BinderDeathListener's action 1: the communication service that the boot receiver kept has died.
     */
    public static void onServiceClosed() {
        Application.sCommunicationBinder = null;
        Logger.log("通信服务已关闭");
    }

    /**
     * Keeps the service's binder from the started broadcast's extras in
     * Application.sCommunicationBinder and clears the starting flag. Null when the extras hold none.
     */
    public static IBinder keepBinder(Intent intent) {
        Map extras = IntentExtras.extractExtrasMap(intent);
        if (extras != null) {
            for (Object value : extras.values()) {
                if (value instanceof IBinder) {
                    Application.sCommunicationBinder = (IBinder) value;
                    ApplicationCompanion.setCommunicationBinderStarting(false);
                    return (IBinder) value;
                }
            }
        }
        return null;
    }

    /**
     * Starts the communication service as the boot receiver does, for a screen: onStarted runs on
     * the main thread once the binder is kept, onTimeout when none came within the boot receiver's
     * 3000 ms.
     */
    public static void startService(Context context, Runnable onStarted, Runnable onTimeout) {
        ApplicationCompanion.setCommunicationBinderStarting(true);
        Context app = context.getApplicationContext();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (keepBinder(intent) != null) {
                    app.unregisterReceiver(this);
                    HandlerHolder.handler.removeCallbacksAndMessages(this);
                    onStarted.run();
                }
            }
        };
        app.registerReceiver(receiver, new IntentFilter(EncryptedConstants.action));
        BootReceiverKt.setupCommunicationBinderOnMain(context);
        HandlerHolder.handler.postAtTime(() -> {
            app.unregisterReceiver(receiver);
            ApplicationCompanion.setCommunicationBinderStarting(false);
            onTimeout.run();
        }, receiver, SystemClock.uptimeMillis() + 3000);
    }
}
