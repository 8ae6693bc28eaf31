/*
 * Builds an ACTION_VIEW intent from the parsed URL and starts it, so the system chooses which
 * installed app shows the page rather than this app.
 */
package foundation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a web page outside the app.
 */
public final class CustomTabsHelper {
    private CustomTabsHelper() {
    }

    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Started from a fragment's context, which may not be an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
