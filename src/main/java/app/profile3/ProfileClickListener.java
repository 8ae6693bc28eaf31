package app.profile3;

import ui.binding.SecurityQuestionSelectBinding;
import ui.binding.CardItemBinding2;

import android.view.View;

import com.google.android.material.card.MaterialCardView;

import app.teaser.ClusterTeaserClickRef;
import app.tivi.ui.ProfileSelectionCallback;

import app.cluster.ClusterHolder;

import de.ralvarex.mediathek.tivi.data.profile.model.Profile;
import de.ralvarex.mediathek.tivi.presentation.settings.pin.create.SecurityQuestionSelectFragment;

/**
 * One listener class serves three screens; kind selects how owner and payload are cast, so they
 * must be passed as matching pairs.
 */
public final class ProfileClickListener
        implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public ProfileClickListener(Object adapter, int kind, Object profile) {
        this.kind = kind;
        this.owner = adapter;
        this.payload = profile;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 expects (ProfileAdapter, Profile), kind 1 (SecurityQuestionSelectFragment,
        // SecurityQuestionSelectBinding); any other kind expects (ClusterTeaserClickRef,
        // ClusterHolder).
        switch (kind) {
            case 0: {
                // Forward the click to the adapter's callback so the caller can react to the selected profile.
                ProfileAdapter adapter = (ProfileAdapter) this.owner;
                Profile profile = (Profile) this.payload;
                ProfileSelectionCallback callback = adapter.callback;
                callback.onProfileSelected(profile);
                break;
            }
            case 1: {
                // Forward the entered text to the fragment's callback.
                SecurityQuestionSelectFragment fragment = (SecurityQuestionSelectFragment) this.owner;
                SecurityQuestionSelectBinding binding = (SecurityQuestionSelectBinding) this.payload;
                // The question text is read at click time, not when the listener is created, so it
                // reflects the current view content.
                String selectedQuestion = binding.questionText.getText().toString();
                fragment.backPressCallback.onQuestionSelected(selectedQuestion);
                break;
            }
            default: {
                // Pass the bound item, its card view and its position to the click handler.
                ClusterTeaserClickRef callback = (ClusterTeaserClickRef) this.owner;
                ClusterHolder holder = (ClusterHolder) this.payload;
                Object item = holder.getItem();
                MaterialCardView cardView = ((CardItemBinding2) holder.binding).card;
                // Forces a NullPointerException here if the card view is missing, before the
                // callback sees it.
                cardView.getClass();
                callback.onTeaserClick(item, cardView, holder.getItemPosition());
                break;
            }
        }
    }
}
