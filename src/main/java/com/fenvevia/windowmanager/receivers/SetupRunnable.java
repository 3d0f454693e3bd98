package com.fenvevia.windowmanager.receivers;

import android.content.Context;
import android.os.RemoteException;
import android.widget.Toast;

import com.fenvevia.windowmanager.Application;
import com.fenvevia.windowmanager.CommunicationClient;
import com.fenvevia.windowmanager.R;

import config.AppConstants;

import handler.HandlerHolder;

import logging.Logger;

/**
 * Applies the saved dashboard navigation mode to the communication service on its own thread, then
 * tells the user on the main thread whether it worked.
 */
public final class SetupRunnable implements Runnable {
    public final Context context;

    public SetupRunnable(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        int message;
        try {
            CommunicationClient.setNavigationMode(Application.sCommunicationBinder, AppConstants.getDashboardNavigationMode());
            Logger.log("仪表盘配置已恢复");
            message = R.string.setup_successful;
        } catch (RemoteException e) {
            Logger.log("恢复仪表盘配置失败：" + e);
            message = R.string.failed;
        }
        int shown = message;
        HandlerHolder.handler.post(() -> Toast.makeText(context, shown, Toast.LENGTH_LONG).show());
    }
}
