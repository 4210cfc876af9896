package app.messages;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.calldorado.data.ReEngagement;

/**
 * The re-engagement block's content: this app's label and launch intent.
 */
final class ReEngagementProvider {

    /**
     * Null when the app has no launch intent.
     */
    static ReEngagement getReEngagement(Context context) {
        PackageManager packageManager = context.getPackageManager();
        // Null when the package declares no launcher activity; the tests register one to make the
        // block appear.
        Intent launchIntent = packageManager.getLaunchIntentForPackage(context.getPackageName());
        if (launchIntent == null) {
            return null;
        }
        // loadLabel falls back to the package name when the app has no label.
        return new ReEngagement(context.getApplicationInfo().loadLabel(packageManager).toString(), launchIntent);
    }
}
