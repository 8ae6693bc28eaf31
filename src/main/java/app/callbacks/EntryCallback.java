/*
 * Runs for one back stack entry. It sets two shared boolean flags, then pops that entry through
 * the navigation controller with the save-state choice and callback fixed at construction.
 */
package app.callbacks;

import kotlin.Unit;

import collections.Callback;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;

import navigation.BackStackEntry;

public final class EntryCallback implements Function1 {
	public final BooleanRef stateA;
	public final BooleanRef stateB;
	public final NavigationController navigator;
	public final boolean saveState;
	public final Callback callback;

	public EntryCallback(
		final BooleanRef stateA,
		final BooleanRef stateB,
		final NavigationController navigator,
		final boolean saveState,
		final Callback callback
	) {
		this.stateA = stateA;
		this.stateB = stateB;
		this.navigator = navigator;
		this.saveState = saveState;
		this.callback = callback;
	}

	@Override
	public final Object invoke(Object arg) {
		final BackStackEntry entry = (BackStackEntry)arg;
		Intrinsics.checkNotNullParameter(entry, "entry");

		// Both flags are set before pop is called, so anything that reads these refs during the
		// pop already sees them as true.
		stateA.element = true;
		stateB.element = true;
		navigator.pop(entry, saveState, callback);
		return Unit.INSTANCE;
	}
}
