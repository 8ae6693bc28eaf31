/*
 * Click listener bound to one TimeIsOverFragment. Each click passes VIDEO_EXTEND_TIME to its
 * validationValue, while ClickActionListener kind 0 passes GENERIC_EXTEND_TIME.
 */
package app.timeover;

import android.view.View;

import app.tivi.ui.ValidationLoadState;

import de.ralvarex.mediathek.tivi.presentation.settings.parentarea.timeover.TimeIsOverFragment;

public final class VideoExtendClickListener implements android.view.View.OnClickListener {
    public VideoExtendClickListener(TimeIsOverFragment TimeIsOverFragment) {
        this.fragment = TimeIsOverFragment;
    }

    public final TimeIsOverFragment fragment;

    @Override
    public final void onClick(View view) {
        fragment.validationValue(ValidationLoadState.VIDEO_EXTEND_TIME);
    }
}
