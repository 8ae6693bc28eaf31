/*
 * Maps the argument by kind: a navigation destination to its integer id, or a Context to the same
 * object as an Activity, which is null when it is not one.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Context;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDestination;

public final class DestinationMapper implements Function1 {
	public final int kind;

	public DestinationMapper(final int kind) {
		this.kind = kind;
	}

	@Override
	public final Object invoke(Object arg) {
		switch (kind) {
			case 0:
				final NavDestination it = (NavDestination)arg;
				Intrinsics.checkNotNullParameter(it, "it");
				return it.getId();

			default:
				final Context it2 = (Context)arg;
				Intrinsics.checkNotNullParameter(it2, "it");
				// Contexts that are not Activities yield null instead of throwing.
				return it2 instanceof Activity ? (Activity)it2 : null;
		}
	}
}
