/*
 * Builds a Cast-backed player instance in the background and exposes it through InstanceProvider.
 * The init block waits for the deferred CastContext on a main-thread scope, creates the
 * CastPlayerInstance and publishes it in contextState, then tracks readiness in readyState.
 * MediaStatusListener attaches to the underlying CastPlayer and detaches itself once the timeline
 * or the session status shows media. The init callback also detaches it when it reports ready.
 * CastPlayerOptions is the factory that constructs this provider.
 */
package cast.player

import androidx.media3.cast.CastPlayer
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import app.download.PathBuilder
import app.highlights.HighlightsViewModel
import app.seamless.QueryResolver
import com.google.android.gms.cast.framework.CastContext
import common.Callback
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import player2.InstanceProvider
import player2.PlayerInstance

/**
 * Provides the [CastPlayerInstance] once the cast context is available.
 */

class CastPlayerInstance2(
    castContextFlow: Deferred<CastContext>,
    config: QueryResolver,
    settings: HighlightsViewModel,
    stateHolder: PathBuilder,
    namespaceProvider: () -> String?,
) : InstanceProvider {
    /**
     * SupervisorJob keeps one failing child coroutine from cancelling the others on this scope,
     * which is also handed to the player instance and the listener.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main + CoroutineName("CastScope"))

    /**
     * Starts false. After setup it holds whether a cast session is available, and it becomes true
     * once the init callback reports ready.
     */
    private val readyState = MutableStateFlow(false)

    override fun isEnabled(): Flow<Boolean> = readyState

    override fun reset() {
        // No-op
    }

    /**
     * Null until the init coroutine has built the player instance; getInstance and getStateFlow
     * both read it.
     */
    private val contextState =
        MutableStateFlow<PlayerInstance?>(
            null,
        )

    init {
        scope.launch(
            CastInitExceptionHandler(CoroutineExceptionHandler),
        ) {
            val castContext = castContextFlow.await()
            val positionUpdater = SeamlessPositionUpdater(config, scope)
            val playerInstance =
                CastPlayerInstance(
                    context = castContext,
                    delegate = positionUpdater,
                    stateHolder = stateHolder,
                    settings = settings,
                    scope = scope,
                    namespaceProvider = namespaceProvider,
                )
            // Published before readiness is known, so callers waiting in getInstance resume as
            // soon as the instance exists.
            contextState.value = playerInstance
            val wrappedPlayer = playerInstance.remotePlayer
            val listener = MediaStatusListener(castContext, wrappedPlayer, scope)
            wrappedPlayer.addListener(listener)
            val ready = wrappedPlayer.isCastSessionAvailable
            readyState.value = ready
            playerInstance.listener =
                object : CastInitCallback {
                    // Once initialisation reports ready, the status listener is detached and
                    // readyState is set to true.
                    override fun onReady() {
                        listener.unregister()
                        readyState.value = true
                    }
                }
        }
    }

    /**
     * Returns the instance if it is already published; otherwise it blocks the calling thread
     * until the init coroutine sets a non-null value.
     */
    override fun getInstance(): PlayerInstance = contextState.value ?: runBlocking { contextState.filterNotNull().first() }

    class CastPlayerOptions(
        val castContext: Deferred<CastContext>,
        val config: QueryResolver,
    ) : InstanceProvider.Factory {
        val namespaceProvider: () -> String? = NullSupplier.INSTANCE as () -> String?

        override fun create(settings: HighlightsViewModel, stateHolder: PathBuilder): InstanceProvider =
            CastPlayerInstance2(castContext, config, settings, stateHolder, namespaceProvider)
    }

    override fun getStateFlow(): MutableStateFlow<PlayerInstance?> = contextState

    class MediaStatusListener(
        val sessionHolder: CastContext,
        val castPlayer: CastPlayer,
        val coroutineScope: CoroutineScope,
    ) : Player.Listener {
        var callback: Callback? = null

        /**
         * For example, a non-empty timeline counts as ready at once. An empty one with no current
         * session gives a null status, so the listener stays attached for the next change.
         */
        override fun onTimelineChanged(
            timeline: Timeline,
            @Player.TimelineChangeReason reason: Int,
        ) {
            // An empty timeline only counts once the current session has a media status
            val ready =
                if (timeline.isEmpty) {
                    val sessionHolder = sessionHolder.sessionManager.currentCastSession
                    val mediaStatus =
                        if (sessionHolder != null) {
                            sessionHolder.remoteMediaClient?.mediaStatus
                        } else {
                            null
                        }
                    mediaStatus != null
                } else {
                    true
                }
            if (!ready) {
                return
            }
            // Detaching before the callback means it fires at most once for each registration.
            unregister()
            callback?.onComplete()
        }

        fun unregister() {
            castPlayer.removeListener(this)
        }
    }
}
