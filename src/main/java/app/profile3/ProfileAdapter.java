/*
 * Shows profiles as cards in a RecyclerView and reports a tapped profile to the callback. Both
 * public fields must be set before the list is shown: getItemCount reads profiles, and each card's
 * click listener calls callback.onProfileSelected with its Profile. onCreateViewHolder inflates
 * and binds a card once, while onBindViewHolder rewrites every varying part for the row's profile,
 * because holders are reused across positions.
 */
package app.profile3;

import ui.binding.CardItemBinding;

import app.tivi.ui.ProfileSelectionCallback;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import avatar.AvatarDrawableFactoryKt;

import de.ralvarex.mediathek.tivi.data.profile.model.Profile;

import java.util.List;

/**
 * Adapter that turns profile models into card item views for the profile chooser UI.
 */
public final class ProfileAdapter extends RecyclerView.Adapter {
    public ProfileSelectionCallback callback;
    public List<Profile> profiles;

    @Override
    public final int getItemCount() {
        return profiles.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Bind the profile's data to the card item views.

        CardItemBinding binding = ((ProfileAdapter.ProfileViewHolder) holder).binding;
        View outerCard = binding.rootView;
        AppCompatImageView leftIcon = binding.leftIcon;

        Context context = outerCard.getContext();
        List<Profile> profiles = this.profiles;
        // position is the one RecyclerView asks for, from 0 to getItemCount() - 1.
        Profile profile = profiles.get(position);

        // Only active profiles get the raised elevation; an inactive one gets the card's original
        // elevation back.
        if (profile.isActive()) {
            float elevation = context.getResources().getDimension(2131165367);
            binding.innerCard.setElevation(elevation);
        } else {
            binding.innerCard.setElevation(((ProfileAdapter.ProfileViewHolder) holder).defaultElevation);
        }
        String s = profile.getName();
        binding.label.setText(s);
        AppCompatImageView appCompatImageView = binding.rightIcon;
        Intrinsics.checkNotNull(context);
        Drawable avatarLayers = AvatarDrawableFactoryKt.createAvatarLayers(context, profile.getProfileIcon());
        appCompatImageView.setImageDrawable(avatarLayers);
        // Both branches set a background, so a recycled icon never keeps the previous profile's
        // mode.
        if (profile.isZdfChenMode()) {
            leftIcon.setBackgroundResource(2131231449);
        } else {
            leftIcon.setBackgroundResource(2131231450);
        }

        // A new listener per bind ties the click to this row's current profile; kind 0 makes
        // ProfileClickListener forward it to callback.
        binding.container.setOnClickListener(new ProfileClickListener(this, 0, profile));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the view itself; parent is still passed
        // so the layout params come from it.
        View view = inflater.inflate(2131558556, parent, false);

        CardItemBinding binding = CardItemBinding.bind(view);

        return new ProfileViewHolder(binding);
    }

    /**
     * ViewHolder that keeps a reference to the binding for the inflated card item.
     */
    public final class ProfileViewHolder extends RecyclerView.ViewHolder {
        public final CardItemBinding binding;
        private final float defaultElevation;

        public ProfileViewHolder(CardItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
            // Read before any bind raises it, this is the layout's own elevation, which an
            // inactive row restores after the holder showed an active profile.
            this.defaultElevation = binding.innerCard.getElevation();
        }
    }
}
