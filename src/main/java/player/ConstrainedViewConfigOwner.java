/*
 * A configuration owner with fixed values: priority 0, no lifecycle owner and no
 * picture-in-picture flow. Its priority comparison yields true only when the active owner's
 * priority is above zero. Any two instances compare equal.
 */
package player;

import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.flow.Flow;

import playback.seek.DisplayCapabilities;

public final class ConstrainedViewConfigOwner implements ConfigOwner, ConfigProvider {

    @Override
    public final boolean isChangingConfigurations() {
        throw null;
    }

    @Override
    public final boolean isFinishing() {
        throw null;
    }

    @Override
    public final int getPriority() {
        return 0;
    }

    @Override
    public final LifecycleOwner getLifecycleOwner() {
        return null;
    }

    @Override
    public final Flow<Boolean> getIsInPipModeFlow() {
        return null;
    }

    @Override
    public final DisplayCapabilities createViewConfig(boolean isFullscreen) {
        throw null;
    }

    @Override
    public final boolean hasLowerPriorityThan(ConfigOwner activeOwner) {
        int activeOwnerPriority;
        if (activeOwner != null) {
            activeOwnerPriority = activeOwner.getPriority();
        } else {
            // A null active owner counts as the lowest possible priority, so this owner is never
            // ranked below a missing one.
            activeOwnerPriority = Integer.MIN_VALUE;
        }
        // Compares against 0, this owner's own priority; for example, an active owner of priority
        // 0 gives false and one of priority 2 gives true.
        return activeOwnerPriority > 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ConstrainedViewConfigOwner)) return false;
        // There is no state to compare, so every instance of this type equals every other.
        return true;
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final String toString() {
        return "ConstrainedViewConfigOwner(activityContext=null, lifecycleOwner=null, priority=0, isInPipModeFlow=null, id=null)";
    }
}
