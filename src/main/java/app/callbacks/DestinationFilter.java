/*
 * Picks one of two functions by kind. For a navigation destination it returns the parent graph
 * only when the destination is that graph's start destination, and null otherwise; for a database
 * statement it returns the result of step.
 */
package app.callbacks;

import sqlite.DbStatement;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDestination;
import navigation.ParentGraph;

public final class DestinationFilter implements Function1 {
	public final int kind;

	public DestinationFilter(final int kind) {
		this.kind = kind;
	}

	@Override
	public final Object invoke(Object arg) {
		switch (kind) {
			case 0:
				final NavDestination destination = (NavDestination)arg;
				Intrinsics.checkNotNullParameter(destination, "destination");
				final ParentGraph parent = destination.parent;
				// Null covers both cases: a destination with no parent, and one that is not its
				// parent's start destination.
				if (
					parent == null ||
					parent.graphImpl.startDestinationId != destination.impl.id
				) {
					return null;
				}

				return parent;

			default:
				final DbStatement statement = (DbStatement)arg;
				Intrinsics.checkNotNullParameter(statement, "it");
				return statement.step();
		}
	}
}
