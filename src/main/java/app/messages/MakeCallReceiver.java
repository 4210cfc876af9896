package app.messages;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Places the call that the card's call button broadcasts, to the number in its "phone" extra.
 */
public class MakeCallReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // ACTION_CALL dials at once and needs the CALL_PHONE permission; fromParts encodes the
        // number, so a leading '+' survives.
        Intent call = new Intent(Intent.ACTION_CALL, Uri.fromParts("tel", intent.getStringExtra("phone"), null));
        // Required to start an activity from a receiver's context, which is not an activity.
        call.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(call);
    }
}
