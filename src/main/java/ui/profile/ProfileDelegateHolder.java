/*
 * RecyclerView adapter that shows the profiles list as cards. onCreateViewHolder inflates the card
 * layout and wraps its binding in a ProfileViewHolder; onBindViewHolder fills the card for one
 * position with the name, the avatar, an elevation for the active profile and a left-icon
 * background picked by the profile's mode flag. Clicks on the card container go to a
 * ContentClickListener built from this adapter and that profile.
 */
package ui.profile;

import avatar.AvatarDrawableFactoryKt;

import app.cluster.ContentClickListener;

import ui.binding.CardItemBinding;

import kotlin.Unit;

import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import de.ralvarex.mediathek.tivi.data.profile.model.Profile;

import java.util.List;

public final class ProfileDelegateHolder extends RecyclerView.Adapter {

    public final Function1<Profile, Unit> onProfileClick;
    public List<Profile> profiles;

    public ProfileDelegateHolder(Function1<Profile, Unit> onItemClick) {
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        onProfileClick = onItemClick;
        // Starts empty, so getItemCount is 0 until profiles is reassigned.
        profiles = EmptyList.INSTANCE;
    }

    @Override
    public int getItemCount() {
        return profiles.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder is the only place holders are made.
        CardItemBinding cardItemBinding = ((ProfileViewHolder) holder).binding;
        View outerCard = cardItemBinding.rootView;
        AppCompatImageView leftIcon = cardItemBinding.leftIcon;
        Context context = outerCard.getContext();
        Profile profile = profiles.get(position);
        if (profile.isActive()) {
            Resources res = context.getResources();
            cardItemBinding.innerCard.setElevation(res.getDimension(2131165367));
        }
        cardItemBinding.label.setText(profile.getName());
        AppCompatImageView rightIcon = cardItemBinding.rightIcon;
        // Throws if the card view has no context, before the avatar drawable is built.
        Intrinsics.checkNotNull(context);
        rightIcon.setImageDrawable(AvatarDrawableFactoryKt.createAvatarLayers(context, profile.getProfileIcon()));
        if (profile.isZdfChenMode()) {
            leftIcon.setBackgroundResource(2131231449);
        } else {
            leftIcon.setBackgroundResource(2131231450);
        }
        // A new listener on each bind ties the click to the profile now shown at this position.
        cardItemBinding.container.setOnClickListener(new ContentClickListener(this, profile));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView adds the inflated view itself.
        return new ProfileViewHolder(CardItemBinding.bind(LayoutInflater.from(parent.getContext()).inflate(2131558556, parent, false)));
    }

    public final class ProfileViewHolder extends RecyclerView.ViewHolder {
        public final CardItemBinding binding;

        public ProfileViewHolder(CardItemBinding cardItemBinding) {
            super(cardItemBinding.rootView);
            this.binding = cardItemBinding;
        }
    }
}
