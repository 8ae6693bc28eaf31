/*
 * Coordinates one video player across several owners. It selects a player instance from the pool,
 * picks a stream and checks it against the geo lookup and play restriction, and prepares playback
 * at a resolved start position. It also tracks which owner's video config is active. Preparation
 * runs as at most one tracked job on the manager's own scope; starting a new one cancels the
 * previous one. Failures are reported through the job's exception handler as a PrepareStatus and a
 * PreparationError event. stateHolder, resumeState and highlightData are the shared state, and
 * release resets all three.
 */
package player

import android.content.Context
import android.net.ConnectivityManager
import app.download.PathBuilder
import app.geo.GeoLocationCache
import app.highlights.HighlightsState
import app.highlights.HighlightsViewModel
import app.player.HttpClientConfigurer
import app.player.PtmdClientConfig
import app.player.PtmdFetcher
import app.player.config.PlayerConfigStateHolder
import app.player2.PlaybackTiming
import app.player2.StreamSelector
import app.playback.PlayerState
import app.seamless.QueryResolver
import app.seamless.SeamlessPositionUpdater
import app.playback.PlaybackSettings
import io.ktor.client.HttpClient
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger2
import media.selection.SeekTarget
import player.state.PlayerStateHolder
import player.state.PrepareStatus
import state.PlayerUiState.PositionState
import player2.InstanceProvider
import player2.MultiInstanceSelector
import player2.PlayerInstance
import player2.PlayerInstanceFactory
import tracking.TrackingController
import app.tracking2.PlaybackItemsProvider
import tracking.VideoConfigEventEmitter
import tracking2.TrackingConverter

class PlayerManager<VideoConfig : MediaItem>(
    private val context: Context,
    config: PtmdClientConfig,
    private val positionStore: QueryResolver,
    @JvmField val configRepository: PlaybackSettings,
    private val mediaSource: GeoLocationCache,
    @JvmField val sessionStore: TrackingConverter,
    vararg additionalPlayers: InstanceProvider.Factory,
) {
    /**
     * The SupervisorJob keeps one failed child, such as a failed preparation, from cancelling the
     * scope and the other coroutines that share it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate + CoroutineName("PlayerScope"))
    val eventDispatcher = PathBuilder()
    val highlightData = HighlightsViewModel(Dispatchers.IO)

    /**
     * Built once at construction, so any providers passed in later are never added to the pool.
     */
    val playerPool: MultiInstanceSelector = run {
        val positionUpdater = SeamlessPositionUpdater(positionStore, scope)
        val selectionHandler = StartPositionUpdater(this@PlayerManager)
        val fetcher = PtmdFetcher(HttpClient(Ya.a_2, HttpClientConfigurer(config)))
        val defaultProvider = PlayerInstanceFactory(
            context,
            fetcher,
            positionUpdater,
            configRepository,
            highlightData,
            eventDispatcher,
        )
        // the built-in provider comes first, the additional ones follow in the given order
        val providers = arrayOf<InstanceProvider>(defaultProvider) +
            additionalPlayers.map { it.create(highlightData, eventDispatcher) }
        // The selector gets the providers as varargs in array order: the built-in factory first,
        // then one provider per additional factory.
        MultiInstanceSelector(scope, selectionHandler, *providers)
    }

    @JvmField val configManager = PlayerConfigStateHolder<VideoConfig>(ConfigOwnerFactory())
    val stateHolder = PlayerStateHolder()
    @JvmField val tracker = VideoConfigEventEmitter(configManager)
    /**
     * Receives the active config only when it changes, together with the pool's instance state and
     * the configs removed by attachConfig.
     */
    private val playbackController: TrackingController = TrackingController(
        tracker,
        playerPool.stateFlow,
        ActiveConfigFlow(configManager.activeConfigFlow).distinctUntilChanged(),
        configManager.removalFlow,
        configRepository,
        scope,
    )
    /**
     * Holds the item from the last preparation and its remembered position; null means nothing is
     * remembered, which is how release leaves it.
     */
    @JvmField val resumeState = MutableStateFlow<Pair<VideoConfig, Duration?>?>(null)
    /**
     * Tracks only the latest job from launchPrepareJob so that release and the next launch can
     * cancel it.
     */
    private var prepareJob: Job? = null

    // Order: position kept from the last preparation, explicit start target, then the stored resume position.
    suspend fun resolveResumePosition(item: VideoConfig): SeekTarget? {
        // Items are matched by equality, not identity.
        val cached = resumeState.value?.takeIf { it.first == item }
        if(cached != null) {
            // A matching cached entry ends the lookup even when its position is null, so the start
            // anchor and stored position are then skipped.
            val seek = cached.second?.let { SeekTarget.AtPos(time.Duration.raw(it)) }
            return seek
        }
        // The item's duration from metadata; it bounds the start anchor and is required for the
        // stored-position lookup.
        val resume = item.metaData?.durationMs?.milliseconds
        val start = item.startAnchor?.let { target ->
            when(target) {
                is MediaItem.StartAnchor.Position -> if(target.millis > 0 && (resume == null || target.millis.milliseconds < resume)) {
                    SeekTarget.AtPos(time.Duration.raw(target.millis.milliseconds))
                } else {
                    null
                }

                is MediaItem.StartAnchor.Highlight -> SeekTarget.AtHighlight(target.sceneId, target.inHighlightMode)
            }
        }
        if(start != null) {
            return start
        }
        // Without a metadata duration the stored position is never consulted.
        if(resume == null) {
            return null
        }
        val duration = positionStore.resolve(item.id)

        // A missing stored position yields null. Otherwise the stored position is used only when
        // PlaybackTiming.isStalled returns true for it against the duration.
        return if(duration == null || PlaybackTiming.isStalled(time.Duration.raw(duration), time.Duration.raw(resume))) {
            duration?.let { SeekTarget.AtPos(time.Duration.raw(it)) }
        } else {
            null
        }
    }

    /**
     * The stream choice comes from the configured settings plus the item's own variant selection.
     * If no stream is chosen, NoConfigException is thrown, and the preparation handler turns it
     * into PrepareStatus.Idle.
     */
    suspend fun loadMedia(item: VideoConfig, restricted: Boolean): MediaItem.Source {
        val selection = StreamSelector.selectStream(
            configRepository,
            item.sources,
            item.sourceVariantSelection,
        ) ?: throw NoConfigException()

        // The geo check is keyed by the stream's region, as the cache stores it; none (a download's) is looked up as "none".
        val label = (selection as? MediaItem.Stream)?.geoLocation ?: "none"
        // getOrThrow rethrows a failed lookup, which ends loading before any restriction check.
        val location = mediaSource.loadGeoLocation(label).getOrThrow()
        if(location.isGeoBlocked) {
            // The blocked location's image URL travels in the exception, and the preparation
            // handler turns it into PrepareStatus.Failed.
            throw PlaybackException(location.imageUrl)
        }
        // The selection is checked against the item's play restriction only after the geo check
        // passed; a metered network counts as cellular.
        if(restricted) {
            // If no ConnectivityManager is returned, the network is treated as not metered.
            item.validateSource(selection, context.getSystemService(ConnectivityManager::class.java)?.isActiveNetworkMetered == true)
        }
        return selection
    }

    fun launchPrepare(item: VideoConfig, callback: ConfigProvider?) {
        // Replaces any preparation already in flight.
        launchPrepareJob { prepareForConfig(item, callback) }
    }

    suspend fun startPlayback(item: VideoConfig, selection: MediaItem.Source, callback: ConfigProvider?) {
        // The pool lock makes reading the current instance and falling back to the enabled
        // provider one step.
        val instance = synchronized(playerPool) {
            playerPool.current ?: playerPool.enabledFlow.value.getInstance()
        }
        // Supported tracks are handed to PreparePlayerLambda on the main thread without the
        // callback. Any other track goes through preparePlayer, and the configured callbacks and
        // initial track selection are then recorded in the instance's metadata.
        if(instance.isSupportedTrack(item, selection)) {
            withContext(Dispatchers.Main) {
                (PreparePlayerLambda(instance, this@PlayerManager, item, null) as suspend CoroutineScope.() -> Unit)(this)
            }
        } else {
            preparePlayer(instance, item, selection, callback)
            instance.metadata.record(
                configRepository.primaryCallback,
                configRepository.secondaryCallback,
                item.initialTrackSelection,
            )
        }
    }

    fun release(restart: Boolean) {
        val pool = playerPool
        // The preparation job is cancelled before the shared state below is cleared.
        prepareJob?.cancel()
        prepareJob = null
        pool.current?.release()
        stateHolder.stateFlow.value = null
        highlightData.source = null
        highlightData._state.value = HighlightsState.NotExisting.INSTANCE
        resumeState.value = null
        if(restart) {
            // Only a restart resets the enabled provider; a plain release leaves it as it is.
            pool.enabledFlow.value.reset()
        }
    }

    /** Registers the trackers of the video with the config id (null removes them); a session starts when it plays. */
    fun setTracking(configId: String, trackers: PlaybackItemsProvider?) {
        @Suppress("UNCHECKED_CAST")
        val byId = playbackController.configsById as MutableMap<String, PlaybackItemsProvider>
        // A second registration for the same config id replaces the first.
        if (trackers == null) byId.remove(configId) else byId[configId] = trackers
    }

    fun attachConfig(owner: ConfigOwner, config: VideoConfig?) {
        with(configManager) {
            val snapshot = configs[owner]
            if(snapshot != null) {
                // Re-attaching the same owner object with an equal config only reselects the top
                // config and emits nothing.
                if(snapshot.configOwner === owner && snapshot.videoConfig == config) {
                    selectTopConfig()
                    return
                }
                // The old snapshot stops observing the owner's lifecycle before it is replaced or
                // dropped.
                snapshot.configOwner.lifecycleOwner.lifecycle.removeObserver(snapshot)
            }
            if(config == null) {
                configs.remove(owner)
                snapshot?.videoConfig?.let {
                    // Removal is announced only when the owner actually had a config before.
                    removalFlow.tryEmit(it)
                }
            } else {
                val newSnapshot = ConfigSnapshot(owner, config)
                configs[owner] = newSnapshot
                owner.lifecycleOwner.lifecycle.addObserver(newSnapshot)
            }
            // Every changed attachment is announced by owner before the top config is chosen
            // again.
            configFlow.tryEmit(owner)
            selectTopConfig()
        }
    }

    fun launchPrepareJob(block: suspend CoroutineScope.() -> Unit) {
        // Cancellation is not passed to a CoroutineExceptionHandler, so a replaced job does not
        // change the preparation status.
        prepareJob?.cancel()
        val handler = CoroutineExceptionHandler { _, cause ->
            playerPool.current?.player?.stop()
            // PlaybackException maps to Failed with its image URL and PlayRestrictedException maps
            // to Restricted; any other cause resets the status to Idle.
            val status = when(cause) {
                is PlaybackException -> PrepareStatus.Failed(cause.imageUrl)
                is PlayRestrictedException -> PrepareStatus.Restricted(cause)
                else -> PrepareStatus.Idle
            }
            stateHolder.stateFlow.value = status
            (eventDispatcher.target as MutableSharedFlow<Any>).tryEmit(PlayerState.PreparationError(cause))
            Logger2.log("preparation error")
        }
        // Because the scope's job is a SupervisorJob, this root coroutine's failures reach the
        // handler instead of cancelling the scope.
        prepareJob = scope.launch(handler) {
            block()
        }
    }

    /**
     * The progress stream for an owner restarts through flatMapLatest whenever either the active
     * config's preparation state or the owner's start position changes. The value l is forwarded
     * to emitProgress.
     */
    fun observeResumePosition(owner: ConfigOwner, l: Long): Flow<Duration?> {
        val configFlow = with(configManager) {
            activeConfigFlow
                .flatMapLatest { flow { emitPreparationState(it, owner, this@PlayerManager) } }
                .distinctUntilChanged()
        }
        // distinctUntilChanged keeps resumeState updates that leave the start position unchanged
        // from restarting the progress stream.
        val startPositionKey = combine(
            @Suppress("UNCHECKED_CAST") InitialStartPositionFlow(configManager.observeConfig(owner), this as PlayerManager<MediaItem>),
            resumeState,
            ::initialStartPosition,
        ).distinctUntilChanged()
        return combine(configFlow, startPositionKey, ::Pair).flatMapLatest {
            flow { emitProgress(it, l) }
        }
    }

    // The start position the owner's item begins at: the start of its position range, null otherwise.
    private fun initialStartPosition(item: Pair<MediaItem?, PositionState?>, resume: Pair<VideoConfig, Duration?>?): Duration? =
        (item.second as? PositionState.Range)?.start?.milliseconds

    private suspend fun preparePlayer(
        instance: PlayerInstance,
        item: VideoConfig,
        selection: MediaItem.Source,
        callback: ConfigProvider?,
    ) {
        // Preparing is published before the position lookup, so observers see it while the stored
        // position is resolved.
        stateHolder.stateFlow.value = PrepareStatus.Preparing
        coroutineScope {
            val target = resolveResumePosition(item) ?: SeekTarget.AtDefaultPos.instance
            // If prepare throws, Ready is never set, and the launching job's handler reports the
            // failure instead.
            withContext(Dispatchers.Main) { instance.prepare(item, selection, target, callback) }
        }
        stateHolder.stateFlow.value = PrepareStatus.Ready
        // Only an empty resumeState is filled, so an existing entry, even for another item, is
        // kept.
        resumeState.compareAndSet(null, Pair(item, null))
    }

    fun updateConfig(configOwner: ConfigOwner) {
        with(configManager) {
            // An owner without a config returns here, before any preparation is launched.
            val cfg = getConfig(configOwner) ?: return
            val owner = getConfig(configOwner)
            if(owner != null) {
                val activeOwner = activeConfig?.configOwner
                // An owner that does not rank below the active one either activates its own
                // snapshot, when the active owner is constrained, or gives its differing config to
                // the active owner.
                if(!configOwner.hasLowerPriorityThan(activeOwner)) {
                    if(activeOwner is ConstrainedViewConfigOwner) {
                        configs[configOwner]?.let { setActiveConfig(it, it.videoConfig) }
                    } else if(owner != currentConfig) {
                        // hand the new config over to the currently active owner
                        activeConfig?.let {
                            // The active owner's old snapshot is swapped for one holding this
                            // config, with the lifecycle observer moved across, and then made
                            // active.
                            it.configOwner.lifecycleOwner.lifecycle.removeObserver(it)
                            val newSnapshot = ConfigSnapshot(it.configOwner, owner)
                            configs[it.configOwner] = newSnapshot
                            it.configOwner.lifecycleOwner.lifecycle.addObserver(newSnapshot)
                            configFlow.tryEmit(it.configOwner)
                            setActiveConfig(newSnapshot, newSnapshot.videoConfig)
                        }
                    }
                } else {
                    // An owner of lower priority activates its own snapshot, if one is registered.
                    configs[configOwner]?.let { setActiveConfig(it, it.videoConfig) }
                }
            }
            // Each call that found a config launches a fresh preparation for it and replaces any
            // running one.
            launchPrepareJob { prepareForConfig(cfg, configOwner) }
        }
    }

    /**
     * Handed to the config state holder so it can reach this manager.
     */
    inner class ConfigOwnerFactory {
        val playerManager get() = this@PlayerManager
    }

    /**
     * Thrown when the geo lookup reports the stream as blocked.
     */
    class PlaybackException(val imageUrl: String): Exception()

    /**
     * Thrown by loadMedia when no stream can be selected for the item.
     */
    class NoConfigException: Exception()

    /**
     * Subclasses are reported as PrepareStatus.Restricted, carrying the exception itself.
     */
    abstract class PlayRestrictedException(message: String? = null, cause: Throwable? = null): Exception(message, cause)

}
