/*
 * Holds app-wide state that screens share, and runs the per-profile usage-time limit, the tracking
 * sends and the personalisation sync. Observers elsewhere set the LiveData and StateFlow fields,
 * and screens read them. The init block turns changes of the active profile's blocked flag into
 * one-shot timeIsUp events and copies the active profile's chen-mode flag into zdfChenModeState.
 * startUsageTimer stores the target, the current time and the profile id, which
 * updateCurrentUsageTimeForActiveUser reads later. It also starts a UsageCountDownTimer; when that
 * timer finishes it saves the usage and blocks the profile. Click, cluster and page-view sends
 * return early without performance consent.
 */
package de.ralvarex.mediathek.tivi

import android.content.Context
import android.media.AudioManager
import android.os.CountDownTimer
import android.provider.Settings
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.ralvarex.mediathek.tivi.data.network.AtInternet
import de.ralvarex.mediathek.tivi.data.network.BasicTrackingData
import de.ralvarex.mediathek.tivi.data.profile.model.Bookmark
import de.ralvarex.mediathek.tivi.data.profile.model.PlayItem
import de.ralvarex.mediathek.tivi.data.profile.model.Profile
import de.ralvarex.mediathek.tivi.data.profile.model.ViewItem
import de.ralvarex.mediathek.tivi.data.recommendation.requests.BookmarksRequestItemModel
import de.ralvarex.mediathek.tivi.data.recommendation.requests.PlaysRequestItemModel
import de.ralvarex.mediathek.tivi.data.recommendation.requests.ViewsRequestItemModel
import app.analytics.PianoHelpersKt
import app.content.coroutines.ContentRepository
import app.di.DeletePersonalizationHistoryCoroutine
import app.di.MainUiState
import app.di.SendExternalClusterClickEventCoroutine
import app.di.SendExternalPageHitCoroutine
import app.di.SetUserBlockedCoroutine
import app.profile.ActiveProfileProvider
import app.profile.ProfileRepository
import app.profile.UpdateUsageTimeCoroutine
import app.recommendation.TrackingEventData
import app.tracking.AnalyticsTracker
import app.tracking.TrackingEvent
import app.tracking.TrackingEventSender
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import timber.log.Timber
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.channels.Channel
import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.update
import onboarding.consent.CmpSdkHelper
import remoteconfig.RemoteConfigManager
import update.UpdateInfo
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

/**
 * context is used only while the fields are initialised, to read the airplane-mode setting and the
 * audio service, and it is not kept as a field.
 */
class MainSharedViewModel(
    context: Context,
    val remoteConfigManager: RemoteConfigManager,
    val profileRepository: ProfileRepository,
    val externalTrackingRepository: AnalyticsTracker,
    contentRepository: ContentRepository,
    private val consentHelper: CmpSdkHelper,
    private val zdfChenModeUseCase : ActiveProfileProvider
) : ViewModel() {

    /**
     * Null while no countdown runs; startUsageTimer replaces it and cancelUsageTimer clears it.
     */
    var usageTimer: UsageCountDownTimer? = null
    /**
     * targetTime and currentTime are milliseconds, because their difference becomes the
     * CountDownTimer's duration; updateCurrentUsageTimeForActiveUser reads both again.
     */
    private var targetTime = 0
    private var currentTime = 0
    /**
     * Stays -1 until startUsageTimer stores a profile id; the usage update sends this id.
     */
    private var activeProfileId: Long = -1L

    val isPlayerBusy = MutableLiveData<Boolean>()
    val parentAreaActive = MutableLiveData<Boolean>()
    val dialogClosed = MutableLiveData<Boolean>()
    /** Whether the bottom navigation shows; hidden until the home screen shows it. */
    val visible = MutableLiveData(false)
    val setupComplete = MutableLiveData<Boolean>()
    val isPlaybackPaused = MutableLiveData(false)
    val isInForeground = MutableLiveData(false)
    val isResumed = MutableLiveData(false)
    private val isPlayerVisible = MutableLiveData(false)
    /**
     * Starts from the system airplane-mode setting, where any nonzero value counts as on; later
     * changes must be set from outside.
     */
    val isAirplaneModeOn = MutableLiveData(Settings.Global.getInt(context.contentResolver, Settings.Global.AIRPLANE_MODE_ON, 0) != 0)
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    /**
     * Only the headset state at construction is read here; later changes must be set from outside.
     */
    val isWiredHeadsetConnected = MutableLiveData(audioManager.isWiredHeadsetOn)
    private val isNetworkAvailable = MutableLiveData(true)

    val profile = MutableLiveData<Profile?>()

    /** The active profile, or null while none is chosen. */
    val activeProfile = profileRepository.getProfilesFlow()

    /**
     * CONFLATED keeps at most one pending event, so tryReceive can drop it and a new send replaces
     * any event still untaken.
     */
    private val timeIsUpEvents = Channel<Unit>(Channel.CONFLATED)

    /**
     * The active profile's time is up: its blocked flag turned on (also a profile blocked from the
     * start). One video screen takes it; the flag turning off drops it when none did. The flag still
     * read on the way back from the time-over screen's extension or reset is no new block.
     */
    val timeIsUp = timeIsUpEvents.receiveAsFlow()

    private var syncJob: Job? = null

    private val usageTime = MutableLiveData(0)

    private val playItems = MutableLiveData<List<PlayItem>>()

    /** The active profile's bookmarks (the favourites' recommendations are built from them), set by MainActivity's observer. */
    private val bookmarks = MutableLiveData<List<Bookmark>>()
    /**
     * Exposes the same MutableLiveData as bookmarks, so callers can write it as well as read it.
     */
    val allBookmarks: MutableLiveData<List<Bookmark>> get() = bookmarks

    /** Those of the active profile's bookmarks whose type is BookmarkTypes.FILTERED_TYPE, set by MainActivity's observer. */
    private val pendingBookmarks = MutableLiveData<List<Bookmark>>()
    val filteredBookmarks: MutableLiveData<List<Bookmark>> get() = pendingBookmarks

    private val views = MutableLiveData<List<ViewItem>>()

    /**
     * Null until a caller puts an UpdateInfo in; pendingState is its read-only view.
     */
    val pendingMutableState = MutableStateFlow<UpdateInfo?>(null)
    val pendingState: StateFlow<UpdateInfo?> = pendingMutableState.asStateFlow()

    private val zdfChenModeMutable = MutableStateFlow(MainUiState(false))
    val zdfChenModeState: StateFlow<MainUiState> = zdfChenModeMutable.asStateFlow()

    init {
        viewModelScope.launch {
            // A null profile counts as not blocked, and distinctUntilChanged lets only a change of
            // the flag act: false, true, true, false sends once and then drops any untaken event.
            activeProfile.asFlow().map { it?.isUserBlocked == true }.distinctUntilChanged().collect { blocked ->
                if (blocked) timeIsUpEvents.send(Unit) else timeIsUpEvents.tryReceive()
            }
        }
        // LoggingExceptionHandler takes failures of the profile flow instead of the default
        // handler.
        viewModelScope.launch(LoggingExceptionHandler()) {
            zdfChenModeUseCase.getActiveProfile().collect { newState ->
                zdfChenModeMutable.update {
                    // A null active profile or a null flag gives chen mode off.
                    MainUiState(newState?.isZdfChenMode == true)
                }
            }
        }
    }

    fun buildBookmarksJson(limit: Int): String {
        val list = mutableListOf<BookmarksRequestItemModel>()
        // take(limit) keeps the first limit entries. A null value or an empty result leaves list
        // empty, and a negative limit makes take throw.
        bookmarks.value?.take(limit)?.run {
            if (isNotEmpty()) {
                list.addAll(this.map { BookmarksRequestItemModel(it.externalId, it.lastModifiedAt) })
            }
        }
        // An empty list returns an empty string without calling y7; otherwise the result is the
        // toString of that call.
        return if (list.isEmpty()) "" else y7.i_2().g(list).toString()
    }

    /**
     * Unlike the bookmark builders, this takes every play item with no limit and copies
     * percentageWatched into currentPosition.
     */
    fun buildPlaysJson(): String {
        val list = mutableListOf<PlaysRequestItemModel>()
        playItems.value?.run {
            if (this.isNotEmpty()) {
                this.map {
                    PlaysRequestItemModel(
                        externalId = it.externalId,
                        eventDate = it.modifiedAt,
                        currentPosition = it.percentageWatched
                    )
                }.also {
                    list.addAll(it)
                }
            }
        }
        return if (list.isEmpty()) "" else y7.i_2().g(list).toString()
    }

    /**
     * Same steps as buildBookmarksJson, but over the filtered bookmarks.
     */
    fun buildPendingBookmarksJson(limit: Int): String {
        val list = mutableListOf<BookmarksRequestItemModel>()
        pendingBookmarks.value?.take(limit)?.run {
            if (isNotEmpty()) {
                list.addAll(this.map { BookmarksRequestItemModel(it.externalId, it.lastModifiedAt) })
            }
        }
        return if (list.isEmpty()) "" else y7.i_2().g(list).toString()
    }

    /**
     * Takes every view with no limit and carries only the id and the date.
     */
    fun buildViewsJson(): String {
        val list = mutableListOf<ViewsRequestItemModel>()
        views.value?.run {
            if (this.isNotEmpty()) {
                this.map { ViewsRequestItemModel(externalId = it.externalId, eventDate = it.modifiedAt) }.also { list.addAll(it) }
            }
        }
        return if (list.isEmpty()) "" else y7.i_2().g(list).toString()
    }

    /**
     * The values are stored before the branch, so updateCurrentUsageTimeForActiveUser sees them
     * even when no timer starts.
     */
    fun startUsageTimer(targetTime: Int, currentTime: Int, profileId: Long) {
        this.activeProfileId = profileId
        this.targetTime = targetTime
        this.currentTime = currentTime

        // Time already used up, such as current 60000 against target 60000, blocks the profile at
        // once and stops any running timer instead of starting a zero or negative countdown.
        if (currentTime == targetTime || currentTime > targetTime) {
            viewModelScope.launch {
                SetUserBlockedCoroutine(this@MainSharedViewModel, profileId)()
            }
            cancelUsageTimer()
            return
        }

        // Target 60000 and current 45000 give a 15000 ms countdown that ticks each second.
        usageTimer = UsageCountDownTimer((targetTime - currentTime).toLong(), profileId)
        usageTimer?.start()
    }

    fun sendAtInternetClickEvent(atInternet: AtInternet?, trackingEvent: TrackingEvent) {
        // Returns early when atInternet is null or performance consent is missing.
        if (atInternet == null || !consentHelper.performanceConsent.value) {
            return
        }
        viewModelScope.launch {
            // The profile count is read inside the coroutine because it is a suspend call; chen
            // mode comes from profile and is false when no profile is set.
            val profileCount = profileRepository.getProfileCount()
            val isChenMode = profile.value?.isZdfChenMode ?: false
            externalTrackingRepository.trackClickEvent(trackingEvent, profileCount, isChenMode)
        }
    }

    fun sendTrackingEvent(
        externalIds: BasicTrackingData?,
        trackingEvent: String?,
        atUserPath: String,
        contentTeaserLabel: String?,
        profileId: String?,
        atCluster: Int?,
        podItem: Int?,
        atPlaceNumber: String?
    ) {
        if (!consentHelper.performanceConsent.value) {
            return
        }
        viewModelScope.launch {
            SendExternalClusterClickEventCoroutine(
                externalIds,
                this@MainSharedViewModel,
                trackingEvent,
                atUserPath,
                contentTeaserLabel,
                profileId,
                atCluster,
                podItem,
                atPlaceNumber
            )()
        }
    }

    fun sendPageView(pageId: String) {
        val externalTrackingData = BasicTrackingData(
            piano = PianoHelpersKt.createPiano(pageId)
        )
        if (!consentHelper.performanceConsent.value) {
            return
        }
        viewModelScope.launch(block = SendExternalPageHitCoroutine(this@MainSharedViewModel, externalTrackingData, null) as suspend CoroutineScope.() -> Unit)
    }

    fun sendZDFTrackingEvent(trackingEvent: TrackingEventData) {
        // IgnoringExceptionHandler drops any failure of the send, which runs on the IO dispatcher.
        viewModelScope.launch(IgnoringExceptionHandler()) {
            withContext(Dispatchers.IO) {
                TrackingEventSender(trackingEvent, externalTrackingRepository).send()
            }
        }
    }

    /** In the background the personalisation is synced until the app comes back. */
    fun setSyncJob() {
        // The job is kept so that cancelSyncJob can stop it when the app returns.
        syncJob = viewModelScope.launch { syncPersonalisation() }
    }

    fun cancelSyncJob() {
        // Clearing the reference makes repeated calls a no-op.
        syncJob?.cancel()
        syncJob = null
    }

    /** Without personalisation consent the watch history kept for recommendations is deleted. */
    suspend fun syncPersonalisation() {
        // With consent given, nothing happens here.
        if (!consentHelper.personalisationConsent.value) {
            DeletePersonalizationHistoryCoroutine(this)()
        }
    }

    fun cancelUsageTimer() {
        usageTimer?.cancel()
        usageTimer = null
    }

    fun updateCurrentUsageTimeForActiveUser() {
        viewModelScope.launch {
            usageTimer?.let { timer ->
                if (currentTime + timer.elapsedMillis > targetTime) {
                    return@launch
                }
                // With no timer, the elvis branch ends the coroutine. Otherwise the elapsed
                // milliseconds and the stored profile id go to UpdateUsageTimeCoroutine inside a
                // child async, which is awaited.
                CoroutineScope(coroutineContext).async { UpdateUsageTimeCoroutine(profileRepository, timer.elapsedMillis, activeProfileId) }.await()
            } ?: return@launch
        }
    }

    /**
     * Counts down the rest of the allowance in one-second ticks and sums the elapsed time for the
     * usage update.
     */
    inner class UsageCountDownTimer(millisInFuture: Long, private val profileId: Long) : CountDownTimer(millisInFuture, 1000L) {
        /**
         * Grows by 1000 on each tick, so it counts whole ticks rather than measured time.
         */
        var elapsedMillis = 0

        /**
         * Saves the elapsed time first, then blocks the profile id this timer was built with.
         */
        override fun onFinish() {
            updateCurrentUsageTimeForActiveUser()

            viewModelScope.launch {
                SetUserBlockedCoroutine(this@MainSharedViewModel, profileId)()
            }
        }
        override fun onTick(mills: Long) {
            elapsedMillis += 1000
        }
    }

    /**
     * Swallows every exception it receives and logs nothing.
     */
    private class IgnoringExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {}
    }

    private class LoggingExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        /**
         * Prints the stack trace and logs an error through Timber.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.Forest.run {
                exception.printStackTrace()
                e(Unit.toString())
            }
        }
    }

    /** The active profile's bookmarks, read by the home screen. */
    fun bookmarkItems(): androidx.lifecycle.LiveData<List<Bookmark>> = bookmarks
}
