// Stand-in for the caller-ID SDK's re-engagement block: the app's label, opening the app on a click.
package com.calldorado.android.ui.views.reengagement;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.calldorado.data.ReEngagement;

public class ReEngagementView extends TextView {

    public ReEngagementView(final Context context, final ReEngagement reEngagement, Intent hostIntent) {
        super(context);
        setText(reEngagement.getLabel());
        setOnClickListener(v -> context.startActivity(reEngagement.getLaunchIntent()));
    }
}
