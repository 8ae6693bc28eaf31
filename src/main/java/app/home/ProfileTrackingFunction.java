/*
 * Callback that removes a teaser from the current profile's favorites and passes the result back
 * to the fragment together with the teaser's tracking title.
 */
package app.home;

import androidx.lifecycle.LiveData;


import de.ralvarex.mediathek.tivi.data.profile.model.Profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/** Receives a teaser id and its tracking title and runs the profile action for the current profile. */
public final class ProfileTrackingFunction implements Function2 {
    public final ProfileFavoriteFragment fragment;

    public ProfileTrackingFunction(ProfileFavoriteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        String id = (String) first;
        String trackingTitle = (String) second;
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(trackingTitle, "trackingTitle");
        ProfileFavoriteFragment fragment = this.fragment;
        ProfileFavoriteViewModel viewModel = fragment.getViewModelState();
        Object profile = fragment.getTiviViewModel().getProfile().getValue();
        // The profile must already be loaded; a null value fails this check before any removal
        // starts.
        Intrinsics.checkNotNull(profile);
        long profileId = ((Profile) profile).getId();
        // removeFavorite returns a LiveData, and each value it emits is passed with the tracking
        // title to onFavoriteRemoved.
        LiveData result = viewModel.removeFavorite(profileId, id);
        Function1 callback = value -> {
            fragment.onFavoriteRemoved(trackingTitle, value);
            return Unit.INSTANCE;
        };
        // Observing with the view lifecycle owner ties the callback to the fragment's view, so
        // emissions after the view is destroyed are not delivered.
        result.observe(fragment.getViewLifecycleOwner(), new ProfileFavoriteFragment.ObserverAdapter(callback));
        return Unit.INSTANCE;
    }
}
