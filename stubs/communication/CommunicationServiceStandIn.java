package communication;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Parcel;
import android.os.RemoteException;

import com.fenvevia.windowmanager.CommunicationClient;

import constants.EncryptedConstants;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the car's communication service: a privileged process outside the app that drives
 * the dashboard, and that these machines lack. As the host, it answers the app's start request
 * with the started broadcast carrying its Binder, which keeps the ADAS state and navigation mode
 * that it is sent and answers them back.
 */
public final class CommunicationServiceStandIn extends Binder {
    public boolean adas;
    public int navigationMode;
    /**
     * Set when the service's process has ended: calls then fail as they do on a dead binder.
     */
    public volatile boolean dead;
    private final List<DeathRecipient> deathRecipients = new ArrayList<>();

    /**
     * Plays the host: the app's start requests reach the returned stand-in, which answers them.
     */
    public static CommunicationServiceStandIn host(Context context) {
        CommunicationServiceStandIn service = new CommunicationServiceStandIn();
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Bundle extras = new Bundle();
                extras.putBinder("binder", service);
                context.sendBroadcast(new Intent(EncryptedConstants.action).putExtras(extras));
            }
        }, new IntentFilter(EncryptedConstants.startAction));
        return service;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (dead) {
            throw new DeadObjectException();
        }
        int value = data.readInt();
        switch (code) {
            case CommunicationClient.SET_ADAS:
                adas = value != 0;
                // falls through: the reply is the state now held
            case CommunicationClient.GET_ADAS:
                value = adas ? 1 : 0;
                break;
            case CommunicationClient.SET_NAVIGATION_MODE:
                navigationMode = value;
                // falls through
            case CommunicationClient.GET_NAVIGATION_MODE:
                value = navigationMode;
                break;
            default:
                return super.onTransact(code, data, reply, flags);
        }
        reply.writeNoException();
        reply.writeInt(value);
        return true;
    }

    @Override
    public void linkToDeath(DeathRecipient recipient, int flags) {
        deathRecipients.add(recipient);
    }

    /**
     * The service's process ends: each linked recipient hears of it.
     */
    public void die() {
        dead = true;
        for (DeathRecipient recipient : deathRecipients) {
            recipient.binderDied();
        }
    }
}
