/*
 * A configuration owner tied to an activity and a video details fragment, which serves as its
 * lifecycle owner. It reports the activity's configuration-change and finishing state and has
 * priority 0 and no picture-in-picture flow. Display capabilities are built through a
 * ViewConfigFactory made from the activity. Each instance gets a random UUID id at construction,
 * and equality and hashing include it, so two owners built from the same activity and fragment
 * still differ.
 */
package player;

import androidx.lifecycle.LifecycleOwner;

import de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsFragment;

import java.util.UUID;

import kotlinx.coroutines.flow.Flow;

import playback.seek.DisplayCapabilities;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;

import numbers.IntHash;

import viewconfig.ViewConfigFactory;

public final class ViewConfigOwner implements ConfigOwner, ConfigProvider {
    public final Activity activityContext;
    public final VideoDetailsFragment lifecycleOwner;
    public final String id;
    public final ViewConfigFactory configHolder;

    public ViewConfigOwner(Activity activityContext,
                           VideoDetailsFragment lifecycleOwner) {
        // A fresh UUID for each construction gives each owner its own identity, even for the same
        // activity and fragment.
        String id = UUID.randomUUID().toString();
        this.activityContext = activityContext;
        this.lifecycleOwner = lifecycleOwner;
        this.id = id;

        // One factory per owner, made from the activity, serves every later createViewConfig call.
        this.configHolder = new ViewConfigFactory(activityContext);
    }

    @Override
    public final boolean isChangingConfigurations() {
        // The answer comes straight from the activity, so it follows the activity's current state
        // on each call.
        return activityContext.isChangingConfigurations();
    }

    @Override
    public final boolean isFinishing() {
        return activityContext.isFinishing();
    }

    @Override
    public final int getPriority() {
        return 0;
    }

    @Override
    public final LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    @Override
    public final Flow<Boolean> getIsInPipModeFlow() {
        return null;
    }

    @Override
    public final boolean hasLowerPriorityThan(ConfigOwner configOwner) {
        int otherPriority;
        if (configOwner != null) {
            otherPriority = configOwner.getPriority();
        } else {
            otherPriority = Integer.MIN_VALUE;
        }
        // True only for an active owner with priority above this owner's 0; a null owner counts as
        // Integer.MIN_VALUE and gives false.
        return otherPriority > 0;
    }

    @Override
    public final DisplayCapabilities createViewConfig(boolean isFullscreen) {
        // Each call asks the same factory, so every capability object is built from the one
        // activity this owner holds.
        return this.configHolder.create(isFullscreen);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewConfigOwner other)) {
            return false;
        }
        // All three fields must match, and because ids are random UUIDs, separately built owners
        // practically never match.
        return Intrinsics.areEqual(this.activityContext, other.activityContext) &&
                Intrinsics.areEqual(this.lifecycleOwner, other.lifecycleOwner) &&
                Intrinsics.areEqual(this.id, other.id);
    }

    @Override
    public final int hashCode() {
        // Combines the activity, fragment and id hash codes in that order, the same three fields
        // equals compares, so equal owners hash alike.
        int hashCode = this.activityContext.hashCode() * 31;
        int combined = IntHash.mix(0, (this.lifecycleOwner.hashCode() + hashCode) * 31, 961);
        return this.id.hashCode() + combined;
    }

    @Override
    public final String toString() {
        // priority and isInPipModeFlow are written as constants, matching what getPriority and
        // getIsInPipModeFlow return.
        return "ViewConfigOwner(activityContext=" + this.activityContext + ", lifecycleOwner=" + this.lifecycleOwner + ", priority=0, isInPipModeFlow=null, id=" + this.id + ")";
    }

    public ViewConfigOwner() {
        throw null;
    }
}
