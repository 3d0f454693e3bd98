/*
 * Runnable that hands a progress dialog, a checked state and the main activity to one of two
 * static MainActivity callbacks, chosen by the action code. It runs the step that follows a
 * settings change.
 */
package com.fenvevia.windowmanager.activities;

import android.app.ProgressDialog;

public final class MainDialogRunnable implements Runnable {
    public final int action;
    public final ProgressDialog dialog;
    /**
     * The switch state captured when the task was built, not read again when the task runs.
     */
    public final boolean checked;
    public final MainActivity activity;

    public MainDialogRunnable(ProgressDialog progressDialog, boolean checked, MainActivity mainActivity, int action) {
        this.action = action;
        this.dialog = progressDialog;
        this.checked = checked;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        // Code 0 applies the adas change; any other code applies the navigation type change.
        switch (this.action) {
            case 0:
                MainActivity.onAdasChangeApplied(this.dialog, this.checked, this.activity);
                return;
            default:
                MainActivity.onNavigationTypeChangeApplied(this.dialog, this.checked, this.activity);
                return;
        }
    }
}
