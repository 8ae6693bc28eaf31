/*
 * Adapts Compose's UriHandler to ConsentHost: openUri forwards the URI together with the captured
 * Context, so the host decides how the link is shown.
 */
package links;

import android.content.Context;

import consenthost.ConsentHost;

/**
 * Opens a link from the consent texts through the host.
 */
public final class LinkOpener implements androidx.compose.ui.platform.UriHandler {
    public final ConsentHost callbacks;
    public final Context context;

    public LinkOpener(ConsentHost callbacks, Context context) {
        this.callbacks = callbacks;
        this.context = context;
    }

    @Override
    public final void openUri(String uri) {
        callbacks.onLinkClicked(context, uri);
    }
}
