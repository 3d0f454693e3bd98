package com.fenvevia.windowmanager.activities;

import android.app.ProgressDialog;

/**
 * The main screen's ADAS change has been sent to the service.
 */
public final class MainActivity$onAdasCheckChanged$1 {
    public static void onChangeApplied(ProgressDialog dialog, boolean applied, MainActivity activity) {
        MainActivity.showChangeApplied(dialog, applied, activity);
    }
}
