/*
 * Plays a bundled splash video, checks whether the stored usage time must be reset, and starts
 * loading the main page content and the profile. The player exists from onStart to onStop and gets
 * a PlayerListener bound to this fragment. onViewCreated sets navController and sharedPreferences,
 * which navigateOnStart reads, so that function must not run before onViewCreated. navigateOnStart
 * chooses between initial setup and observing the profile count.
 */
package de.ralvarex.mediathek.tivi.presentation.splash

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.datasource.RawResourceDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.NavController
import androidx.navigation.findNavController
import app.ui.functions.ViewActionHandler
import de.ralvarex.mediathek.tivi.MainSharedViewModel
import de.ralvarex.mediathek.tivi.R
import de.ralvarex.mediathek.tivi.ZdfTiviApplication
import kotlinx.coroutines.launch
import splash.BaseFragment
import splash.PlayerListener
import splash.SplashViewModel
import ui.binding.PlayerBinding

class SplashFragment : BaseFragment() {

    /**
     * Both lateinit fields are assigned in onViewCreated; reading either one earlier throws.
     */
    lateinit var navController: NavController
    lateinit var sharedPreferences: SharedPreferences
    val splashViewModel: SplashViewModel by viewModels()
    val appViewModel: Lazy<MainSharedViewModel> = activityViewModels()

    private var binding: PlayerBinding? = null
    /**
     * A new player is built on each start and released on each stop, so no player outlives the
     * visible phase.
     */
    private var player: ExoPlayer? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        requireActivity()
        binding = PlayerBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding means no views from a destroyed view hierarchy are kept alive.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        val player = ExoPlayer.Builder(requireContext()).build()
        val uri = RawResourceDataSource.buildRawResourceUri(R.raw.splash)

        player.setMediaItem(MediaItem.fromUri(uri))
        player.prepare()
        // Playback begins on its own once preparation finishes.
        player.playWhenReady = true

        // onStart runs after onCreateView, so the binding is already set here.
        binding!!.playerview.player = player

        val listener = PlayerListener(this)
        player.addListener(listener)
        this.player = player
    }

    override fun onStop() {
        super.onStop()
        player?.release()
        // Cleared so that a later onStop does not release the same player twice.
        player = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = view.findNavController()

        requireActivity().run {
            sharedPreferences = (application as ZdfTiviApplication).sharedPreferences

            // With no stored value the default 0 is used, so the check below takes its first
            // branch.
            val pastTime: Long = sharedPreferences.getLong("last_app_usage_timestamp", 0L)
            val currentTime: Long = System.currentTimeMillis()

            // A stored timestamp later than the clock, such as after the device time was moved
            // back, resets usage time.
            if (currentTime >= pastTime) {
                val pastDateTimeInfo = ye.a_2(pastTime).j()
                val currentDateTimeInfo = ye.a_2(currentTime).j()
                val currentDateTimeInfoStartDay = currentDateTimeInfo.r()

                // Usage time is reset when the value derived from the stored timestamp differs
                // from the one derived from the current time.
                if (pastDateTimeInfo.m != currentDateTimeInfoStartDay) {
                    splashViewModel.resetUsageTime()
                }
            } else {
                splashViewModel.resetUsageTime()
            }
        }

        // Loading starts after the usage check, whichever branch was taken.
        splashViewModel.fetchMainPageContent()
        splashViewModel.loadProfile(requireContext())
    }

    companion object {
        /**
         * Navigates to the main page or the profile switcher once the initial setup is complete,
         * otherwise to the initial setup.
         */
        @JvmStatic
        fun navigateOnStart(fragment: SplashFragment) {
            // Until initial setup is complete the user always goes to setup; afterwards the count
            // goes to OnVideoEndCoroutine: one profile, active, goes straight home, otherwise the
            // profile switcher opens.
            if (fragment.sharedPreferences.getBoolean("is_initial_setup_complete", false)) {
                // The observation is tied to the view's lifecycle, so it stops when the view is
                // destroyed, and each emitted count is passed to the handler.
                fragment.splashViewModel.profileCount
                    .observe(fragment.viewLifecycleOwner, Observer(ViewActionHandler(2, fragment)::invoke))
            } else {
                fragment
                    .lifecycleScope
                    .launch { fragment.navController?.navigate(R.id.to_setup) }
            }
        }
    }
}
