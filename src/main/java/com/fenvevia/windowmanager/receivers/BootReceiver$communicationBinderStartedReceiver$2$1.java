package com.fenvevia.windowmanager.receivers;

import com.fenvevia.windowmanager.Application;

import logging.Logger;

/**
 * BinderDeathListener's action 1: the communication service that the boot receiver kept has died.
 */
public final class BootReceiver$communicationBinderStartedReceiver$2$1 {
    public static void onServiceClosed() {
        Application.sCommunicationBinder = null;
        Logger.log("通信服务已关闭");
    }
}
