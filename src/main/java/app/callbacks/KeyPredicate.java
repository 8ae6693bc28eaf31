/*
 * Acts as a predicate chosen by kind: true when the key is missing from the source Bundle, or true
 * when a player config snapshot equals the holder's active config.
 */
package app.callbacks;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.player.config.PlayerConfigStateHolder;

public final class KeyPredicate implements Function1 {
	public final int kind;
	public final Object source;

	public KeyPredicate(final int kind, final Object source) {
		this.kind = kind;
		this.source = source;
	}

	@Override
	public final Object invoke(Object arg) {
		switch (kind) {
			case 0:
				final String key = (String)arg;
				Intrinsics.checkNotNullParameter(key, "key");
				// Only presence is tested, so a key mapped to null still counts as present.
				return !((Bundle)source).containsKey(key);
			default:
				final PlayerConfigStateHolder.ConfigSnapshot snapshot = (PlayerConfigStateHolder.ConfigSnapshot)arg;
				Intrinsics.checkNotNullParameter(snapshot, "it");
				return snapshot.equals(((PlayerConfigStateHolder)source).getActiveConfig());
		}
	}
}
