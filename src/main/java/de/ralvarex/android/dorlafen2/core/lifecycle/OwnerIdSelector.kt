/*
 * Supplies a sort key for comparing lifecycle-aware configs: the config owner's id, which is the
 * first key when updateActiveConfig picks the maximum.
 */
package de.ralvarex.android.dorlafen2.core.lifecycle

internal class OwnerIdSelector : (PlayerConfigLifecycleManager<*>.LifecycleAwareConfig) -> Comparable<*>? {

	override fun invoke(config: PlayerConfigLifecycleManager<*>.LifecycleAwareConfig): Comparable<*>? {
		return config.configOwner.id()
	}

}
