/*
 * Shows one image button for each ProfileIcon entry and keeps a single selected position. Each
 * bind gives the button a two-state drawable and sets its selected flag from selectedPosition. It
 * also attaches an IconClickListener, which changes selectedPosition and notifies the old and new
 * items, so a click shows through the next bind of those items.
 */
package app.avatar;

import B3.y_2;

import C1.X_2;
import C1.f0_2;

import Cc.J_2;

import ui.binding.ImageButtonBarBinding;

import Zb.n_2;

import avatar.AvatarDrawables;
import avatar.AvatarDrawableFactoryKt;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.mediarouter.app.j;
import androidx.recyclerview.widget.RecyclerView;

import de.ralvarex.mediathek.tivi.data.profile.model.ProfileIcon;
import de.ralvarex.mediathek.tivi.presentation.profile.create.avatar.AvatarSelectFragment;

import java.util.WeakHashMap;

public final class AvatarAdapter extends RecyclerView.Adapter {
    /**
     * Passed only to createSelectableAvatar, so it changes the selected-state image and not the
     * default one.
     */
    public final boolean tinted;
    public final AvatarSelectFragment fragment;
    /**
     * Position of the chosen icon, or -1 when none; positions start at 0, so -1 matches no item.
     */
    public int selectedPosition;

    public AvatarAdapter(final Context context, final AvatarSelectFragment avatarSelectFragment, final boolean tinted) {
        this.fragment = avatarSelectFragment;
        this.tinted = tinted;
        this.selectedPosition = -1;
    }

    @Override
    public final int getItemCount() {
        // Positions index ProfileIcon.getEntries() directly, so the list order sets the display
        // order and every position below this count is a valid index.
        return ProfileIcon.getEntries().size();
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final AppCompatImageButton imageButton = ((AvatarViewHolder) holder).binding.actionButton;
        final Context context = imageButton.getContext();
        n_2.e(context, "getContext(...)");
        final ProfileIcon profileIcon = ProfileIcon.getEntries().get(position);
        n_2.f(profileIcon, "profileIcon");
        final AvatarDrawables avatarDrawables = AvatarDrawableFactoryKt.getAvatarDrawables(profileIcon);
        // StateListDrawable uses the first state whose spec matches, and an empty spec matches any
        // state, so the selected entry must be added before the empty one or the default image
        // would always win.
        final StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[]{android.R.attr.state_selected}, AvatarDrawableFactoryKt.createSelectableAvatar(context, profileIcon, this.tinted));
        final int[] window_STATE_EMPTY = new int[0];
        final Drawable ellipse = y_2.g(context, avatarDrawables.coloredAvatar);
        final Drawable white = y_2.g(context, de.ralvarex.mediathek.tivi.R.drawable.ellipse_white);
        final Drawable[] layers = { white, AvatarDrawableFactoryKt.createScaledDrawable(context, ellipse, false) };
        stateListDrawable.addState(window_STATE_EMPTY, new LayerDrawable(layers));
        imageButton.setImageDrawable(stateListDrawable);
        // The selected avatar is raised above the others.
        if (this.selectedPosition == position) {
            imageButton.setSelected(true);
            final WeakHashMap<View, f0_2> weakHashMap = X_2.a;
            // Both branches set the flag and the value because holders are reused; without the
            // else branch, a holder that once showed the selected icon would keep 16 at another
            // position.
            X_2.d_2.k(imageButton, 16.0f);
        } else {
            imageButton.setSelected(false);
            final WeakHashMap<View, f0_2> weakHashMap2 = X_2.a;
            X_2.d_2.k(imageButton, 0.0f);
        }
        // The listener captures the position at bind time, and each bind replaces the previous
        // listener.
        imageButton.setOnClickListener(new IconClickListener(this, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        final View view = j.a(viewGroup, de.ralvarex.mediathek.tivi.R.layout.image_button_bar, viewGroup, false);
        final int image_button = de.ralvarex.mediathek.tivi.R.id.button;
        final AppCompatImageButton appCompatImageButton = (AppCompatImageButton) J_2.c(view, image_button);
        // A layout without the button id fails when the holder is created, with that id's resource
        // name in the message.
        if (appCompatImageButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(image_button)));
        }
        return new AvatarViewHolder(new ImageButtonBarBinding((ConstraintLayout) view, appCompatImageButton));
    }

    public final class AvatarViewHolder extends RecyclerView.ViewHolder {
        public final ImageButtonBarBinding binding;

        public AvatarViewHolder(final ImageButtonBarBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }
}
