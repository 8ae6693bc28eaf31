/*
 * Shows one video on a single screen: the player, action buttons, related carousels, sharing,
 * downloads and a time-is-up handover. onCreateView picks a fullscreen or default binding from the
 * view model's isFullscreen flag, and onViewCreated wires the player, the ui-state collectors and
 * the window insets, then starts loadVideo. Leaving or entering fullscreen recreates the view:
 * tablets detach and reattach the fragment, and phones request a new orientation. Sharing passes
 * from requestShareText to accept and handleAction, then through a verification screen, and back
 * through the back stack entry's saved state to the share chooser. A time-up event from the shared
 * view model reads the playback position, stops the player and asks the view model for the
 * time-over screen, which the collector in onCreate navigates to.
 */
package de.ralvarex.mediathek.tivi.presentation.videoplayer

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.doOnDetach
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.mediarouter.media.MediaRouteSelector
import androidx.mediarouter.media.MediaRouter
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.material.color.MaterialColors
import dagger.hilt.android.AndroidEntryPoint
import de.ralvarex.mediathek.tivi.MainActivity
import de.ralvarex.mediathek.tivi.MainSharedViewModel
import de.ralvarex.mediathek.tivi.R
import de.ralvarex.mediathek.tivi.data.content.ModuleCluster
import de.ralvarex.mediathek.tivi.data.content.Teaser
import de.ralvarex.mediathek.tivi.data.content.TimeIsOverTeaserData
import app.videoplayer.BaseHiltFragment
import app.videoplayer.DownloadClickHandler
import app.videoplayer.ConnectivityCoroutine
import app.videoplayer.NetworkStateFunction
import app.videoplayer.ViewsInitAction
import app.videoplayer.CancelAutoPlayAction
import app.navigation.navigateToDetail
import ui.nextvideo2.NextVideoTeaserConfig
import android.net.ConnectivityManager
import app.videoplayer.CommentsCountClickListener
import kotlinx.coroutines.flow.distinctUntilChanged
import app.videoplayer.DownloadEventsCollector
import app.videoplayer.VideoDetailsPermissionClickListener
import app.player.PtmdStreamPicker
import app.recommendation.NetworkMonitor
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import media.track.QualityTrack
import kotlin.coroutines.resume
import app.videoplayer.DismissDialogClickListener
import app.videoplayer.DetachCleanupListener
import app.videoplayer.NextVideoSettings
import app.videoplayer.VideoIdShareClickListener
import app.di.GoToWebArgs
import util.UrlUtils
import app.videoplayer.OvertimeInfo
import app.videoplayer.VideoDetailsArgs
import databinding.FragmentVideoDetailsBinding
import databinding.FragmentVideoDetailsFullscreenBinding
import ui.binding.ListLayoutBinding
import app.tivi.ui.SettingsViewModel
import app.tivi.ui.StringCallback
import app.tivi.ui.ValidationLoadState
import player.MediaItem
import player.PlayerManager
import player.ViewConfigOwner
import tracking2.TrackIdentifier
import app.cast.flow.RegistrationListener
import tracking.trackOverviewTeaser
import app.cast.flow.RegistrationObserver
import app.stats.OrientationLock
import app.teaser.TeaserClusterAdapter
import playerui.PlayerContent
import android.content.Intent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import javax.inject.Inject
import kotlin.time.Duration

/**
 * Implements StringCallback so that the view model can hand the finished share text back through
 * accept after requestShareText(this).
 */
@AndroidEntryPoint
class VideoDetailsFragment : BaseHiltFragment(), StringCallback {

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var playerManager: PlayerManager<MediaItem>

    /**
     * Scoped to the fragment instance, so isFullscreen and the loaded state outlive the view being
     * recreated by the tablet detach/attach in toggleFullscreen.
     */
    val videoDetailsViewModel: VideoDetailsViewModel by viewModels()
    /**
     * Scoped to the activity and shared with other screens; it is the source of the timeIsUp
     * events collected in onViewCreated.
     */
    val mainViewModel: MainSharedViewModel by activityViewModels()
    private val shareViewModel: SettingsViewModel by viewModels()

    /**
     * Built on the first Error state. Every later Error emission shows this same dialog instance
     * again.
     */
    val errorDialog by lazy { buildErrorDialog() }
    private val navArgs: VideoDetailsArgs by navArgs()
    /**
     * Lazy because it needs the activity, which exists only after attach.
     */
    private val orientationHelper by lazy { OrientationLock(requireActivity()) }
    private val isTabletLayout by lazy { resources.getBoolean(R.bool.isTablet) }

    /**
     * Filled by accept and read when verification passes; while it is null the share chooser is
     * never opened.
     */
    private var shareText: String? = null
    lateinit var binding: VideoDetailsBinding
    lateinit var viewConfigOwner: ViewConfigOwner
    /**
     * Registered in onCreate so that the registration happens before the fragment is started, as
     * registerForActivityResult requires.
     */
    lateinit var activityResultLauncher: ActivityResultLauncher<String>

    /**
     * Read together with wifiOnly when a newly loaded video is handed to ConnectivityCoroutine.
     */
    @JvmField
    var isOnWifi = false

    /**
     * The preference is read once, on first access, and defaults to false. Changes made later are
     * not seen by this fragment instance.
     */
    @JvmField
    val wifiOnly = lazy { sharedPreferences.getBoolean("download_only_on_wifi", false) }

    /** Taken as available until the network monitor says otherwise. */
    @JvmField
    var networkState = NetworkMonitor.NetworkState(true, null)

    /**
     * Built once on first use; each later show reuses the same instance.
     */
    val mobileDataDialog by lazy {
        AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.download_mobile_network_warning_title))
            .setPositiveButton(getString(2132017465), DismissDialogClickListener())
            .create()
    }
    /**
     * Captured when the window goes edge to edge in setFullscreen(true) and restored afterwards.
     * While it is null, the themed detailsStatusBarColor attribute is used instead.
     */
    private var savedStatusBarColor: Int? = null
    private var isLandscapeLayout: Boolean = false
    /**
     * Always enabled. In fullscreen, back only leaves fullscreen; otherwise it pops this screen
     * from the navigation stack.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (videoDetailsViewModel.isFullscreen) {
                toggleFullscreen()
                return
            }
            findNavController().popBackStack()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registering with this fragment as the lifecycle owner ties the callback to the
        // fragment's lifecycle rather than to any one view.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Whatever the answer to the notification permission, the download then starts.
        activityResultLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            // The permission result itself is ignored: granted or denied, the download runs. The
            // callback reads binding.root, so a view must exist when the result arrives.
            val viewModel = videoDetailsViewModel
            val handler = DownloadClickHandler(viewModel, requireContext(), binding.root.width)
            // Launched in the view model's scope on the IO dispatcher, so the download is not
            // cancelled along with this fragment's coroutines.
            viewModel.viewModelScope.launch(Dispatchers.IO) { with(handler) { invoke() } }
        }

        // One owner per fragment instance. It keys the player config, the resume position and the
        // track lookups, and it must exist before onViewCreated hands it to PlayerContent.
        viewConfigOwner = ViewConfigOwner(requireActivity(), this)

        val activity = requireActivity()
        val mediaRouter = MediaRouter.getInstance(activity)
        val selector = MediaRouteSelector.Builder().build()
        // Observes the activity's lifecycle, using a selector built with no control categories.
        activity.lifecycle.addObserver(RegistrationObserver(mediaRouter, selector, RegistrationListener()))

        // Collected in the fragment's scope, not the view's, so errors are still reported across
        // view recreation until onDestroy.
        lifecycleScope.launch {
            videoDetailsViewModel.uiState.filterIsInstance<VideoDetailsUiState.Error>().collect {
                errorDialog.show()
            }
        }
        lifecycleScope.launch {
            DownloadEventsCollector(this@VideoDetailsFragment).collect()
        }
        // The time-over screen that showTimeIsOver asks for.
        lifecycleScope.launch {
            // Each destination that showTimeIsOver emits is navigated to directly.
            videoDetailsViewModel.timeIsOver.collect { findNavController().navigate(it) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // On phones the mode always follows the current orientation. On tablets the flag keeps
        // whatever toggleFullscreen last set.
        if (!isTablet) {
            videoDetailsViewModel.isFullscreen =
                resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        }

        val rotation = requireActivity().windowManager.defaultDisplay.rotation
        // Recomputed on every view creation from the display's current rotation.
        isLandscapeLayout = rotation == 1 || rotation == 3

        // The layout variant is fixed for the life of this view, so switching modes requires a new
        // view.
        binding = (if (videoDetailsViewModel.isFullscreen) {
            VideoDetailsBinding.Fullscreen(
                FragmentVideoDetailsFullscreenBinding.inflate(inflater, container, false)
            )
        } else {
            VideoDetailsBinding.Default(
                FragmentVideoDetailsBinding.inflate(inflater, container, false)
            )
        }).also {
            // Both binding variants expose a castButton, which is wired to the media route chooser
            // here.
            CastButtonFactory.setUpMediaRouteButton(requireContext(), it.castButton)
        }
        (requireActivity() as MainActivity).binding.navigation.isVisible = !videoDetailsViewModel.isFullscreen

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as MainActivity).binding.navigation.isVisible = !videoDetailsViewModel.isFullscreen
    }

    override fun onStart() {
        super.onStart()
        // On start the window fits the system bars again and the status bar regains the saved or
        // themed colour. onStop reverses this and saves the current colour first.
        setFullscreen(false)

        // Dispatches empty insets, so the listener set in onViewCreated resets the bottom padding
        // to 0 until real insets arrive.
        ViewCompat.dispatchApplyWindowInsets(binding.root.rootView, WindowInsetsCompat.Builder().build())

        (requireActivity() as MainActivity).setBannerLayout(
            resources.getDimension(R.dimen.navigation_component_height).toInt(),
            true
        )
    }

    override fun onStop() {
        super.onStop()
        setFullscreen(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        if (!isTablet) {
            // The orientation listener runs only while the view is resumed.
            viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                // Enable and disable follow the view's resume and pause, so the listener never
                // outlives the view.
                override fun onResume(owner: LifecycleOwner) = orientationHelper.listener.enable()
                override fun onPause(owner: LifecycleOwner) = orientationHelper.listener.disable()
            })
        }

        binding.player.apply {

            // Disposing first drops any composition left on this view before the new content is
            // set.
            composeView.disposeComposition()
            composeView.setContent {
                PlayerContent(
                    view = this@apply,
                    manager = playerManager,
                    viewConfigOwner = viewConfigOwner
                )
            }

            setOnFullScreenClickListener {
                toggleFullscreen()
            }

            if (isTablet && !videoDetailsViewModel.isFullscreen) {
                // Runs once, after the first layout, when root.height is known.
                rootView.doOnLayout { root ->
                    val insets = ViewCompat.getRootWindowInsets(this)
                    val topInset = insets?.getInsets(WindowInsetsCompat.Type.systemBars())?.top ?: 0
                    val bottomInset = insets?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom ?: 0
                    // the player takes at most 80 % of the height between the system bars
                    val availableHeight = ((root.height - topInset - bottomInset) * 0.8f).toInt()
                    // Example: root 2000 px, top inset 50, bottom inset 100 gives (1850 * 0.8) =
                    // 1480 px. With a density of 2 this becomes 740, so setMaxHeight receives
                    // density-independent units.
                    setMaxHeight((availableHeight / context.resources.displayMetrics.density).toInt())
                }
            }

            if (isTablet || videoDetailsViewModel.isFullscreen) {
                // Tablets and fullscreen always get a black player background; the default phone
                // layout keeps its own.
                setBackgroundColor(Color.BLACK)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Non-content states are skipped. Every content emission, including a favourite
            // toggle, re-applies the button state, the next-video overlay and the comments
            // listener.
            videoDetailsViewModel.uiState.mapNotNull { it.contentOrNull() }.collect { content ->
                binding.favoriteButton?.isActivated = content.isFavorite
                // The player's overlay offers the next video; its click opens it.
                binding.player.setNextVideoPreviewConfiguration(content.nextVideo?.let { next ->
                    binding.player.setOnNextVideoClickListener { navigateToDetail(findNavController(), next.videoId) }
                    // The teaser's action cancels autoplay through the view model.
                    NextVideoTeaserConfig(null, next.title, next.headline, videoDetailsViewModel.autoplayMode, null, null) {
                        CancelAutoPlayAction(videoDetailsViewModel).invoke()
                        Kb.F_2.a
                    }
                })
                // The last argument is true only when commentAllowed is exactly true; null or
                // false both give false.
                binding.commentsButton?.setOnClickListener(
                    CommentsCountClickListener(content.videoCommentsData, this@VideoDetailsFragment, content.videoDetails.externalID, content.videoCommentsData.commentAllowed == true)
                )
            }
        }
        // Player area, cast banner and the player's events (next video on end, restriction dialog).
        viewLifecycleOwner.lifecycleScope.launch {
            ViewsInitAction(this@VideoDetailsFragment, binding.player).run()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            (playerManager.eventDispatcher.target as Flow<*>).collect {
                findTrack()?.let { track -> binding.player.selectTrack(track) }
            }
        }

        binding.backButton.setOnClickListener {
            // Routing through the dispatcher makes the button obey the same fullscreen rule as the
            // system back gesture.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.favoriteButton?.setOnClickListener {
            videoDetailsViewModel.toggleFavorite()
        }
        binding.shareButton?.setOnClickListener {
            // The view model answers later through accept with the text to share.
            videoDetailsViewModel.requestShareText(this)
        }
        binding.downloadButton?.setOnClickListener(VideoDetailsPermissionClickListener(this, binding))
        // A new monitor is created for each view. Its states are observed only while the view
        // lifecycle is active, and each one is passed to NetworkStateFunction.
        NetworkMonitor(requireContext().getSystemService(ConnectivityManager::class.java)).states.asLiveData()
            .observe(viewLifecycleOwner) { NetworkStateFunction(0, this).d(it) }
        binding.errorLayout?.let { errorLayout ->
            val content = errorLayout.errorContainer
            val statusBarHeight = resources.getDimensionPixelSize(2131166468)
            // The error content's top padding is the sum of two dimension resources; its side and
            // bottom paddings are kept.
            val topPadding = resources.getDimensionPixelSize(2131166441) + statusBarHeight
            content.setPadding(content.paddingLeft, topPadding, content.paddingRight, content.paddingBottom)
        }
        binding.errorLayout?.retryButton?.setOnClickListener(VideoIdShareClickListener(this))
        // The video's texts, comments section, next video and download state (ViewStateObserver).
        viewLifecycleOwner.lifecycleScope.launch { ViewStateObserver(this@VideoDetailsFragment).observe() }

        viewLifecycleOwner.lifecycleScope.launch {
            mainViewModel.timeIsUp.collect {
                val overtimeInfo = getOvertimeInfo()
                triggerTimeIsUp()
                videoDetailsViewModel.showTimeIsOver(overtimeInfo)
            }
        }

        // Runs on every view creation, including the recreation after a tablet fullscreen switch,
        // using the screen width in pixels.
        videoDetailsViewModel.loadVideo(navArgs.videoId, resources.displayMetrics.widthPixels, null)
        viewLifecycleOwner.lifecycleScope.launch {
            // Each loaded video goes to the player; off Wi-Fi it is held back while downloads are Wi-Fi only.
            videoDetailsViewModel.uiState.mapNotNull { it.contentOrNull()?.videoId }.distinctUntilChanged().collect {
                // distinctUntilChanged lets only a change of video through: ids A, A, B run this
                // twice, once for A and once for B. The flag is true on Wi-Fi or when Wi-Fi-only
                // downloads are off.
                ConnectivityCoroutine(this@VideoDetailsFragment, isOnWifi || !wifiOnly.value).run()
            }
        }

        // Only an entry at least CREATED is used. Its saved state carries the keys that the
        // verification flow writes back.
        findNavController().currentBackStackEntry
            ?.takeIf { it.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED) }
            ?.savedStateHandle
            ?.let { savedStateHandle ->
                savedStateHandle.getLiveData<Boolean>("is_verification_passed")
                    .observe(viewLifecycleOwner) { isVerified ->
                        savedStateHandle.get<ValidationLoadState>("validationLoad")?.let { action ->
                            if (isVerified && action == ValidationLoadState.SHARE_EXTERNALLY && shareText != null) {
                                startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, shareText), null))
                            }
                        }
                    }
            }

        // The bottom padding tracks the navigation bar inset. The insets are returned unconsumed,
        // so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            binding.root.updatePadding(
                bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            )
            insets
        }

        binding.apply {
            windowInsetsController =
                WindowInsetsControllerCompat(requireActivity().window, requireActivity().window.decorView)

            val themedContext = ContextThemeWrapper(root.context, R.style.AppTheme)
            // Reads the MediaRouteButton attributes from the app theme through
            // mediaRouteButtonStyle.
            themedContext.obtainStyledAttributes(
                null,
                androidx.mediarouter.R.styleable.MediaRouteButton,
                androidx.mediarouter.R.attr.mediaRouteButtonStyle,
                0
            ).run {

                navigation = getDrawable(2)
                // The drawable copies the cast button's current state so that it draws matching
                // that state.
                navigation?.state = castButton.drawableState

                castButton.setRemoteIndicatorDrawable(navigation)

                // Recycled only after the last read; the typed array must not be used after this.
                recycle()
            }

            // Every scroll reports the new offset. Layouts without a scroll view get no listener
            // here.
            scrollView?.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                setScrollPosition(scrollY)
            }

            root.doOnLayout {
                // After layout the initial offset is reported, or 0 when there is no scroll view.
                setScrollPosition(scrollView?.scrollY ?: 0)
            }

            root.addOnAttachStateChangeListener(DetachCleanupListener(root, this))
        }

    }

    /**
     * Read from a resource boolean once per fragment instance, on first use.
     */
    val isTablet get() = isTabletLayout

    val args: VideoDetailsArgs get() = navArgs

    /** Opened from the downloads (the large offline titles are filled). */
    val offlineMode: Boolean get() = navArgs.openedAsOfflineVideo

    /** The user's next-video setting: the app settings' autoplay switch. */
    val nextVideoSettings get() = NextVideoSettings(videoDetailsViewModel.autoplayMode)

    /** The row of the back, cast, favourite, share, download and comments buttons. */
    fun setToolbarVisible(visible: Boolean) {
        binding.toolbar?.isVisible = visible
    }

    /** A link in a pinned comment opens the web screen. */
    fun onCommentUrlClick(url: String) {
        // Only URLs that UrlUtils treats as external open the web screen; any other URL does
        // nothing.
        if (UrlUtils.isExternalUrl(url)) findNavController().navigate(GoToWebArgs(url, null, null))
    }

    /**
     * Used as the teaser click listener. It tracks the cluster given at construction, not the
     * cluster passed to invoke.
     */
    private inner class TeaserTrackingCallbackWithUrl(
        val cluster: ModuleCluster,
        val contentSourceName: String,
        val searchParamsId: String?
    ) : (Teaser, Int, Int, ModuleCluster?) -> Unit {
        override fun invoke(teaser: Teaser, index: Int, position: Int, moduleCluster: ModuleCluster?) {
            // Reads the current video's details at click time, so the tracked title and id belong
            // to whichever video is showing at that moment.
            val details = videoDetailsViewModel.uiState.value.contentOrNull()?.videoDetails
            trackOverviewTeaser(mainViewModel, details?.title, details?.externalID, sharedPreferences.getString("unique_id", null), teaser, index, position, cluster)
        }
    }

    /**
     * Returns null when this owner has no config, when there is no current player, or when the
     * player does not support the owner's config; otherwise the player's selected audio track.
     */
    private suspend fun findTrack(): TrackIdentifier? {
        // Taking only the first value turns the config flow into a one-time lookup.
        val slot = playerManager.configManager.observeConfig(viewConfigOwner).firstOrNull() ?: return null
        val player = playerManager.playerPool.stateFlow.firstOrNull()
        if (player != null && player.isSupported(slot)) {
            // The track is the metadata entry stored under key 1.
            return player.metadata.toMap()[1]
        }
        return null
    }

    /**
     * Adds or replaces a horizontal carousel in the container; layouts without a container are
     * left unchanged.
     */
    fun addCarouselSection(carouselTitle: String?, recyclerAdapter: RecyclerView.Adapter<*>, position: Int) {

        binding.container?.run {
            val listLayoutBinding = ListLayoutBinding.bind(
                LayoutInflater
                    .from(requireContext())
                    .inflate(R.layout.list_layout, binding.root, false)
            )
            val view = listLayoutBinding.rootLayout
            val carouselRecycler = listLayoutBinding.recycler

            if (carouselTitle != null) {
                // A null title leaves the layout's default message text unchanged.
                listLayoutBinding.message.text = carouselTitle
            }

            carouselRecycler
                .layoutManager = LinearLayoutManager(
                context, LinearLayoutManager.HORIZONTAL, false
            )

            carouselRecycler.adapter = recyclerAdapter

            val previousViewIndex = position - 1
            var previousView: View? = null

            // A child whose firstLine text equals the title is the section that this call
            // replaces.
            for (index in 0 until childCount) {
                val childView = getChildAt(index) ?: throw IndexOutOfBoundsException()
                val titleView = childView.findViewById<TextView>(R.id.firstLine)
                if (titleView?.text == carouselTitle) {
                    previousView = childView
                    break
                }
            }

            // The new view goes in at index position - 1, or at the end once that index reaches
            // childCount. Example: for children [A, B, C], replacing B at position 3 inserts at
            // index 2, giving [A, B, new, C].
            if (previousViewIndex >= childCount)
                addView(view)
            else
                addView(view, previousViewIndex)
            if (previousView != null)
                // Removal happens after insertion, so the index above counts the old section still
                // in place. The example ends as [A, new, C].
                removeView(previousView)

        }
    }

    /**
     * Wraps the teasers in a tracked adapter and adds them as a carousel.
     */
    fun addTeaserSection(
        carouselTitle: String?,
        items: List<Teaser>?,
        position: Int,
        brand: ModuleCluster,
        contentSourceName: String,
        searchParamsId: String?,
    ) {
        val adapter = TeaserClusterAdapter(
            items,
            this
        ).apply {
            clickListener =
                TeaserTrackingCallbackWithUrl(brand, contentSourceName, searchParamsId)
            this.position = position
        }
        // A null or empty list adds nothing, and any existing section with the same title stays in
        // place.
        if (adapter.items?.isNotEmpty() == true) addCarouselSection(
            carouselTitle,
            adapter,
            position
        )
    }

    /** Lets the user pick one of the offered download tracks; dismissing the dialog picks none. */
    suspend fun chooseTrack(selection: PtmdStreamPicker.PtmdSelection): QualityTrack? =
        suspendCancellableCoroutine { continuation ->
            val keys = selection.tracksByQuality.keys.toList()
            // Items appear in the map's key order. Choosing one resumes with the first track
            // listed for that quality, or null if that list is empty.
            val dialog = AlertDialog.Builder(requireContext())
                .setItems(keys.toTypedArray()) { _, which ->
                    continuation.resume(selection.tracksByQuality[keys[which]]?.firstOrNull())
                }
                .setOnCancelListener { continuation.resume(null) }
                .show()
            // If the waiting coroutine is cancelled, the dialog is dismissed so that it cannot
            // resume the coroutine later.
            continuation.invokeOnCancellation { dialog.dismiss() }
        }

    private fun buildErrorDialog(): AlertDialog {
        return AlertDialog.Builder(requireContext()).apply {
            setMessage(getString(R.string.titleOff))
            setPositiveButton(getString(2132017465), DismissDialogClickListener())
        }.create()
    }

    override fun accept(value: String?) {
        // Stored before navigating, so the text is ready when the verification result comes back.
        shareText = value
        handleAction(ValidationLoadState.SHARE_EXTERNALLY)
    }

    /**
     * Elapsed is the owner's current position in ms, floored at 0, or 0 when there is none. With
     * duration 600 s and elapsed 150000 ms, remainingPercent is (600000 - 150000) * 100 / 600000 = 75.
     * A duration of 0 or less gives null. Teaser data stays null when the UI state has no data
     * model. The remaining playback time is the video's length (in seconds) less elapsed, in ms.
     */
    private suspend fun getOvertimeInfo(): OvertimeInfo {
        // Without playback the position never comes; it then counts as 0. The flow's first value is
        // the item's start position, the next one the player's position.
        val progress = kotlinx.coroutines.withTimeoutOrNull(1000L) { playerManager.observeResumePosition(viewConfigOwner, 0L).drop(1).first() }
        // Negative positions count as 0, and the result is kept in milliseconds.
        val elapsed = (progress?.inWholeMilliseconds ?: 0L).coerceAtLeast(0L).toInt()
        var teaserData: TimeIsOverTeaserData? = null
        val dataModel = videoDetailsViewModel.uiState.value.contentOrNull()?.videoDetails
        if (dataModel != null) {
            val duration = dataModel.mainVideoContent?.httpZdfDeRelsTarget?.duration ?: 0L
            // share of the video that has not been watched yet, in percent
            val remainingPercent = if (duration > 0L) ((duration * 1000 - elapsed) * 100 / (duration * 1000)).toInt() else null
            teaserData = TimeIsOverTeaserData(
                dataModel.id,
                dataModel.externalID,
                dataModel.title,
                dataModel.subtitle,
                dataModel.teaserImageRef?.layouts,
                dataModel.teasertext,
                remainingPercent
            )
        }
        val length = dataModel?.mainVideoContent?.httpZdfDeRelsTarget?.duration ?: 0L
        // Example: length 600 s and elapsed 150000 ms give 450000 ms. No floor is applied, so an
        // elapsed time beyond the length gives a negative value.
        return OvertimeInfo((length * 1000 - elapsed).toInt(), teaserData)
    }

    private fun handleAction(action: ValidationLoadState) {
        // The action is stored on the current back stack entry, where the observer in
        // onViewCreated reads it when verification returns.
        findNavController().currentBackStackEntry?.savedStateHandle?.set("validationLoad", action)
        // With a stored pin, the user goes to one destination; without one, to another with
        // isPinReset false.
        if (sharedPreferences.getString("pin", null) != null) {
            findNavController().navigate(2131361867, bundleOf(), null)
            return
        }
        findNavController().navigate(2131361884, bundleOf("isPinReset" to false), null)
    }

    private fun setFullscreen(fullscreen: Boolean) {
        // Entering fullscreen lets content draw behind the system bars and saves the current
        // status bar colour before setting it to 0. Leaving restores the saved colour or the
        // themed fallback.
        WindowCompat.setDecorFitsSystemWindows(requireActivity().window, !fullscreen)
        val color = if (fullscreen) {
            savedStatusBarColor = requireActivity().window.statusBarColor
            0
        } else {
            savedStatusBarColor ?: MaterialColors.getColor(
                requireContext(),
                R.attr.detailsStatusBarColor,
                resources.getColor(2131100501, requireActivity().theme)
            )
        }
        requireActivity().window.statusBarColor = color
    }

    private fun setStatusBarTransparent(transparent: Boolean) {
        // Uses the same colour restore path as setFullscreen(false), but changes neither the
        // window fitting nor the saved colour.
        if (transparent) {
            requireActivity().window.statusBarColor = 0
            return
        }
        val window = requireActivity().window
        window.statusBarColor = savedStatusBarColor ?: MaterialColors.getColor(
            requireContext(),
            R.attr.detailsStatusBarColor,
            resources.getColor(2131100501, requireActivity().theme)
        )
    }

    private fun toggleFullscreen() {
        // The flag is flipped first because the recreated view reads it in onCreateView.
        videoDetailsViewModel.isFullscreen = !videoDetailsViewModel.isFullscreen
        if (isTablet) {
            // re-attaching recreates the view with the layout for the new mode
            parentFragmentManager.beginTransaction().detach(this).commit()
            parentFragmentManager.beginTransaction().attach(this).commit()
            return
        }
        // On phones the new orientation recreates the view, and onCreateView then derives the flag
        // from that orientation.
        orientationHelper.activity.requestedOrientation =
            if (!videoDetailsViewModel.isFullscreen) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    /**
     * Called after getOvertimeInfo has read the position, so stopping playback here cannot affect
     * that reading.
     */
    private suspend fun triggerTimeIsUp() {
        if (videoDetailsViewModel.isFullscreen) {
            toggleFullscreen()
        }
        playerManager.playerPool.stateFlow.value?.player?.pause()
        // Attaching a null config releases this owner's player config.
        playerManager.attachConfig(viewConfigOwner, null)
    }

}
