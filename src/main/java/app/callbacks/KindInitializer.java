/*
 * Applies one of three functions chosen by kind. It builds a HandleViewModel from view model
 * creation extras, takes a CallClient and does nothing with it, or turns a map entry into a
 * KeyValueEntry whose key goes through ViewFinder.toKey and whose value is kept.
 */
package app.callbacks;

import text.ViewFinder;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.c0_2;

import androidx.lifecycle.viewmodel.CreationExtras;

import http.CallClient;

import tuples.KeyValueEntry;

import java.util.Map;

public final class KindInitializer implements Function1 {
	public final int kind;

	public KindInitializer(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object invoke(Object arg) {
		switch (kind) {
			case 0:
				final CreationExtras extras = (CreationExtras)arg;
				// The extras reach the constructor only through c0_2.a, whose result is passed
				// straight in.
				return new EntryStateHolder.HandleViewModel(c0_2.a(extras));
			case 1:
				final CallClient client = (CallClient)arg;
				Intrinsics.checkNotNullParameter(client, "it");
				return Unit.INSTANCE;
			default:
				// The entry's key is cast to String, so any other key type throws
				// ClassCastException.
				final Map.Entry entry = (Map.Entry)arg;
				Intrinsics.checkNotNullParameter(entry, "$this$DelegatingMutableSet");
				return new KeyValueEntry(ViewFinder.toKey((String)entry.getKey()), entry.getValue());
		}
	}
}
