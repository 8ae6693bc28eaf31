/*
 * Sets the number of teasers the adapter shows to a count taken from an integer resource each time
 * the view is clicked.
 */
package app.videoplayer;

import android.view.View;

import app.teaser.TeaserAdapter;
import de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsFragment;

public final class GridSpanClickListener implements View.OnClickListener {
    public final TeaserAdapter updater;
    public final VideoDetailsFragment fragment;

    public GridSpanClickListener(TeaserAdapter updater, VideoDetailsFragment fragment) {
        this.updater = updater;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The count is read from resources on every click, so it follows the current
        // configuration.
        this.updater.updateVisibleCount(this.fragment.getResources().getInteger(2131427408));
    }
}
