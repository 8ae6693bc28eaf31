package app.profile3;

import ui.binding.CardItemBinding2;

import android.view.View;

import com.google.android.material.card.MaterialCardView;

import app.teaser.ClusterTeaserClickRef;
import app.tivi.ui.ProfileSelectionCallback;

import de.ralvarex.mediathek.tivi.data.profile.model.Profile;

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
        // Kind 0 expects (ProfileAdapter, Profile); any other kind expects (ClusterTeaserClickRef,
        // the teaser delegate's view holder). Kind 1 served a question screen of another version
        // (a SecurityQuestionSelectFragment with a question callback), which nothing here creates.
        switch (kind) {
            case 0: {
                // Forward the click to the adapter's callback so the caller can react to the selected profile.
                ProfileAdapter adapter = (ProfileAdapter) this.owner;
                Profile profile = (Profile) this.payload;
                ProfileSelectionCallback callback = adapter.callback;
                callback.onProfileSelected(profile);
                break;
            }
            default: {
                // Pass the bound item, its card view and its position to the click handler.
                ClusterTeaserClickRef callback = (ClusterTeaserClickRef) this.owner;
                G7.a_2 holder = (G7.a_2) this.payload;
                Object item = holder.s();
                MaterialCardView cardView = ((CardItemBinding2) holder.u).card;
                // Forces a NullPointerException here if the card view is missing, before the
                // callback sees it.
                cardView.getClass();
                callback.invoke(item, cardView, holder.b());
                break;
            }
        }
    }
}
