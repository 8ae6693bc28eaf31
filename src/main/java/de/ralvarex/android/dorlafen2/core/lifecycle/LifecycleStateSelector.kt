/*
 * Supplies a sort key for comparing lifecycle-aware configs: the value that b() returns for the
 * lifecycle of the config's owner.
 */
package de.ralvarex.android.dorlafen2.core.lifecycle

internal class LifecycleStateSelector : (PlayerConfigLifecycleManager<*>.LifecycleAwareConfig) -> Comparable<*>? {

	override fun invoke(config: PlayerConfigLifecycleManager<*>.LifecycleAwareConfig): Comparable<*>? {
		return config.configOwner.lifecycleOwner().lifecycle.b()
	}

}
