/*
 * RecyclerView holder for a season cluster that keeps its SeasonClusterBinding and a mutable
 * SeasonClusterViewState, starting from the default state. The nested state is an immutable value
 * of a loading flag, an optional index and an optional reload URL, compared field by field.
 * animateVisibility fades any view in or out, making it visible before a fade-in and leaving the
 * hiding and callback to FadeEndAction once the fade ends.
 */
package app.cluster;

import ui.binding.SeasonClusterBinding;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import util.EventJoiner;

public final class SeasonClusterViewHolder extends RecyclerView.ViewHolder {
    public final SeasonClusterBinding binding;
    /**
     * Can only change by assigning a new state, since every field of SeasonClusterViewState is
     * final.
     */
    public SeasonClusterViewState state;

    public static final class SeasonClusterViewState {
        public final boolean isLoading;
        public final Integer currentIndex;
        public final String reloadSeasonUrl;

        public SeasonClusterViewState() {
            this(0);
        }

        /**
         * The int argument is ignored; every call yields isLoading false with both other fields
         * null.
         */
        public SeasonClusterViewState(int flags) {
            this(false, null, null);
        }

        public SeasonClusterViewState(boolean isLoading, Integer currentIndex, String reloadSeasonUrl) {
            this.isLoading = isLoading;
            this.currentIndex = currentIndex;
            this.reloadSeasonUrl = reloadSeasonUrl;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof SeasonClusterViewState)) {
                return false;
            }

            SeasonClusterViewState seasonClusterViewState = (SeasonClusterViewState) other;
            return this.isLoading == seasonClusterViewState.isLoading && Intrinsics.areEqual(this.currentIndex, seasonClusterViewState.currentIndex) && Intrinsics.areEqual(this.reloadSeasonUrl, seasonClusterViewState.reloadSeasonUrl);
        }

        @Override
        public final int hashCode() {
            // Multiplier 31 mix with null fields contributing 0; for example, isLoading false with
            // both fields null gives 1237 * 31 * 31 = 1188757.
            int hashCode = Boolean.hashCode(this.isLoading) * 31;
            Integer num = this.currentIndex;
            int a = (hashCode + (num != null ? num.hashCode() : 0)) * 31;
            String str = this.reloadSeasonUrl;
            return a + (str != null ? str.hashCode() : 0);
        }

        @Override
        public final String toString() {
            boolean z = this.isLoading;
            Integer num = this.currentIndex;
            String str = this.reloadSeasonUrl;
            StringBuilder sb = new StringBuilder("SeasonClusterViewState(isLoading=");
            sb.append(z);
            sb.append(", currentIndex=");
            sb.append(num);
            sb.append(", reloadSeasonUrl=");
            return EventJoiner.join(sb, str, ")");
        }
    }

    public SeasonClusterViewHolder(SeasonClusterBinding binding) {
        super(binding.root);
        this.binding = binding;
        this.state = new SeasonClusterViewState(0);
    }

    public static void animateVisibility(
        View view, boolean visible,
        SeasonClusterUpdater callback
    ) {
        ViewPropertyAnimator animator = view.animate();
        // Cancelling first stops any running fade on this view, so the new one starts from the
        // current alpha.
        animator.cancel();
        float alpha;
        if (visible) {
            alpha = 1.0F;
        } else {
            alpha = 0.0F;
        }
        // Duration scales with the remaining alpha distance
        float duration = Math.abs(alpha - view.getAlpha()) * 300L;
        if (visible) {
            // Made visible before the fade starts so a fade-in can be seen; hiding is left to the
            // end action.
            view.setVisibility(View.VISIBLE);
        }
        animator.alpha(alpha).setDuration((long) duration).withEndAction(new FadeEndAction(visible, view, callback)).start();
    }
}
