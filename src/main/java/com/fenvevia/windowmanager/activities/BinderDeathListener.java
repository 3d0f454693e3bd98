/*
 * Receives notice that a remote binder's process has died and routes it by the action code given
 * at construction. Code 0 calls MainActivity.onBinderDied, and any other value calls
 * CommunicationBinderStartedReceiver.onServiceClosed.
 */
package com.fenvevia.windowmanager.activities;

import android.os.IBinder;

import com.fenvevia.windowmanager.receivers.CommunicationBinderStartedReceiver;

public final class BinderDeathListener implements IBinder.DeathRecipient {
    public final int action;

    public BinderDeathListener(int action) {
        this.action = action;
    }

    @Override
    public final void binderDied() {
        switch (this.action) {
            case 0:
                MainActivity.onBinderDied();
                return;
            default:
                CommunicationBinderStartedReceiver.onServiceClosed();
                return;
        }
    }
}
