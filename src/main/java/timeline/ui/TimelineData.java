/*
 * Holds one snapshot of timeline UI state: the masked playback position, slider highlights, list
 * highlights, a feed flag and the highlight mode button state. It compares, hashes and prints by
 * value.
 */
package timeline.ui;

import app.highlights.HighlightScene;
import app.player3.PlaybackPosition;

import Zb.n_2;

import kotlinx.collections.immutable.ImmutableList;

public final class TimelineData {
    public final HighlightModeButtonState highlightModeButtonState;
    public final ImmutableList<HighlightScene> listHighlights;
    public final SliderValue timelineHighlights;
    public final PlaybackPosition maskedProgress;
    public final boolean hasHighlightsFeed;

    public TimelineData(PlaybackPosition maskedProgress, SliderValue timelineHighlights, ImmutableList listHighlights, boolean hasHighlightsFeed, HighlightModeButtonState highlightModeButtonState) {
        this.maskedProgress = maskedProgress;
        this.timelineHighlights = timelineHighlights;
        this.listHighlights = listHighlights;
        this.hasHighlightsFeed = hasHighlightsFeed;
        this.highlightModeButtonState = highlightModeButtonState;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TimelineData) {
                TimelineData timelineData = (TimelineData) other;
                // The button state is compared with ==, by identity, while the other objects go
                // through n_2.a.
                if (n_2.a(this.maskedProgress, timelineData.maskedProgress) && n_2.a(this.timelineHighlights, timelineData.timelineHighlights) && n_2.a(this.listHighlights, timelineData.listHighlights) && this.hasHighlightsFeed == timelineData.hasHighlightsFeed && this.highlightModeButtonState == timelineData.highlightModeButtonState) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // maskedProgress and highlightModeButtonState are used here with no null check, so both
        // must be non-null for hashCode; a null slider or list adds 0.
        int hashCode = this.maskedProgress.hashCode() * 31;
        SliderValue sliderValue = this.timelineHighlights;
        int hashCode2 = (hashCode + (sliderValue == null ? 0 : sliderValue.hashCode())) * 31;
        ImmutableList<HighlightScene> highlights = this.listHighlights;
        // The extra factor of 31 accounts for the always-null visualMaxPos.
        int combined = hashing.HashCodes.combine((hashCode2 + (highlights != null ? highlights.hashCode() : 0)) * 961, 31, this.hasHighlightsFeed);
        // The button state's hash is added last, with no further multiply.
        return this.highlightModeButtonState.hashCode() + combined;
    }

    @Override
    public final String toString() {
        // visualMaxPos is written as literal null text, with no field behind it.
        return "TimelineData(maskedProgress=" + this.maskedProgress + ", timelineHighlights=" + this.timelineHighlights + ", listHighlights=" + this.listHighlights + ", visualMaxPos=null, hasHighlightsFeed=" + this.hasHighlightsFeed + ", highlightModeButtonState=" + this.highlightModeButtonState + ")";
    }
}
