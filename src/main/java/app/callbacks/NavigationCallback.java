/*
 * Runs for one back stack entry. It marks the shared handled flag, then navigates with that entry
 * to the destination and arguments fixed at construction, passing an empty list where
 * EntryListCallback passes a slice of entries.
 */
package app.callbacks;

import kotlin.Unit;

import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import navigation.BackStackEntry;
import androidx.navigation.NavDestination;

public final class NavigationCallback implements Function1 {
	public final NavigationController navigator;
	public final NavDestination destination;
	public final Bundle args;
	public final BooleanRef handled;

	public NavigationCallback(
		final BooleanRef handled,
		final NavigationController navigator,
		final NavDestination destination,
		final Bundle args
	) {
		this.handled = handled;
		this.navigator = navigator;
		this.destination = destination;
		this.args = args;
	}

	@Override
	public final Object invoke(Object arg) {
		final BackStackEntry it = (BackStackEntry)arg;
		Intrinsics.checkNotNullParameter(it, "it");

		// Set before navigate is called, so the flag is already true if navigate throws.
		handled.element = true;
		final EmptyList emptyList = EmptyList.INSTANCE;
		navigator.navigate(destination, args, it, emptyList);
		return Unit.INSTANCE;
	}
}
