/*
 * Decides which owner's video config drives the shared player and turns each change of that choice
 * into player actions. Each ConfigSnapshot in configs observes its owner's lifecycle and calls
 * selectTopConfig on start and stop. selectTopConfig ranks the started snapshots and passes the
 * winner to setActiveConfig, which compares the new config with currentConfig to release, prepare
 * or re-mute the player. Results go out on activeFlow, and configs of snapshots that have left go
 * out on removalFlow.
 */
package app.player.config

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import player.ConfigOwner
import player.MediaItem
import player.PlayerManager
import player.prepareForConfig
import java.util.LinkedHashMap

class PlayerConfigStateHolder<VideoConfig: MediaItem>(
    private val owner: PlayerManager<VideoConfig>.ConfigOwnerFactory
) {
    var activeConfig: ConfigSnapshot? = null
    var currentConfig: VideoConfig? = null
    /**
     * Each flow replays one value to late collectors and has one spare buffer slot, so tryEmit can
     * hand over a value while room remains.
     */
    val configFlow: MutableSharedFlow<ConfigOwner> = MutableSharedFlow(1, 1)
    val removalFlow: MutableSharedFlow<MediaItem> = MutableSharedFlow(1, 1)
    private val activeFlow: MutableSharedFlow<Pair<ConfigOwner?, VideoConfig?>> =
        MutableSharedFlow(1, 1)
    val configs: LinkedHashMap<ConfigOwner, ConfigSnapshot> = linkedMapOf()
    /**
     * Each new collector first runs an ActiveConfigStateCollector built from this holder, before
     * it receives any shared values.
     */
    val activeConfigFlow: Flow<Pair<ConfigOwner?, VideoConfig?>>
        get() = activeFlow.onStart { ActiveConfigStateCollector(this@PlayerConfigStateHolder)(this) }

    fun getConfig(configOwner: ConfigOwner): VideoConfig? {
        return configs[configOwner]?.videoConfig
    }

    fun observeConfig(configOwner: ConfigOwner): Flow<VideoConfig?> {
        // Emitting the owner first gives an immediate read. After that, any configFlow emission,
        // whatever owner it carries, re-reads this owner's entry, and repeated configs are
        // dropped.
        val lastMapping = configFlow.onStart {
            emit(configOwner)
        }
        return lastMapping.map {
            val snapshot = configs[configOwner]
            val videoConfig: VideoConfig? = snapshot?.videoConfig
            videoConfig
        }.distinctUntilChanged()
    }

    inner class ConfigSnapshot(
        val configOwner: ConfigOwner,
        val videoConfig: VideoConfig
    ) : DefaultLifecycleObserver {
        /**
         * Set by onStop when stopping paused playback; onStart prepares again and clears it.
         */
        var wasPlaying: Boolean = false
        override fun onStart(owner: LifecycleOwner) {
            selectTopConfig()
            this@PlayerConfigStateHolder.owner.let { holder ->
                holder.playerManager.let {
                    val item = it.playerPool.current?.takeIf { instance -> instance.isSupportedTrack(videoConfig, null) }
                    item?.play()
                    if(wasPlaying) {
                        it.launchPrepareJob { it.prepareForConfig(videoConfig, configOwner) }
                    }
                    wasPlaying = false

                }
            }
        }

        @Override
        override fun onDestroy(owner: LifecycleOwner) {
            this@PlayerConfigStateHolder.configs.remove(configOwner)
            val last = this@PlayerConfigStateHolder.activeConfig
            val current = videoConfig
            // During a configuration change the config is kept, so setActiveConfig sees no change
            // and leaves the player alone; otherwise passing null calls release(true).
            if (this@ConfigSnapshot == last) {
                if (configOwner.isChangingConfigurations)
                    this@PlayerConfigStateHolder.setActiveConfig(null, current)
                else
                    this@PlayerConfigStateHolder.setActiveConfig(null, null)
            }
            else {
                val currentId = current.id
                val lastId = this@PlayerConfigStateHolder.activeConfig?.videoConfig?.id
                // Announced for removal only if the active config doesn't share its id.
                if (currentId != lastId)
                    removalFlow.tryEmit(current)
            }
        }

        @Override
        override fun onStop(owner: LifecycleOwner) {
            selectTopConfig()
            if (this==activeConfig &&
                !configOwner.isChangingConfigurations) {
                this@PlayerConfigStateHolder.owner.let {
                    val holder= it.playerManager.playerPool.current
                        ?.takeIf { instance ->
                            instance.isSupportedTrack(videoConfig, null)
                        }
                    // Remembers whether stopping paused a running playback.
                    wasPlaying  =( holder != null &&
                            run{
                                val playing = holder.player.isPlaying()
                                // Comparing isPlaying before and after setActive shows whether
                                // this call stopped playback.
                                holder.setActive(configOwner.isFinishing)
                                return@run playing && !holder.player.isPlaying()
                            }
                    )

                }
            }
        }

        override fun toString():String {
            return "LifecycleAwareConfig(configOwner=$configOwner, videoConfig=$videoConfig)"
        }


    }

    fun selectTopConfig() {
        val instance = configs
        // Picks the highest-ranked config among the started owners.
        val currentConfigs =
            instance.values.filter { it.configOwner.lifecycleOwner.lifecycle
                .currentState.isAtLeast(Lifecycle.State.STARTED)
            }.maxWithOrNull(
                compareBy<ConfigSnapshot>{
                   // Booleans sort false before true. At equal priority, a snapshot that was
                   // playing wins, then the active one, then one with currentConfig's id;
                   // priorities 1 and 2 pick 2 whatever the later keys say.
                   it.configOwner.priority
                }.thenBy{
                    it.wasPlaying
                }.thenBy{
                    it == activeConfig
                }.thenBy{
                    it.videoConfig.id == currentConfig?.id
            })
        // If snapshots exist but none is started, the current choice is kept; an empty map clears
        // it and releases the player.
        if (currentConfigs != null || instance.isEmpty()) {
            setActiveConfig(currentConfigs, currentConfigs?.videoConfig)
        }
    }

    fun setActiveConfig(
        f: ConfigSnapshot?,
        g: VideoConfig?,
    ) {
        val currentConfig = this.currentConfig
        var flag = false
        // Only the first matching branch runs, so a null config releases fully before any other
        // check. An isIdDifferent match does release(false) and then a new prepare. The mute
        // branch passes isMuteVideo to setPaused on a supporting player and prepares only if none
        // supports it.
        if (g != currentConfig) {
            this.currentConfig = g
            val it: ConfigOwner? = f?.configOwner
            val it2: PlayerManager<VideoConfig> = owner.let { it.playerManager }
            when {
                g == null -> {
                    it2.release(true)
                }
                currentConfig == null -> {
                    it2.launchPrepare(g, it)
                }
                g.isIdDifferent(currentConfig) -> {
                    it2.release(false)
                    it2.launchPrepare(g, it)
                }
                g.hasDifferentPlayRestriction(currentConfig) -> {
                    it2.launchPrepareJob { it2.prepareForConfig(g, it) }
                }
                g.isSourceDifferent(currentConfig) -> {
                    it2.launchPrepare(g, it)
                }
                g.isMuteDifferent(currentConfig) -> {
                    it2.playerPool.current
                        ?.takeIf { instance -> instance.isSupportedTrack(g, null) }
                        ?.let { player ->
                            player.setPaused(g.isMuteVideo)

                        } ?: it2.launchPrepare(g, it)
                }
            }
            flag = true
        }
        val lastActive = this.activeConfig
        // With the same active snapshot and an unchanged config there is nothing to publish.
        if (f == this.activeConfig) {
            if (!flag) return
        }
        else{
            this.activeConfig = f
        }
        val a: ConfigOwner? = f?.configOwner
        activeFlow.tryEmit(Pair(a,g))
        // The old active snapshot's config is removed only when the config id changed and that
        // snapshot has left configs.
        if (currentConfig?.id != this.currentConfig?.id &&
            lastActive != null &&
            !configs.containsValue(lastActive)) {
            lastActive.videoConfig.let {
                removalFlow.tryEmit(it)
            }
        }
    }
}
