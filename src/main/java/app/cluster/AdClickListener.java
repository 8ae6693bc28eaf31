/*
 * Click listener that, on every click, asks the shared ClipboardCopyHandler to copy the string
 * "AD"; the clicked view is ignored.
 */
package app.cluster;

import android.view.View;

import de.ralvarex.mediathek.tivi.presentation.home.ClipboardCopyHandler;

public final class AdClickListener implements View.OnClickListener {
    public final ClipboardCopyHandler handler;

    public AdClickListener(ClipboardCopyHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(View v) {
        handler.copy("AD");
    }
}
