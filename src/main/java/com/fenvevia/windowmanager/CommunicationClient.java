/*
 * Wraps four binder transactions to the communication service, one per constant code counting up
 * from FIRST_CALL_TRANSACTION. Every public method goes through call, which writes one int,
 * transacts, rethrows any exception the remote side wrote into the reply and returns the reply's
 * int. The getters send a 0 that carries nothing, and getAdas turns any nonzero reply into true.
 */
package com.fenvevia.windowmanager;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The app's side of the communication service's binder calls. Each call sends one int and reads
 * back the value that the service then holds.
 */
public final class CommunicationClient {
    public static final int SET_ADAS = IBinder.FIRST_CALL_TRANSACTION;
    public static final int GET_ADAS = IBinder.FIRST_CALL_TRANSACTION + 1;
    public static final int SET_NAVIGATION_MODE = IBinder.FIRST_CALL_TRANSACTION + 2;
    public static final int GET_NAVIGATION_MODE = IBinder.FIRST_CALL_TRANSACTION + 3;

    public static void setAdas(IBinder binder, boolean enabled) throws RemoteException {
        call(binder, SET_ADAS, enabled ? 1 : 0);
    }

    public static boolean getAdas(IBinder binder) throws RemoteException {
        return call(binder, GET_ADAS, 0) != 0;
    }

    public static void setNavigationMode(IBinder binder, int mode) throws RemoteException {
        call(binder, SET_NAVIGATION_MODE, mode);
    }

    public static int getNavigationMode(IBinder binder) throws RemoteException {
        return call(binder, GET_NAVIGATION_MODE, 0);
    }

    private static int call(IBinder binder, int code, int value) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInt(value);
            // Flags 0 makes this a blocking two-way call, so the reply is filled before it is
            // read.
            binder.transact(code, data, reply, 0);
            reply.readException();
            return reply.readInt();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
