/*
 * Runnable that holds a MainActivity and calls one of its static UI steps, chosen by the action
 * code. That lets each step be posted as its own task, covering binder state, service start
 * progress, window info refresh and config save results.
 */
package com.fenvevia.windowmanager.activities;

public final class MainActivityRunnable implements Runnable {
    public final int action;
    public final MainActivity activity;

    public MainActivityRunnable(MainActivity mainActivity, int action) {
        this.action = action;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        // Codes 0 to 6 each map to one named step; the mapping is fixed by position, so
        // renumbering a case changes which step every caller triggers.
        switch (this.action) {
            case 0:
                MainActivity.updateBinderState(this.activity);
                return;
            case 1:
                MainActivity.showServiceStarting(this.activity);
                return;
            case 2:
                MainActivity.showServiceStarted(this.activity);
                return;
            case 3:
                MainActivity.showServiceFailed(this.activity);
                return;
            case 4:
                MainActivity.refreshWindowInfo(this.activity);
                return;
            case 5:
                MainActivity.showConfigSaved(this.activity);
                return;
            case 6:
                MainActivity.showConfigFailed(this.activity);
                return;
            // Any code outside 0 to 6, for example 7 or -1, falls through to onBinderReady.
            default:
                MainActivity.onBinderReady(this.activity);
                return;
        }
    }
}
