package constants;

import com.fenvevia.windowmanager.receivers.BootReceiver;
import com.fenvevia.windowmanager.receivers.CommunicationBinderStartedReceiver;

/**
 * Actions of the start request and of the started broadcast: the names of the app's own classes that
 * use them.
 */
public final class EncryptedConstants {
    /**
     * Action of the broadcast that the started communication service sends with its binder.
     */
    public static final String action = CommunicationBinderStartedReceiver.class.getName();
    /**
     * Action of the request that asks the host to start the communication service.
     */
    public static final String startAction = BootReceiver.class.getName();
}
