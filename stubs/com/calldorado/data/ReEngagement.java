// Stand-in for the caller-ID SDK's re-engagement: an app's label and the intent that opens it.
package com.calldorado.data;

import android.content.Intent;

public class ReEngagement {

    private final String label;
    private final Intent launchIntent;

    public ReEngagement(String label, Intent launchIntent) {
        this.label = label;
        this.launchIntent = launchIntent;
    }

    public String getLabel() {
        return label;
    }

    public Intent getLaunchIntent() {
        return launchIntent;
    }
}
