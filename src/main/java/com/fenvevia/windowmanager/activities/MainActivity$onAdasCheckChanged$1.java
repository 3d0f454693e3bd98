package com.fenvevia.windowmanager.activities;

import android.app.ProgressDialog;

/**
 * The main screen's ADAS change has been sent to the service.
 */
public final class MainActivity$onAdasCheckChanged$1 {
    public static void onChangeApplied(ProgressDialog dialog, boolean applied, MainActivity activity) {
        dialog.dismiss();
        if (applied) {
            MainActivity.showConfigSaved(activity);
        } else {
            MainActivity.showConfigFailed(activity);
        }
    }
}
