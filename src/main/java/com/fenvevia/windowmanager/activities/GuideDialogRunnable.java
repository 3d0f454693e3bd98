/*
 * Runnable that carries a guide activity and its progress dialog to one of two static
 * GuideActivity callbacks, chosen by the action code. It can be posted to run later with all its
 * context already bound.
 */
package com.fenvevia.windowmanager.activities;

import android.app.ProgressDialog;

public final class GuideDialogRunnable implements Runnable {
    public final int action;
    public final GuideActivity activity;
    public final ProgressDialog dialog;

    public GuideDialogRunnable(GuideActivity guideActivity, ProgressDialog progressDialog, int action) {
        this.action = action;
        this.activity = guideActivity;
        this.dialog = progressDialog;
    }

    @Override
    public final void run() {
        // Only 0 picks onShellTestRequested; every other code, such as 1, goes to
        // onShellTestFailed.
        switch (this.action) {
            case 0:
                GuideActivity.onShellTestRequested(this.activity, this.dialog);
                return;
            default:
                GuideActivity.onShellTestFailed(this.activity, this.dialog);
                return;
        }
    }
}
