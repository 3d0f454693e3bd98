package com.fenvevia.windowmanager.activities;

/**
 * Selects a MainActivity step by action code from 0 to 6. Any other value, including 7 and
 * negatives, falls to onBinderReady, so a new code needs its own case.
 */
public final class MainActivityRunnable implements Runnable {
    public final int action;
    public final MainActivity activity;

    public MainActivityRunnable(MainActivity mainActivity, int action) {
        this.action = action;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        int action = this.action;
        MainActivity mainActivity = this.activity;
        switch (action) {
            case 0:
                MainActivity.updateBinderState(mainActivity);
                return;
            case 1:
                MainActivity.showServiceStarting(mainActivity);
                return;
            case 2:
                MainActivity.showServiceStarted(mainActivity);
                return;
            case 3:
                MainActivity.showServiceFailed(mainActivity);
                return;
            case 4:
                MainActivity.refreshWindowInfo(mainActivity);
                return;
            case 5:
                MainActivity.showConfigSaved(mainActivity);
                return;
            case 6:
                MainActivity.showConfigFailed(mainActivity);
                return;
            default:
                MainActivity.onBinderReady(mainActivity);
                return;
        }
    }
}
