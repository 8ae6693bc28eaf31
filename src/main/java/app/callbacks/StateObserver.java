/*
 * Observes the host lifecycle. For each event it copies the event's state to the navigation
 * controller and, once a graph is set, to every back stack entry's state holder, then asks each
 * holder to update its state.
 */
package app.callbacks;

import androidx.lifecycle.A_2;
import androidx.lifecycle.D_2;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

import navigation.BackStackEntry;

public final class StateObserver implements A_2 {
	public final NavigationController navigator;

	public StateObserver(final NavigationController navigator) {
		this.navigator = navigator;
	}

	@Override
	public final void i(final D_2 source, final androidx.lifecycle.s_2.a_2 event) {
		final androidx.lifecycle.s_2.b_2 state = event.c();
		navigator.hostLifecycleState = state;
		if (navigator.graph != null) {
			// Iterates a copy of backQueue, so changes made to the queue during updateState do not
			// affect this loop.
			for (final BackStackEntry entry : (ArrayList<BackStackEntry>)CollectionsKt.toMutableList(navigator.backQueue)) {
				final EntryStateHolder stateHolder = entry.stateHolder;
				stateHolder.entry.hostLifecycleState = event.c();
				stateHolder.hostLifecycleState = event.c();
				stateHolder.updateState();
			}
		}
	}
}
