/*
 * App entry point: on creation it turns on hidden API exemptions and then sets up file logging in
 * the external cache directory. The static fields hold a shared binder and a starting flag that
 * other classes can read.
 */
package com.fenvevia.windowmanager;

import application.ApplicationCompanion;

import android.os.IBinder;

import java.io.File;

import logging.Logger;

import org.lsposed.hiddenapibypass.HiddenApiBypass;

public final class Application extends android.app.Application {

    public static final ApplicationCompanion Companion = new ApplicationCompanion();
    public static IBinder sCommunicationBinder;
    public static boolean communicationBinderStarting;

    private final void hiddenApiExemptions() {
        HiddenApiBypass.addHiddenApiExemptions("");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before logging setup and before any other startup work here.
        hiddenApiExemptions();
        File externalCacheDir = getExternalCacheDir();
        Logger.setup("", externalCacheDir);
        Logger.log("应用启动");
    }
}
