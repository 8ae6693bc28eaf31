/*
 * Builds a fresh object on each call, chosen by kind: a view model factory with one initializer
 * for HandleViewModel, a CallClient with a default config, an empty insertion-ordered
 * LinkedHashMap, or, for any other kind, a new a_2.
 */
package app.callbacks;

import kotlin.jvm.functions.Function0;

import jvm.Reflection;

import app.viewmodel.InitializerBuilder;

import http.CallClient;

public final class FactoryProvider implements Function0 {
	public final int kind;

	public FactoryProvider(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object invoke() {
		switch (kind) {
			case 0:
				final InitializerBuilder vmFactory = new InitializerBuilder();
				final KindInitializer init = new KindInitializer(0);
				// The initializer is KindInitializer with kind 0, which builds HandleViewModel
				// from the creation extras.
				vmFactory.addInitializer(Reflection.factory.getOrCreateKotlinClass(EntryStateHolder.HandleViewModel.class), init);
				return vmFactory.build();
			case 1:
				final CallClient.Config config = new CallClient.Config();
				return new CallClient(config);
			case 2:
				return new java.util.LinkedHashMap();
			default:
				return new io.ktor.client.plugins.auth.a_2();
		}
	}
}
