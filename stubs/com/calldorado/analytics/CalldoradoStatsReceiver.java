// Stand-in for the caller-ID SDK's analytics: it logs each report and sends nothing.
package com.calldorado.analytics;

import android.content.Context;
import android.util.Log;

public class CalldoradoStatsReceiver {

    public static void report(Context context, boolean incoming, boolean flagged, boolean inContacts, boolean missedCall, int action) {
        Log.i("StatsReceiver", "action=" + action + " incoming=" + incoming + " flagged=" + flagged
                + " inContacts=" + inContacts + " missedCall=" + missedCall);
    }
}
