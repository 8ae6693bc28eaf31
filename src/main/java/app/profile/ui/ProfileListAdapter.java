/*
 * Shows a list of profiles in a RecyclerView, one card per profile. onCreateViewHolder looks up
 * three required child views in each new row and stores them in a ProfileItemBinding held by
 * ProfileViewHolder. onBindViewHolder then sets the row's name, avatar, elevation and background
 * from the profile at that position. getItemCount and binding both read the profiles list, and
 * nothing in this class notifies the RecyclerView when it is replaced.
 */
package app.profile.ui;

import drawables.ResourceDrawables;

import views.ViewFinder;

import avatar.AvatarDrawableFactoryKt;

import ui.binding.ProfileItemBinding;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.mediarouter.app.j;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import de.ralvarex.mediathek.tivi.data.profile.model.Profile;

import java.util.List;

public final class ProfileListAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty, so the list shows no rows until a caller assigns profiles.
     */
    public List<Profile> profiles = EmptyList.INSTANCE;

    @Override
    public final int getItemCount() {
        return this.profiles.size();
    }

    /**
     * The holder must come from onCreateViewHolder; any other type fails the cast.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ProfileItemBinding profileItemBinding = ((ProfileViewHolder) viewHolder).binding;
        View view = profileItemBinding.root;
        View constraintLayout = profileItemBinding.layout;
        Context context = view.getContext();
        Profile profile = this.profiles.get(i);
        // Only active profiles raise the card; inactive rows do not set elevation.
        if (profile.isActive()) {
            profileItemBinding.card.setElevation(context.getResources().getDimension(2131165367));
        }
        profileItemBinding.nameView.setText(profile.getName());
        AppCompatImageView appCompatImageView = profileItemBinding.avatar;
        Intrinsics.checkNotNull(context);
        appCompatImageView.setImageDrawable(AvatarDrawableFactoryKt.createAvatarLayers(context, profile.getProfileIcon()));
        // Each branch sets a background, so a reused row never keeps the previous profile's one.
        if (profile.isZdfChenMode()) {
            constraintLayout.setBackground(ResourceDrawables.getDrawable(view.getContext(), 2131231707));
        } else {
            constraintLayout.setBackground(ResourceDrawables.getDrawable(view.getContext(), 2131231453));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = j.a(viewGroup, 2131558536, viewGroup, false);
        // i2 always holds the id being looked up, so if for example the image lookup returns null,
        // the exception names that id's resource.
        int i2 = 2131362105;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findOptionalView(view, 2131362105);
        if (constraintLayout != null) {
            // The root view is cast to MaterialCardView and passed to the binding twice.
            MaterialCardView materialCardView = (MaterialCardView) view;
            i2 = 2131362486;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findOptionalView(view, 2131362486);
            if (appCompatImageView != null) {
                i2 = 2131363096;
                TextView textView = (TextView) ViewFinder.findOptionalView(view, 2131363096);
                if (textView != null) {
                    return new ProfileViewHolder(new ProfileItemBinding(materialCardView, constraintLayout, materialCardView, appCompatImageView, textView));
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Keeps the binding so rebinding a row reuses the views found once at creation.
     */
    public final class ProfileViewHolder extends RecyclerView.ViewHolder {
        public final ProfileItemBinding binding;

        public ProfileViewHolder(ProfileItemBinding profileItemBinding) {
            super(profileItemBinding.root);
            this.binding = profileItemBinding;
        }
    }
}
