package com.fenvevia.windowmanager.activities;

import android.app.ProgressDialog;

/**
 * The main screen's navigation map mode change has been sent to the service.
 */
public final class MainActivity$onNavigationTypeChanged$1 {
    public static void onChangeApplied(ProgressDialog dialog, boolean applied, MainActivity activity) {
        MainActivity.showChangeApplied(dialog, applied, activity);
    }
}
