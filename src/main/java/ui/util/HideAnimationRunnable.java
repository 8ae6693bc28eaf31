package ui.util;

import android.view.View;

import de.ralvarex.mediathek.tivi.MainActivity;

import host.ActivityHost;
import kotlin.jvm.internal.Intrinsics;

/**
 * Resets the animated view of the holder, hides it and notifies the main activity.
 */
public final class HideAnimationRunnable implements Runnable {

    public final LocalPlayerInstance holder;
    public final ActivityHost activity;

    /**
     * Constructs the runnable
     * @param holder The holder to use
     * @param activity The activity to notify once the view is hidden
     */
    public HideAnimationRunnable(final LocalPlayerInstance holder, final ActivityHost activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public void run() {
        Intrinsics.checkNotNull(holder.view);
        holder.view.setTranslationX(0.0f);
        Intrinsics.checkNotNull(holder.view);
        holder.view.setTranslationY(0.0f);
        Intrinsics.checkNotNull(holder.view);
        holder.view.setScaleX(1.0f);
        Intrinsics.checkNotNull(holder.view);
        holder.view.setScaleY(1.0f);
        Intrinsics.checkNotNull(holder.view);
        holder.view.setVisibility(View.GONE);
        holder.hidden = true;
        ((MainActivity) activity).showBadge();
        // Clearing the animation last marks the hide as finished for later checks.
        holder.animation = null;
    }

}
