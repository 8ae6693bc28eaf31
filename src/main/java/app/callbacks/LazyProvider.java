package app.callbacks;

import kotlinx.coroutines.Dispatchers;

import holders.ClusterHolder;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineDispatcher;

import runtime.StateHolder;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import effects.ModifierHolder;

import activity.HostActivity;

import android.content.Context;
import android.os.Build;
import android.view.WindowManager;

import app.playback3.ResetAction;
import app.room.invalidation.RoomDatabaseHelper;

import compat.ContextHelper;

import display.DisplayProvider;

import ui.binding.ListLayoutBinding;

import androidx.navigation.NavDeepLink;

public final class LazyProvider implements Function0 {
	public final int kind;
	public final Object target;

	public LazyProvider(final int kind, final Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final Object invoke() {
		// Each kind casts target to a different type, so a mismatched kind and target pair throws
		// ClassCastException.
		switch (kind) {
			case 0:
				final String uriPattern = (String)target;
				Intrinsics.checkNotNullParameter(uriPattern, "uriPattern");
				return new NavDeepLink(uriPattern, null, null);

			case 1:
				// ":memory:" is SQLite's name for an in-memory database, so nothing is written to
				// a file.
				return ((RoomDatabaseHelper.Builder)target).open(":memory:");

			case 2:
				((StateHolder)target).setValue(null);
				return Unit.INSTANCE;
			case 3:
				((ModifierHolder)target).send(ResetAction.INSTANCE);
				return Unit.INSTANCE;

			case 4:
				((Function0)target).invoke();
				return Unit.INSTANCE;

			case 5:
				CoroutineDispatcher dispatcher = Dispatchers.getDefault();
				return Dispatchers.getIO();

			case 6:
				((ListLayoutBinding)(((ClusterHolder)target).binding)).recycler.n();
				return Unit.INSTANCE;

			default:
				// target must be a DisplayProvider whose context is a HostActivity.
				final HostActivity context = (HostActivity)((DisplayProvider)target).context;
				final int sdkInt = Build.VERSION.SDK_INT;
				// API 30 and above ask the context for its display. Older versions use the default
				// display of WindowManager.
				if (sdkInt >= 30) {
					return ContextHelper.Api30.getDisplay(context);
				}

				WindowManager systemService = (WindowManager) (context).getSystemService(Context.WINDOW_SERVICE);

				return systemService.getDefaultDisplay();
		}
	}
}
