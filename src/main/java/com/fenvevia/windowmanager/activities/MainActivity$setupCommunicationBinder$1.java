package com.fenvevia.windowmanager.activities;

import android.os.RemoteException;

import com.fenvevia.windowmanager.Application;

import logging.Logger;

/**
 * The main screen's side of the communication binder: ready, or died (BinderDeathListener's
 * action 0, on a binder thread).
 */
public final class MainActivity$setupCommunicationBinder$1 {
    public static void onBinderReady(MainActivity activity) {
        try {
            Application.sCommunicationBinder.linkToDeath(new BinderDeathListener(0), 0);
        } catch (RemoteException e) {
            Logger.log("通信服务已关闭：" + e);
        }
        MainActivity.updateBinderState(activity);
        MainActivity.refreshWindowInfo(activity);
    }

    public static void onBinderDied() {
        Application.sCommunicationBinder = null;
        MainActivity activity = MainActivity.shown;
        if (activity != null) {
            activity.runOnUiThread(new MainActivityRunnable(activity, 0));
        }
    }
}
