/*
 * Keeps at most one video config per config owner and decides which one drives the player.
 * setConfig and requestConfig change the map and hand each entry to its owner's lifecycle through
 * a() and c(). The entries' d, o and r hooks, together with updateActiveConfig, then choose among
 * started owners. setCurrentConfig turns a change of config into start, reset, update or restart
 * calls on the host activity. Three shared flows broadcast changed owner keys, configs no longer
 * held, and the active owner/config pair.
 */
package de.ralvarex.android.dorlafen2.core.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import flowutil.FlowOperators

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

import player.BaseVideoConfig
import player.ConfigOwner
import player.LinkedConfigOwner
import player.PlayerSetup

internal class PlayerConfigLifecycleManager<VideoConfig : BaseVideoConfig>(
	private val host: PlayerSetup.ConfigHost
) {
	/**
	 * Holds one entry per owner key; a new entry for the same key replaces the old one.
	 */
	private val configsByOwner: MutableMap<ConfigOwner, LifecycleAwareConfig> = mutableMapOf()
	/**
	 * Changed only in setCurrentConfig. After r() runs for a background-playing owner,
	 * activeVideoConfig stays set while activeConfig is null.
	 */
	private var activeConfig: LifecycleAwareConfig? = null
	private var activeVideoConfig: VideoConfig? = null

	/**
	 * Each flow has one extra buffer slot and drops the oldest value on overflow, so tryEmit never
	 * fails but a slow collector may miss values in between.
	 */
	private val ownerChanges = MutableSharedFlow<ConfigOwner>(
		extraBufferCapacity = 1,
		onBufferOverflow = BufferOverflow.DROP_OLDEST
	)
	private val removedConfigs = MutableSharedFlow<BaseVideoConfig>(
		extraBufferCapacity = 1,
		onBufferOverflow = BufferOverflow.DROP_OLDEST
	)
	private val activeConfigFlow = MutableSharedFlow<Pair<ConfigOwner?, VideoConfig?>>(
		extraBufferCapacity = 1,
		onBufferOverflow = BufferOverflow.DROP_OLDEST
	)

	/**
	 * Each new collector first receives the current pair, then later changes.
	 */
	val currentConfigFlow: Flow<Pair<ConfigOwner?, VideoConfig?>>
		get() = activeConfigFlow.onStart { emit(Pair(activeConfig?.configOwner, activeVideoConfig)) }

	fun getConfig(configOwner: ConfigOwner): VideoConfig? = configsByOwner[configOwner]?.videoConfig

	fun setConfig(configOwner: ConfigOwner, videoConfig: VideoConfig?) {
		val oldConfig = configsByOwner[configOwner]

		if (oldConfig != null) {
			// The entry is replaced when the key matches an equal but not identical owner, or when
			// the config differs; an identical call only re-runs the selection.
			if (oldConfig.configOwner !== configOwner ||
				oldConfig.videoConfig != videoConfig
			) {
				oldConfig.configOwner.lifecycleOwner().lifecycle.c(oldConfig)
			} else {
				updateActiveConfig()
				return // nothing changed
			}
		}

		// A null config removes the owner, and removedConfigs is told only if a config was stored
		// before.
		if (videoConfig == null) {
			configsByOwner.remove(configOwner)
			if (oldConfig?.videoConfig != null) {
				removedConfigs.tryEmit(oldConfig.videoConfig)
			}
		} else {
			val newConfig = LifecycleAwareConfig(configOwner, videoConfig)

			configsByOwner[configOwner] = newConfig

			configOwner.lifecycleOwner().lifecycle.a(newConfig)
		}
		ownerChanges.tryEmit(configOwner)
		updateActiveConfig()
	}

	/**
	 * Starts with this owner's value and then re-reads the map whenever any owner key is emitted,
	 * so the mapped values can repeat before FlowOperators.distinct.
	 */
	fun observeVideoConfig(configOwner: ConfigOwner): Flow<VideoConfig?> =
		FlowOperators.distinct(
			ownerChanges
				.onStart { emit(configOwner) }
				.map { configsByOwner[configOwner]?.videoConfig }
		)

	/**
	 * Makes the config of [requestingConfigOwner] the current one, giving it to the active owner if both are linked.
	 */
	fun requestConfig(requestingConfigOwner: ConfigOwner) {
		val videoConfig = getConfig(requestingConfigOwner)
		if (videoConfig == null) {
			return // we dont have this config anyway
		}

		val activeOwner = activeConfig?.configOwner
		// For linked owners, the requester's config is either applied directly when the active
		// owner is a LinkedConfigOwner, or copied into a new entry for the active owner. The
		// active owner stays in charge but plays the requester's video.
		if (requestingConfigOwner.isLinkedTo(activeOwner)) {
			if (activeOwner is LinkedConfigOwner) {
				val activeConfig = configsByOwner[requestingConfigOwner]
				if (activeConfig != null) {
					applyConfig(activeConfig)
				}
			} else if (videoConfig != activeVideoConfig) {
				// Copies the field into a local so the null check holds for the block below.
				val activeConfig = activeConfig
				if (activeConfig != null) {
					val activeOwner = activeConfig.configOwner
					// active owner has a different config basically forking the active video config
					val newConfig = LifecycleAwareConfig(
						configOwner = activeOwner,
						videoConfig = videoConfig
					)
					configsByOwner[activeOwner] = newConfig
					activeOwner.lifecycleOwner().lifecycle.let {
						it.c(activeConfig)
						it.a(newConfig)
					}
					ownerChanges.tryEmit(activeOwner)

					applyConfig(newConfig)
				}
			}
		} else {
			// An owner that is not linked has its own entry applied, whatever its lifecycle state.
			val activeConfig = configsByOwner[requestingConfigOwner]
			if (activeConfig != null) {
				applyConfig(activeConfig)
			}
		}
	}

	/**
	 * Sets the stored video config and plays if it has changed.
	 */
	private fun setCurrentConfig(lifecycleConfig: LifecycleAwareConfig?, videoConfig: VideoConfig?) {
		var configChanged = false
		val oldConfig = activeVideoConfig
		if (videoConfig != oldConfig) {
			activeVideoConfig = videoConfig
			val owner = lifecycleConfig?.configOwner
			configChanged = true
			val activity = host.activity
			// The first matching branch wins. Going from null to X starts playback, and going from
			// X to null takes the first branch. A reset is checked before an update, and an update
			// before a restart. If nothing matches, only activeVideoConfig changes.
			when {
				videoConfig == null -> {
					activity.setSubtitleDisplayState_PlayerSetup(true)
				}
				oldConfig == null -> {
					activity.start_PlayerSetup2(videoConfig, owner)
				}
				videoConfig.requiresReset(oldConfig) -> {
					activity.setSubtitleDisplayState_PlayerSetup(false)
					activity.start_PlayerSetup2(videoConfig, owner)
				}
				videoConfig.requiresUpdate(oldConfig) -> {
					activity.updateConfig(owner, videoConfig)
				}
				videoConfig.requiresRestart(oldConfig) -> {
					activity.start_PlayerSetup2(videoConfig, owner)
				}
			}
		}
		val oldActiveConfig = activeConfig
		// LifecycleAwareConfig does not override equals, so this is an identity comparison.
		if (lifecycleConfig != oldActiveConfig) {
			activeConfig = lifecycleConfig
			configChanged = true
		}
		if (configChanged) {
			val lifecycleConfigOwner = lifecycleConfig?.configOwner
			activeConfigFlow.tryEmit(Pair(lifecycleConfigOwner, videoConfig))
			val activeVideoConfigFilteredUri = activeVideoConfig?.filteredUri()
			// A config counts as fully removed only when the filtered URI changed and the old
			// entry is no longer in the map.
			if (oldConfig?.filteredUri() != activeVideoConfigFilteredUri) {
				if (oldActiveConfig?.videoConfig != null && !configsByOwner.containsValue(
						oldActiveConfig
					)
				) {
					// fully removed the config
					removedConfigs.tryEmit(oldActiveConfig.videoConfig)
				}
			}
		}
	}

	private fun applyConfig(config: LifecycleAwareConfig?) {
		setCurrentConfig(config, config?.videoConfig)
	}

	private fun updateActiveConfig() {
		// Among entries whose b() is at least STARTED, the highest owner id wins, then the higher
		// b() value. Ties go to the entry matching the current filtered URI, then to the current
		// entry itself (true ranks above false). For example, two started entries with equal id
		// and state resolve to the one showing the current video.
		val configs = configsByOwner
		val config = configs.values
			.filter { it.configOwner.lifecycleOwner().lifecycle.b() >= Lifecycle.State.STARTED }
			.maxWithOrNull(
				compareBy<LifecycleAwareConfig>(
					OwnerIdSelector(),
					LifecycleStateSelector(),
					// prefer the one which matches the current video
					{ it.videoConfig.filteredUri() == activeConfig?.videoConfig?.filteredUri() },
					{ it == activeConfig }
				)
			)
		// without a started config the active one is only cleared when no config is left
		if (config != null || configs.isEmpty()) applyConfig(config)
	}

	/**
	 * Each entry is distinct even when another one has the same owner and config, because equality
	 * is by identity.
	 */
	inner class LifecycleAwareConfig(
		val configOwner: ConfigOwner,
		val videoConfig: VideoConfig
	) : DefaultLifecycleObserver {

		// Set when stopping this config paused running playback.
		private var resumePending = false

		/**
		 * Re-selects the active config first, then resumes playback only if o() paused it, and
		 * always clears the flag.
		 */
		override fun d(owner: LifecycleOwner) {
			updateActiveConfig()
			host.activity.run {
				val videoConfig = videoConfig
				if (resumePending) {
					resumeVideoAfterStop(configOwner, videoConfig)
				}
			}
			resumePending = false
		}

		/**
		 * When this entry is still active and its owner does not play in the background, the
		 * player is paused if it belongs to this config. The flag is set only when the player was
		 * playing before the pause and not after it. An already paused player, or a player that
		 * does not belong to this config, leaves the flag false.
		 */
		override fun o(owner: LifecycleOwner) {
			updateActiveConfig()

			if (this == activeConfig) {
				if (!configOwner.playsInBackground()) {
					val videoConfig = videoConfig
					val nonFinishedLastState = host.activity.currentPlayer()?.takeIf {
						it.belongsTo(videoConfig, null)
					}?.let {
						// only if the player belongs to this config
						val finishedLastState = it.state().isPlaying()
						it.pause()
						finishedLastState && !it.state().isPlaying()
					} ?: false
					resumePending = nonFinishedLastState
				}
			}
		}

		/**
		 * Removes the entry by owner key. The active entry is cleared while its video is kept for
		 * background playback. Any other entry is reported as removed only when its filtered URI
		 * differs from the active one.
		 */
		override fun r(owner: LifecycleOwner) {
			configsByOwner.remove(configOwner)
			val videoConfig = videoConfig
			if (this == activeConfig) {
				if (configOwner.playsInBackground()) {
					setCurrentConfig(null, videoConfig)
				} else {
					setCurrentConfig(null, null)
				}
			} else if (videoConfig.filteredUri() != activeConfig?.videoConfig?.filteredUri()) {
				removedConfigs.tryEmit(videoConfig)
			}
		}

		override fun toString(): String =
			"LifecycleAwareConfig(configOwner=$configOwner, videoConfig=$videoConfig)"

	}

}
