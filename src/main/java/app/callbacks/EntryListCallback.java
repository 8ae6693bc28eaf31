/*
 * For each back stack entry it receives, sets a shared flag and navigates to the entry's
 * destination with the fixed arguments. It also hands over the slice of the shared entries list
 * from the current cursor up to and including that entry. The shared IntRef cursor moves past each
 * entry it finds, so successive calls hand over consecutive slices that do not overlap.
 */
package app.callbacks;

import kotlin.Unit;

import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import navigation.BackStackEntry;
import androidx.navigation.NavDestination;

public final class EntryListCallback implements Function1 {
	public final BooleanRef stateA;
	public final ArrayList entries;
	public final IntRef index;
	public final NavigationController navigator;
	public final Bundle args;

	public EntryListCallback(
		final BooleanRef stateA,
		final ArrayList entries,
		final IntRef index,
		final NavigationController navigator,
		final Bundle args
	) {
		this.stateA = stateA;
		this.entries = entries;
		this.index = index;
		this.navigator = navigator;
		this.args = args;
	}

	@Override
	public final Object invoke(Object arg) {
		final BackStackEntry entry = (BackStackEntry)arg;
		Intrinsics.checkNotNullParameter(entry, "entry");

		stateA.element = true;
		final ArrayList backStack = entries;
		// Example: with the cursor at 0 and the entry at position 2, the slice is 0..2 and the
		// cursor moves to 3; an entry at position 4 then gives 3..4.
		final int i = backStack.indexOf(entry);
		List sublist;

		if (i != -1) {
			final int sliceIndex = index.element;

			// subList returns a view backed by entries, not a copy.
			sublist = backStack.subList(sliceIndex, i + 1);
			index.element = i + 1;
		} else {
			// An entry that is not in the list gets an empty slice and leaves the cursor
			// unchanged.
			sublist = EmptyList.INSTANCE;
		}

		final NavDestination destination = entry.destination;
		navigator.navigate(destination, args, entry, sublist);
		return Unit.INSTANCE;
	}
}
