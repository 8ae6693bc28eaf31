/*
 * Resolves a deep-link URI to an in-app screen. The view model fetches a teaser for the URI, and
 * the fragment collects its non-null states while the view lifecycle is active. Loading shows a
 * progress bar, and Error shows the toolbar and a retry bar. For Content2, the fragment picks
 * navigation directions from the target's content type, then replaces itself with that
 * destination.
 */
package de.ralvarex.mediathek.tivi.presentation.deeplink

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.di.ZalnoZaArgs
import app.di.GoToVideoPlayerArgs
import app.di.GoToWebArgs
import dagger.hilt.android.AndroidEntryPoint
import de.ralvarex.mediathek.tivi.R
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import presentation.deeplink.DeeplinkViewModel
import ui.binding.ToolbarLayoutBinding
import ui.util.ContentState
import ui.util.collectWithLifecycle

@AndroidEntryPoint
class DeepLinkFragment : DeepLinkBaseFragment() {

    val viewModel: DeeplinkViewModel by viewModels()
    private val args: DeepLinkFragmentArgs by navArgs()
    /**
     * Set in onCreateView; every !! use below assumes it is non-null, so the helpers must only run
     * while the view exists.
     */
    private var binding: ToolbarLayoutBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = ToolbarLayoutBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val uri = args.uri
        // The host must be an AppCompatActivity; this unchecked cast throws ClassCastException
        // otherwise.
        val appCompatActivity = activity as AppCompatActivity
        appCompatActivity.apply {
            setSupportActionBar(binding!!.toolbar)
            supportActionBar?.apply {
                setHomeAsUpIndicator(R.drawable.arrow_left)
                setDisplayShowTitleEnabled(false)
                setDisplayHomeAsUpEnabled(true)
            }
        }

        binding!!.toolbar.setNavigationOnClickListener {
            appCompatActivity.onBackPressed()
        }

        // Starts in the loading look before any state has been emitted.
        showLoading()

        binding!!.appBar.button.setOnClickListener(RetryClickListener(this, uri))

        // A null state means nothing has been fetched yet, so it is skipped rather than treated as
        // loading or error.
        viewModel.state.filterNotNull().onEach { uiState ->
            when (uiState) {
                is ContentState.Loading -> showLoading()
                is ContentState.Error -> showError()
                is ContentState.Content2 -> {
                    // This stays null when the target is null, or when a clip, episode or brand
                    // has no id; that outcome ends in showError.
                    var navDirections: NavDirections? = null
                    with(uiState.value.target)
                    {
                        if (this != null) {
                            when (this.contentType) {
                                "clip", "episode" -> {

                                    if (this.id != null) {
                                        navDirections = GoToVideoPlayerArgs(this.id!!, "", false, null, 0)
                                    }
                                }

                                "article" -> {
                                    // Falls back to the incoming deep-link URI when the target has
                                    // no embed URL.
                                    val openUrl = this.httpZdfDeRelsEmbedURL ?: uri
                                    navDirections = GoToWebArgs(openUrl, null, null)
                                }

                                "brand" -> {
                                    if (this.id != null) {
                                        navDirections =
                                            this.id?.let { ZalnoZaArgs(it, 0, null) }

                                    }
                                }

                                "default",
                                "episode,clip,brand,default",
                                "topic" -> {
                                    // These listed types and every unrecognised type lead to the
                                    // same show-screen action.
                                    navDirections =
                                        ActionOnlyNavDirections(R.id.action_deeplinkFragment_to_showFragment)

                                }

                                else -> {
                                    navDirections =
                                        ActionOnlyNavDirections(R.id.action_deeplinkFragment_to_showFragment)
                                }

                            }
                        }
                    }
                    if (navDirections != null) {
                        val navController = findNavController()
                        // The inclusive pop removes this fragment first, so Back from the
                        // destination skips the resolver screen.
                        navController.popBackStack(R.id.deeplinkFragment, true)
                        navController.navigate(navDirections)
                    } else {
                        showError()
                    }
                }
            }
        }.collectWithLifecycle(viewLifecycleOwner.lifecycle)

        // A non-null state means a fetch already ran for this view model, so a recreated view
        // reuses it instead of fetching again.
        if (viewModel.state.value != null)
            return

        viewModel.fetchTeaserWithUrl(uri)

    }

    /**
     * Hides the toolbar and the retry bar too, so only the progress bar is visible.
     */
    private fun showLoading() {
        binding!!.apply {
            progressBar.visibility = View.VISIBLE
            toolbar.visibility = View.GONE
            appBar.root.visibility = View.GONE
        }
    }

    /**
     * Shows the toolbar so Back works, and shows the retry bar, which holds the retry button.
     */
    private fun showError() {
        binding!!.apply {
            appBar.root.visibility = View.VISIBLE
            toolbar.visibility = View.VISIBLE
            progressBar.visibility = View.GONE
        }
    }
}
