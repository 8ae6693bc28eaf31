/*
 * Runs one of five unrelated single-argument actions, chosen by kind, and casts the shared target
 * and the argument to the types that action needs. The actions are: a back-stack test for a
 * navigation destination, copying a profile's usage limits into the settings view model,
 * deactivating one profile row in SQLite, matching a player track group against an identifier, and
 * hiding or showing the main navigation bar for fullscreen. Any throwable from a branch is
 * rethrown unchanged through sneakyThrow.
 */
package app.callbacks;

import kotlin.Unit;

import androidx.sqlite.SQLiteConnection;
import sqlite.DbStatement;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.track.TimerReducer;

import de.ralvarex.mediathek.tivi.MainActivity;
import de.ralvarex.mediathek.tivi.data.profile.model.Profile;
import de.ralvarex.mediathek.tivi.presentation.settings.parentarea.usagetime.UsageTimeSettingsFragment;

import common.Format;
import androidx.media3.common.Tracks;

import tracking2.TrackIdentifier;

import androidx.navigation.NavDestination;

public final class ActionCallback implements Function1 {
	/**
	 * kind selects the branch in invoke, and target must have the type that branch casts to, or
	 * invoke throws ClassCastException.
	 */
	public final int kind;
	public final Object target;

	public ActionCallback(final int kind, final Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final Object invoke(Object arg) {
		try {
			switch (kind) {
				case 0:
					final NavDestination destination = (NavDestination)arg;
					Intrinsics.checkNotNullParameter(destination, "destination");
					// True when backStackMap holds no entry under the destination's id.
					return !((NavigationController)target).backStackMap.containsKey(destination.impl.id);

				case 1:
					// The maximum is stored in milliseconds and shown in whole minutes: 5400000 /
					// 60000 = 90, and integer division drops the remainder, so 90500 gives 1.
					final Profile it = (Profile)arg;
					((UsageTimeSettingsFragment)target).getUsageTimeViewModel().maxUsageMinutes.j((int)(it.getMaxUsageTime() / 60000L));
					((UsageTimeSettingsFragment)target).getUsageTimeViewModel().usageTimeActivated.j(it.isUsageTimeActivated());
					return Unit.INSTANCE;

				case 2:
					final SQLiteConnection _connection = (SQLiteConnection)arg;
					Intrinsics.checkNotNullParameter(_connection, "_connection");
					final DbStatement _stmt = _connection.prepare("UPDATE Profile SET is_active = 0 WHERE id = ?");
					try {
						// target is the profile id, bound to the single placeholder at index 1;
						// close runs in finally even when step throws.
						_stmt.bindLong((Long)target, 1);
						_stmt.step();
					} finally {
						_stmt.close();
					}
					return Unit.INSTANCE;

				case 3:
					final Tracks.Group it2 = (Tracks.Group)arg;
					Format format = it2.getTrackFormat(0);
					Intrinsics.checkNotNullExpressionValue(format, "getTrackFormat(...)");
					boolean langEqual = false;
					// A null language or class in the identifier matches anything, and only the
					// group's first track format is compared.
					if (((TrackIdentifier)target).language == null || Intrinsics.areEqual(format.language, ((TrackIdentifier)target).language)) {
						langEqual = true;
					}

					boolean classEqual = false;
					boolean typeEqual = false;
					if (((TrackIdentifier)target).trackClass == null || Intrinsics.areEqual(TimerReducer.TrackLabels.getAccessibilityType(it2), ((TrackIdentifier)target).trackClass)) {
						classEqual = true;
					}

					if (langEqual && classEqual) {
						typeEqual = true;
					}

					// True only when both tests pass, e.g. a null identifier language with a
					// matching class gives true.
					return typeEqual;

				default:
					final MainActivity this$0 = (MainActivity)(target);
					Boolean isFullscreen = (Boolean)(arg);
					// Visibility changes only while the view model reports the navigation bar as
					// visible; 8 is View.GONE and 0 is View.VISIBLE.
					if (Intrinsics.areEqual(this$0.getViewModel().navigationVisible.d(), Boolean.TRUE)) {
						if (isFullscreen) {
							this$0.binding.navigation.setVisibility(8);
						} else {
							this$0.binding.navigation.setVisibility(0);
						}
					}

					return Unit.INSTANCE;
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows checked exceptions without declaring them
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
