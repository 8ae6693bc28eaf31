package app.callbacks;

import kotlinx.coroutines.Dispatchers;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import events.ModifierHolder;

import app.playback3.ResetAction;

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
		// ClassCastException. Kinds 1 (an in-memory database from a Room builder), 2 (clearing a state
		// holder), 6 (a list binding's recycler call under an R8 name) and the last (the host activity's
		// display) name classes that are not in the tree and stay out; the default is kind 5.
		switch (kind) {
			case 0:
				final String uriPattern = (String)target;
				Intrinsics.checkNotNullParameter(uriPattern, "uriPattern");
				return new NavDeepLink(uriPattern, null, null);

			case 3:
				((ModifierHolder)target).dispatch(ResetAction.INSTANCE);
				return Unit.INSTANCE;

			case 4:
				((Function0)target).invoke();
				return Unit.INSTANCE;

			default:
				CoroutineDispatcher dispatcher = Dispatchers.getDefault();
				return Dispatchers.getIO();
		}
	}
}
