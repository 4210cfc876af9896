package app.messages;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

/**
 * Keeps the call direction current: a ringing phone marks the call incoming, a new outgoing call
 * marks it outgoing.
 */
public class CallStateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        CallStateManager.CallState callState = CallStateManager.getInstance(context).getCallState();
        // Outgoing is checked first; other phone states, such as offhook or idle, leave the
        // direction as it was, so it holds through the call and after it.
        if (Intent.ACTION_NEW_OUTGOING_CALL.equals(intent.getAction())) {
            callState.setIncoming(false);
        } else if (TelephonyManager.EXTRA_STATE_RINGING.equals(intent.getStringExtra(TelephonyManager.EXTRA_STATE))) {
            callState.setIncoming(true);
        }
    }
}
