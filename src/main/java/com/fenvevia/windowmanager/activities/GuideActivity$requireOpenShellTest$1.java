package com.fenvevia.windowmanager.activities;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.fenvevia.windowmanager.R;

/**
 * The guide's shell test: the communication service started, or did not in time.
 */
public final class GuideActivity$requireOpenShellTest$1 {
    public static void onShellTestRequested(GuideActivity activity, ProgressDialog dialog) {
        dialog.dismiss();
        Toast.makeText(activity, R.string.success, Toast.LENGTH_SHORT).show();
    }

    public static void onShellTestFailed(GuideActivity activity, ProgressDialog dialog) {
        dialog.dismiss();
        Toast.makeText(activity, R.string.failed_to_start_service, Toast.LENGTH_SHORT).show();
    }
}
