/*
 * Hosts the app's navigation and ties the shared MainSharedViewModel to it: onCreate observes the
 * active profile to feed bookmarks and run the usage-time limit, registers airplane-mode and
 * headset receivers, and wires the bottom navigation to the NavController. The lifecycle callbacks
 * pass resumed, foreground and usage-time state back to the view model. Incoming VIEW links go
 * through handleIntent, which marks each intent with a handled extra so it is acted on once; while
 * no active profile exists it leaves the intent unmarked, and the discover-screen destination
 * listener retries it. In onCreate the binding must exist before observers touch it.
 */
package de.ralvarex.mediathek.tivi

import android.app.AlertDialog
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.media.AudioManager
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import de.ralvarex.mediathek.tivi.data.profile.model.Profile
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import app.di.AirplaneModeReceiver
import app.di.BadgeResetListener
import app.di.DestinationOrientationListener
import app.di.InjectableActivity
import app.di.WiredHeadsetReceiver
import app.di.MainActivityLoadConfigCoroutine
import app.di.MainUiState as ZdfChenModeState
import app.di.registerPersonalisationReceiver
import app.di.setupBottomNavMenu
import compat.compatRegisterReceiver
import onboarding.consent.CmpSdkHelper
import ui.binding.MainBinding
import javax.inject.Inject
import timber.log.Timber
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.offlinemode.DestinationRestrictionController
import okhttp3.HttpUrl.Companion.toHttpUrl
import ui.BottomNavigationItemReselectedListener
import ui.BottomNavigationItemSelectedListener
import app.reflect.InsetsListener
import app.ui.functions.ViewActionHandler
import ui.util.KeyboardUtils
import util.updateScreenOrientation

class MainActivity : InjectableActivity() {

    val viewModel: MainSharedViewModel by viewModels()
    private var bookmarkSource: Pair<Long, androidx.lifecycle.LiveData<Any?>>? = null

    @Inject
    lateinit var offlineModeFragmentDelegate: DestinationRestrictionController

    lateinit var binding: MainBinding
    private val destinationOrientationListener = DestinationOrientationListener(this)
    @Inject
    lateinit var cmpSdkHelper: CmpSdkHelper
    private var consentJob: Job? = null
    var consentDialog: AlertDialog? = null
    lateinit var sharedPreferences: SharedPreferences
    lateinit var navController: NavController


    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate so it is set for all later code in this activity, including
        // the timestamp write in onDestroy.
        sharedPreferences = (application as ZdfTiviApplication).sharedPreferences
        super.onCreate(savedInstanceState)
        // Sets orientation from the current mode state once at start; the observer further down
        // keeps it updated.
        updateScreenOrientation(isZdfChenModeEnabled = viewModel.zdfChenModeState.value.isZdfChenMode)

        binding = MainBinding.inflate(layoutInflater)
        // The active profile, while the activity is started, is the shared view model's profile (the home screen reads it).
        viewModel.activeProfile.observe(this, Observer {
            viewModel.profile.value = it as Profile?
            // Its bookmarks fill the shared view model's bookmark lists; another profile's observer is dropped first.
            if (it?.id != bookmarkSource?.first) {
                bookmarkSource?.second?.removeObservers(this)
                bookmarkSource = it?.let { profile -> profile.id to (viewModel.profileRepository.bookmarkDao.observeBookmarks(profile.id) as kotlinx.coroutines.flow.Flow<Any?>).asLiveData() }
                bookmarkSource?.second?.observe(this, Observer(app.storage.ViewUpdateLambda(3, this)::invoke))
            }
        })

        // While activeProfile has no value, handleIntent returns before navigating and without
        // marking the intent, so the discover listener below picks it up again.
        handleIntent(intent)

        setContentView(binding.root)

        // Register for airplane mode changes.
        compatRegisterReceiver(
            context = this,
            receiver = AirplaneModeReceiver(this),
            filter = IntentFilter(Intent.ACTION_AIRPLANE_MODE_CHANGED),
        )

        // WiredHeadsetReceiver is told of wired headset plug and unplug broadcasts.
        compatRegisterReceiver(
            context = this,
            receiver = WiredHeadsetReceiver(this),
            filter = IntentFilter(AudioManager.ACTION_HEADSET_PLUG),
        )

        lifecycleScope.launch {
            registerPersonalisationReceiver(this@MainActivity)
        }

        val navController = findNavController(R.id.nav_host_fragment)
        this.navController = navController
        // A link given at a cold start (handled above before the active profile is known) is followed once the start has routed home.
        navController.addOnDestinationChangedListener { _, destination, _ -> if (destination.id == R.id.bottom_menu_discover) lifecycleScope.launch(kotlinx.coroutines.Dispatchers.Main) { handleIntent(intent) } }
        // Kept in a field so onDestroy can remove this same listener.
        navController.addOnDestinationChangedListener(destinationOrientationListener)
        // Needs the NavController, so it comes after the controller is looked up.
        offlineModeFragmentDelegate.initialize(
            supportFragmentManager,
            navController,
            lifecycleScope,
        )

        navController.addOnDestinationChangedListener(BadgeResetListener(this))
        lifecycleScope.launch {
            setupBottomNavMenu(this@MainActivity)
        }

        val bottomNavigationView = binding.navigation
        // Looks up the bottom navigation's destination node in the graph.
        navController.graph.nodes.get(2131362384)
        bottomNavigationView.setupWithNavController(navController)
        // Set after setupWithNavController, so this selection listener replaces the one that call
        // installs.
        bottomNavigationView.setOnItemSelectedListener(BottomNavigationItemSelectedListener(navController))
        bottomNavigationView.setOnItemReselectedListener(BottomNavigationItemReselectedListener(navController))
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, InsetsListener(this))

        // Busy player: the bar takes the banner_height dimension and keeps its padding; otherwise
        // (false or null) its height becomes 0 and its padding is cleared.
        viewModel.isPlayerBusy.observe(
            this,
            Observer { isBusy ->
                setBannerLayout(
                    height = if (isBusy == true) resources.getDimensionPixelSize(R.dimen.banner_height) else 0,
                    clearPadding = isBusy != true,
                )
            },
        )

        // The shared view model's visible shows or hides the bottom navigation.
        viewModel.visible.observe(this, Observer(ViewActionHandler(4, this)::invoke))

        // Hides the bottom navigation while the keyboard is shown so it does not sit above the
        // input; without the keyboard it shows as far as visible lets it.
        KeyboardUtils.setKeyboardVisibilityListener(binding.root, this) { isVisible ->
            binding.navigation.visibility = if (isVisible || viewModel.visible.value == false) View.GONE else View.VISIBLE
        }

        // Returning to the foreground cancels the pending sync job; leaving it schedules one.
        viewModel.isInForeground.observe(
            this,
            Observer<Boolean> { inForeground ->
                if (inForeground) {
                    viewModel.cancelSyncJob()
                }
                if (!inForeground) {
                    viewModel.setSyncJob()
                }
            },
        )

        // Follows later changes of the mode state so orientation matches it.
        viewModel.zdfChenModeState.asLiveData().observe(
            this,
            Observer<ZdfChenModeState> {
                updateScreenOrientation(it.isZdfChenMode)
            },
        )

        // With a usage limit on, the active profile's time is counted while the app is in use; a
        // used-up limit shows the time-over screen (the player shows it itself).
        viewModel.activeProfile.observe(this) { profile ->
            if (profile == null || !profile.isUsageTimeActivated) {
                // No profile or no limit: any running timer is stopped and nothing is counted.
                viewModel.cancelUsageTimer()
            } else if (profile.isUserBlocked) {
                viewModel.cancelUsageTimer()
                // Blocked profile: the timer stops and the time-over screen is shown, except when
                // already on it or on the video details, PIN code or calculation screen.
                val destination = navController.currentDestination?.id
                if (destination == R.id.splashFragment) {
                    // The start screen routes on by itself; the time-over screen follows it.
                    navController.addOnDestinationChangedListener(object : NavController.OnDestinationChangedListener {
                        override fun onDestinationChanged(controller: NavController, next: androidx.navigation.NavDestination, arguments: Bundle?) {
                            // Ignores re-entries to the start screen; the listener removes itself
                            // on the first other destination, so it navigates at most once.
                            if (next.id == R.id.splashFragment) return
                            controller.removeOnDestinationChangedListener(this)
                            // Posted and re-checked because the profile may have been unblocked by
                            // the time the start screen has moved on.
                            binding.root.post { if (viewModel.activeProfile.value?.isUserBlocked == true) controller.navigate(app.di.TimeIsOverArgs(-1, null)) }
                        }
                    })
                } else if (destination != R.id.timeIsOverFragment && destination != R.id.videoDetailsFragment &&
                    destination != R.id.pinCodeFragment && destination != R.id.calculationFragment
                ) {
                    navController.navigate(app.di.TimeIsOverArgs(-1, null))
                }
            } else if (viewModel.usageTimer == null) {
                // Starts a timer only when none runs, so repeated emissions of an allowed profile
                // keep counting instead of restarting from its stored current usage time.
                viewModel.startUsageTimer(profile.maxUsageTime, profile.currentUsageTime, profile.id)
            }
        }

        // The flag persists in preferences, so a badge shown once reappears on every creation
        // until the flag is set false.
        if (sharedPreferences.getBoolean("show_badge", false)) {
            showBadge()
        }

        lifecycleScope.launch {
            MainActivityLoadConfigCoroutine(this@MainActivity)()
        }

        showConsentOverlayIfRequired()
    }

    override fun onDestroy() {
        sharedPreferences.edit().putLong("last_app_usage_timestamp", System.currentTimeMillis()).apply()
        // Removes the listener that was added in onCreate.
        navController.removeOnDestinationChangedListener(destinationOrientationListener)
        viewModel.isInForeground.value = false
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // The new intent is handled first and stored afterwards, so the discover listener's later
        // handleIntent(intent) sees it instead of the launch intent.
        handleIntent(intent)

        // Save the new intent so it can be reused later.
        setIntent(intent)
    }

    override fun onPause() {
        viewModel.isResumed.value = false
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewModel.isResumed.value = true
    }

    override fun onStop() {
        super.onStop()
        // Writes the counted time for the active user before cancelling the timer, so the time
        // used up to now is kept when the activity stops.
        val usageTimer = viewModel.usageTimer
        if (usageTimer != null) {
            viewModel.updateCurrentUsageTimeForActiveUser()
            viewModel.cancelUsageTimer()
        }
    }

    fun showBadge() {
        // Marks the profile item in red and saves show_badge so onCreate shows it again next time.
        val badge = binding.navigation.getOrCreateBadge(R.id.navigation_profile)
        badge.backgroundColor = getColor(R.color.red)

        sharedPreferences.edit().putBoolean("show_badge", true).apply()
    }

    fun getCurrentFragment(): Fragment? {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        val fragmentBackstack = navHostFragment?.childFragmentManager?.fragments
        // The first fragment in the nav host's child fragment manager; null when the nav host
        // fragment is not found.
        return fragmentBackstack?.get(0)
    }

    fun setBannerLayout(
        height: Int,
        clearPadding: Boolean,
    ) {
        // Assigning layoutParams back applies the new height; padding is only cleared here, never
        // restored.
        binding.navigation.layoutParams =
            binding.navigation.layoutParams.apply {
                this.height = height
            }

        if (clearPadding) {
            binding.navigation.setPadding(0, 0, 0, 0)
        }
    }

    fun handleIntent(intent: Intent) {
        // Skips intents already marked handled and those relaunched from the recent-apps history,
        // so a link is not followed again.
        if (!intent.getBooleanExtra("de.ralvarex.mediathek.tivi.EXTRA_INTENT_HANDLED", false) &&
            (intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY
        ) {
            if (intent.action == Intent.ACTION_VIEW) {
                val dataString = intent.dataString
                if (dataString != null) {
                    // Links with at most one path segment are not navigated to.
                    try {
                        // Example: a link whose path is /a has one segment and is only marked
                        // handled; a path of /a/b has two and goes on to navigation.
                        if (dataString.toHttpUrl().pathSegments.size <= 1) {
                            intent.putExtra("de.ralvarex.mediathek.tivi.EXTRA_INTENT_HANDLED", true)
                            return
                        }
                    } catch (e: IllegalArgumentException) {
                        Timber.Forest.e(e, "not a well-formed URL")
                        intent.putExtra("de.ralvarex.mediathek.tivi.EXTRA_INTENT_HANDLED", true)
                        return
                    }
                }
                // Returns without marking the intent, so a link that arrives before a profile is
                // active is retried later.
                if (dataString == null || viewModel.activeProfile.value == null) {
                    return
                }
                val bundle = Bundle()
                bundle.putString("uri", dataString)
                navController.navigate(2131361865, bundle, null)
            }
            // Also reached for actions other than VIEW, which are marked handled without anything
            // else happening.
            intent.putExtra("de.ralvarex.mediathek.tivi.EXTRA_INTENT_HANDLED", true)
        }
    }

    fun showConsentOverlayIfRequired() {
        // Cancels an earlier pending check so only the newest runs; launchWhenStarted waits until
        // the activity is started before calling showCmpIfNeeded.
        consentJob?.cancel()
        consentJob = lifecycleScope.launchWhenStarted {
            cmpSdkHelper.showCmpIfNeeded(this@MainActivity)
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    fun buttonClick(v: android.view.View) {
        // Only the back button id is handled; clicks from other views do nothing.
        when (v.id) {
            R.id.back_button -> {
                onBackPressed()
            }
        }
    }
}
