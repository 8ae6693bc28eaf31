/*
 * Runs one of five callbacks chosen by kind, each acting on the shared target. They are: a deep
 * link key filter, sending a share event, raising a content key on an API client's monitor for a
 * failure, wiring the main screen to a newly active profile, and loading bookmark recommendations
 * on a fragment. Kind 3 stores the profile in the view model and attaches LiveData observers to
 * the profile, usage and settings queries for its id. It then rebuilds the avatar icon of the
 * navigation item.
 */
package app.callbacks;

import coroutines.FlowUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.StateListDrawable;
import android.view.MenuItem;

import androidx.lifecycle.I_2;

import app.content4.ContentKeys;
import app.home.ProfileFavoriteFragment;
import app.network.client.ApiClient;
import app.playback3.ShareVideo;
import app.storage.ViewUpdateLambda;
import app.timeover.ViewModelUtils;
import app.ui.functions.ActionLambda;

import avatar.AvatarDrawableFactoryKt;
import avatar.AvatarDrawables;

import de.ralvarex.mediathek.tivi.MainActivity;
import de.ralvarex.mediathek.tivi.data.profile.model.Profile;

import settings.ClientSettings;

import java.util.List;

import androidx.navigation.NavDeepLink;

import wd.a_2;

import effects.ModifierHolder;

public final class UiCallback implements Function1 {
	public final int kind;
	public final Object target;

	public UiCallback(final int kind, final Object target) {
		this.kind = kind;
		this.target = target;
	}

	/**
	 * Always uses kind 2 with the client as target; settings is not stored.
	 */
	public UiCallback(final ApiClient client, final ClientSettings settings) {
		this.kind = 2;
		this.target = client;
	}

	@Override
	public final Object invoke(Object arg) {
		switch (kind) {
			case 0:
				final NavDeepLink this$0 = (NavDeepLink)(target);
				final String key = (String)(arg);
				Intrinsics.checkNotNullParameter(key, "key");
				// True when the key is not one of the deep link's argument names.
				return !this$0.getArgumentNames().contains(key);

			case 1:
				final a_2 it = (a_2)arg;
				((ModifierHolder)target).send(new ShareVideo(it));
				return Unit.INSTANCE;

			case 2:
				final Throwable handlerCause = (Throwable)arg;
				// Only a non-null cause raises the content key; a null argument does nothing.
				if (handlerCause != null) {
					((ApiClient)target).monitor.raise(ContentKeys.fifthContent);
				}
				return Unit.INSTANCE;

			case 3:
				final MainActivity mainActivity = (MainActivity)(target);
				final Profile it2 = (Profile)arg;
				mainActivity.getViewModel().activeProfile.j(it2);
				// A null profile is still stored in the view model, but no observers are attached
				// and the icon stays unchanged.
				if (it2 != null) {
					final long profileId = it2.getId();
					// Each query is observed through LiveData with the activity as owner, and all
					// three use the same profile id.
					I_2 it3 = ViewModelUtils.asLiveData(FlowUtils.toFlow(mainActivity.getViewModel().repositories.profileDao.observeById(profileId)), null, 3);
					final ActionLambda observer = new ActionLambda(3, mainActivity);
					it3.e(mainActivity, new MainActivity.ObserverAdapter(observer));
					long id = it2.getId();

					it3 = ViewModelUtils.asLiveData(FlowUtils.toFlow(mainActivity.getViewModel().repositories.usageDao.observeById(id)), null, 3);
					final ViewUpdateLambda observer2 = new ViewUpdateLambda(3, mainActivity);
					it3.e(mainActivity, new MainActivity.ObserverAdapter(observer2));
					long id2 = it2.getId();

					it3 = ViewModelUtils.asLiveData(FlowUtils.toFlow(mainActivity.getViewModel().repositories.profileDao.observeSettingsById(id2)), null, 3);
					final HomeLambdaAdapter observer3 = new HomeLambdaAdapter(2, mainActivity);
					it3.e(mainActivity, new MainActivity.ObserverAdapter(observer3));
					// The menu item is looked up by its resource id before its icon is replaced.
					MenuItem menuItem = mainActivity.binding.navigation.getMenu().findItem(2131362766);
					AvatarDrawables drawables = AvatarDrawableFactoryKt.getAvatarDrawables(it2.getProfileIcon());
					int selectedId = drawables.whiteFilledAvatar;
					int unselectedId = drawables.whiteLineoutAvatar;
					StateListDrawable stateList = new StateListDrawable();
					stateList.addState(
							new int[]{android.R.attr.state_selected},
							ContextCompatHelper.getDrawable(mainActivity, selectedId));
					// The filled avatar shows when the item is selected and the outline avatar
					// otherwise; the empty state set matches any state, so it has to be added
					// after the selected one.
					stateList.addState(
							new int[]{},
							ContextCompatHelper.getDrawable(mainActivity, unselectedId));
					menuItem.setIcon(stateList);
				}
				return Unit.INSTANCE;

			default:
				final ProfileFavoriteFragment this$02 = (ProfileFavoriteFragment)(target);
				final List it4 = (List)(arg);
				Intrinsics.checkNotNull(it4);
				// Recommendations load only for a non-empty list when the personalisation consent
				// flag is true; a missing flag counts as false.
				if (!it4.isEmpty() && this$02.h0().getBoolean("has_consent_personalisation", false)) {
					this$02.loadBookmarkRecommendations();
				}
				return Unit.INSTANCE;
		}
	}
}
