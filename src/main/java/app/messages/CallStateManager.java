/*
 * Shares one mutable call-direction flag across the app. getInstance hands out a single manager
 * bound to the application context, CallStateReceiver writes the flag, and other code reads it
 * through getCallState.
 */
package app.messages;

import android.content.Context;

/**
 * One per app: the direction of the current call, kept by CallStateReceiver.
 */
class CallStateManager {

    private static CallStateManager instance;

    private final Context context;
    private final CallState callState = new CallState();

    private CallStateManager(Context context) {
        this.context = context;
    }

    static synchronized CallStateManager getInstance(Context context) {
        Context application = context.getApplicationContext();
        // A caller with a different application context gets a new manager, so the direction
        // starts over as outgoing.
        if (instance == null || instance.context != application) {
            instance = new CallStateManager(application);
        }
        return instance;
    }

    CallState getCallState() {
        return callState;
    }

    static class CallState {

        /**
         * Stays false until a ringing broadcast sets it, so a fresh state reports an outgoing
         * call.
         */
        private boolean incoming;

        boolean isIncoming() {
            return incoming;
        }

        void setIncoming(boolean incoming) {
            this.incoming = incoming;
        }

        @Override
        public String toString() {
            return "CallState: " + (incoming ? "incoming" : "outgoing");
        }
    }
}
