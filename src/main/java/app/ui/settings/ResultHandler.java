/*
 * One callback type with three behaviors chosen by kind, each expecting a different target and
 * argument. Kind 0 gets the profile list for the upgrade screen and builds either a single card or
 * a paged list, kind 1 runs a download count against a database connection, and any other kind
 * writes received video settings into a state holder. Kinds 0 and 2 return Unit; kind 1 returns
 * the count as a boxed Integer.
 */
package app.ui.settings;

import kotlin.Unit;

import kotlin.collections.EmptyList;

import runtime.MutableState;

import androidx.lifecycle.LifecycleOwner;

import ui.util.KeyboardUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.profile3.ProfileAdapter;

import indicator.SpacingItemDecoration;

import avatar.AvatarDrawableFactoryKt;

import ui.binding.CardItemBinding;
import ui.binding.UpgradeProfileBinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.I_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.ralvarex.mediathek.tivi.data.profile.model.Profile;
import de.ralvarex.mediathek.tivi.presentation.settings.parentarea.upgradeprofile.ObserverFunctionDelegate;
import de.ralvarex.mediathek.tivi.presentation.settings.parentarea.upgradeprofile.UpgradeProfileSelectFragment;

import java.util.List;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

import androidx.sqlite.SQLiteConnection;
import sqlite.DbStatement;

import videosettings.VideoSettings;

public final class ResultHandler implements Function1 {
    public final int kind;
    public final Object target;

    public ResultHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        

        switch (kind) {
            case 0:
                final UpgradeProfileSelectFragment upgradeProfileSelectFragment = (UpgradeProfileSelectFragment) target;
                final List list = (List) obj;
                // A null list leaves the screen untouched and still returns Unit.
                if (list != null) {
                    final LocalPlayerInstance localPlayerInstance = (LocalPlayerInstance) upgradeProfileSelectFragment.viewModel.getValue();
                    // The list is first handed to the view model's profiles holder, which the
                    // multi-profile branch observes further down.
                    localPlayerInstance.profiles.j(list);
                    if (list.size() == 1) {
                        // A single profile is shown as one card instead of the pager.
                        final Profile profile = (Profile) list.get(0);
                        final UpgradeProfileBinding upgradeProfileBinding2 = upgradeProfileSelectFragment.binding;
                        Intrinsics.checkNotNull(upgradeProfileBinding2);
                        // Visibility 4 is View.INVISIBLE, so the list keeps its layout space while
                        // hidden; 0 and 8 below are VISIBLE and GONE.
                        upgradeProfileBinding2.recyclerView.setVisibility(4);
                        final CardItemBinding card = upgradeProfileBinding2.card;
                        card.label.setText(profile.getName());
                        final AppCompatImageView leftIcon = card.leftIcon;
                        card.rightIcon.setImageDrawable(AvatarDrawableFactoryKt.createAvatarLayers(upgradeProfileSelectFragment.requireContext(), profile.getProfileIcon()));
                        // The left icon background depends on the profile's mode flag, choosing
                        // between two drawable resources.
                        if (profile.isZdfChenMode()) {
                            leftIcon.setBackgroundResource(2131231449);
                        }
                        else {
                            leftIcon.setBackgroundResource(2131231450);
                        }
                        upgradeProfileBinding2.singleCard.setVisibility(0);
                        upgradeProfileBinding2.pagerIndicator.setVisibility(8);
                        // Tapping the card selects this profile through DelegatingClickListener
                        // kind 0.
                        card.container.setOnClickListener(new DelegatingClickListener(upgradeProfileSelectFragment, profile, 0));
                    }
                    else {
                        final ProfileAdapter profileAdapter = new ProfileAdapter();
                        profileAdapter.callback = upgradeProfileSelectFragment;
                        // The adapter starts empty and is filled only when the observer below
                        // delivers the profiles.
                        profileAdapter.profiles = EmptyList.INSTANCE;
                        final UpgradeProfileBinding upgradeProfileBinding3 = upgradeProfileSelectFragment.binding;
                        Intrinsics.checkNotNull(upgradeProfileBinding3);
                        upgradeProfileBinding3.recyclerView.setLayoutManager(new LinearLayoutManager(0));
                        final UpgradeProfileBinding upgradeProfileBinding4 = upgradeProfileSelectFragment.binding;
                        Intrinsics.checkNotNull(upgradeProfileBinding4);
                        upgradeProfileBinding4.recyclerView.setAdapter(profileAdapter);
                        final UpgradeProfileBinding upgradeProfileBinding5 = upgradeProfileSelectFragment.binding;
                        Intrinsics.checkNotNull(upgradeProfileBinding5);
                        final ScrollingPagerIndicator pagerIndicator = upgradeProfileBinding5.pagerIndicator;
                        final UpgradeProfileBinding upgradeProfileBinding6 = upgradeProfileSelectFragment.binding;
                        Intrinsics.checkNotNull(upgradeProfileBinding6);
                        final RecyclerView recyclerView = upgradeProfileBinding6.recyclerView;
                        // The indicator is attached to the list together with a spacing decoration
                        // whose size is a dimension resource converted by KeyboardUtils.toPixels.
                        pagerIndicator.b(recyclerView, new SpacingItemDecoration(KeyboardUtils.toPixels(upgradeProfileSelectFragment.requireContext(), upgradeProfileSelectFragment.getResources().getDimension(2131166366))));
                        final I_2 profiles = localPlayerInstance.profiles;
                        final LifecycleOwner viewLifecycleOwner = upgradeProfileSelectFragment.getViewLifecycleOwner();
                        final AdapterUpdater adapterUpdater = new AdapterUpdater(profileAdapter, 0, upgradeProfileSelectFragment);
                        // The observer is bound to the view lifecycle, so updates stop when the
                        // view is destroyed.
                        profiles.observe(viewLifecycleOwner, new ObserverFunctionDelegate(adapterUpdater));
                    }
                }
                return Unit.INSTANCE;
            case 1:
                // Counts the stored downloads of the given video.
                final String videoId = (String) target;
                final SQLiteConnection connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                final DbStatement prepareStatement = connection.prepareStatement("SELECT COUNT(id)  from userdownloads WHERE video_id = ?");
                int count;
                try {
                    prepareStatement.bindString(1, videoId);
                    // A step with no row gives 0, and the long column is narrowed to int.
                    count = prepareStatement.step() ? (int) prepareStatement.getLong(0) : 0;
                }
                finally {
                    // Closing in finally releases the statement even when binding or stepping
                    // throws.
                    prepareStatement.close();
                }
                return count;
            default:
                final MutableState state = (MutableState) target;
                final VideoSettings videoSettings = (VideoSettings) obj;
                Intrinsics.checkNotNullParameter(videoSettings, "it");
                // Any non-null settings replace the state value; a null argument fails the
                // parameter check first.
                state.setValue(videoSettings);
                return Unit.INSTANCE;
        }
    }
}
