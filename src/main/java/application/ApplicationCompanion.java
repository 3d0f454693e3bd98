package application;

import com.fenvevia.windowmanager.Application;

/**
 * The Application's companion (Application.Companion): the communication binder's start state.
 */
public final class ApplicationCompanion {
    public static void setCommunicationBinderStarting(boolean starting) {
        Application.communicationBinderStarting = starting;
    }
}
