/*
 * Hosts the offline downloads screen: it inflates the layout, checks the required child views and
 * keeps them in a nullable DualRootBinding that lives from createContent until onDestroyView. Once
 * the view exists, it sets up a grid of downloads fed by the view model and a recommendations list
 * fed by a request built from the active profile and configuration. Delete clicks and the share
 * callback go back to the view model. showEmptyView and showDownloadList switch the adapter
 * between two layouts and toggle the title and close button. Every method that reads the binding
 * with !! must run between those two lifecycle points.
 */
package profile.offline

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.os.Bundle
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.config2.BookmarkConfig
import app.recommendation.RecommendationData
import app.storage.ViewUpdateLambda
import app.teaser.TeaserClusterAdapter
import profile.offline.HiltFragment
import app.tivi.ui.StringCallback
import app.tivi.ui.ValidationLoadState
import dagger.hilt.android.AndroidEntryPoint
import de.ralvarex.mediathek.tivi.R
import javax.inject.Inject
import ui.binding.DualRootBinding
import ui.binding.EmptyLayoutBinding
import ui.binding.ListLayoutBinding
import ui.binding.ProfileBinding
import ui.util.TrackingUrlsKt

@AndroidEntryPoint
class ProfileOfflineFragment : HiltFragment(), StringCallback {

    @Inject
    lateinit var config: BookmarkConfig

    val viewModel: ProfileOfflineViewModel by viewModels()
    /**
     * Set in createContent and cleared in onDestroyView, so the fragment does not keep a destroyed
     * view hierarchy while it stays alive.
     */
    @JvmField var binding: DualRootBinding? = null

    @JvmField val adapter = DownloadListAdapter()

    /**
     * Reset to false both when the view is created and on every pause.
     */
    private val loadingState = MutableLiveData<Boolean>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Checks the inflated layout from the outside in and stops at the first required view that is
     * absent. missingId and missingChildId always hold the ID being checked, so the exception
     * names exactly that view. Example: if profile_data exists but empty_layout does not,
     * missingId is already empty_layout, and the throw at the end reports it.
     */
    override fun createContent(inflater: LayoutInflater, parent: FrameLayout): View {
        val root = inflater.inflate(R.layout.fragment_profile_downloads, parent, false)

        var missingId = R.id.profile_data
        val profileRoot = ViewBindings.findChildViewById<View>(root, R.id.profile_data)
        if (profileRoot != null) {
            val profileBinding = ProfileBinding.bind(profileRoot)
            missingId = R.id.empty_layout
            val emptyRoot = ViewBindings.findChildViewById<View>(root, R.id.empty_layout)
            if (emptyRoot != null) {
                var missingChildId = R.id.empty_button
                if (ViewBindings.findChildViewById<AppCompatButton>(emptyRoot, R.id.empty_button) != null) {
                    missingChildId = R.id.empty_container
                    if (ViewBindings.findChildViewById<ConstraintLayout>(emptyRoot, R.id.empty_container) != null) {
                        // The guidelines are optional views
                        ViewBindings.findChildViewById<Guideline>(emptyRoot, R.id.empty_guideline_start)
                        missingChildId = R.id.empty_image
                        if (ViewBindings.findChildViewById<AppCompatImageView>(emptyRoot, R.id.empty_image) != null) {
                            // As with the start guideline, the result is discarded, so it neither
                            // fails the check nor is stored in the binding.
                            ViewBindings.findChildViewById<Guideline>(emptyRoot, R.id.empty_guideline_end)
                            missingChildId = R.id.empty_text
                            if (ViewBindings.findChildViewById<TextView>(emptyRoot, R.id.empty_text) != null) {
                                // The root of the empty layout is cast to ConstraintLayout, so
                                // that root must be of this type or a ClassCastException is
                                // thrown.
                                val emptyBinding = EmptyLayoutBinding(emptyRoot as ConstraintLayout)
                                missingId = R.id.list_data
                                val listRoot = ViewBindings.findChildViewById<View>(root, R.id.list_data)
                                if (listRoot != null) {
                                    val listBinding = ListLayoutBinding.bind(listRoot)
                                    // The inflated root is returned as the fragment content, so
                                    // the top-level view of the layout must be a NestedScrollView.
                                    val scrollRoot = root as NestedScrollView
                                    // Slot order matters: elsewhere in this fragment the profile
                                    // binding is read back as first and the list binding as third.
                                    binding = DualRootBinding(
                                        scrollRoot,
                                        profileBinding,
                                        emptyBinding,
                                        listBinding,
                                        0
                                    )
                                    return scrollRoot
                                }
                                val resourceName = root.resources.getResourceName(missingId)
                                throw NullPointerException("Missing required view with ID: " + resourceName)
                            }
                        }
                    }
                }
                // Reached when any required child inside empty_layout is missing, and reports the
                // child ID checked last.
                val resourceName = emptyRoot.resources.getResourceName(missingChildId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
        }
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Once the binding is dropped, showEmptyView and showDownloadList would throw if called
        // after the view is gone.
        binding = null
    }

    override fun onPause() {
        super.onPause()
        loadingState.value = false
    }

    override fun onResume() {
        // A page view is sent only when a profile is loaded; with no profile, resuming records
        // nothing.
        if(tiviViewModel.profile.value != null) {
            tiviViewModel.sendPageView("Offline_schauen")
        }
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbar(visible = false)

        // LiveData with no value delivers nothing, so seeding false before observing makes the
        // observer receive a defined first value.
        loadingState.value = false
        loadingState.observe(viewLifecycleOwner, ViewUpdateLambda(6, this)::invoke)

        // Passes the string supplied by the adapter to the view model, which deletes the download
        // in its own coroutine scope.
        adapter.onDeleteIconClick = DeleteIconCallback { viewModel.removeDownload(it) }

        // Requires createContent to have completed; otherwise this throws.
        val viewBinding = binding!!
        val profileBinding = viewBinding.first as ProfileBinding
        profileBinding.root.isVisible = true

        // The close button only returns to the download-list layout; showEmptyView is the path
        // that makes it visible.
        profileBinding.closeButton.setOnClickListener { showDownloadList() }
        profileBinding.titleView.setOnClickListener(
            RetryClickListener(this)
        )

        val list = profileBinding.list
        // The column count comes from an integer resource, so it can vary with the screen
        // configuration.
        val spanCount = resources.getInteger(R.integer.columns)
        list.layoutManager = GridLayoutManager(context, spanCount)
        // The RecyclerView holds back scroll-state restoration until the adapter has items, so a
        // list that is still empty after recreation does not lose its saved position.
        adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        list.adapter = adapter
        viewModel.downloads.observe(viewLifecycleOwner, ItemsUpdater(viewBinding, this)::invoke)

        val recRootBinding = binding!!
        val recBinding = recRootBinding.third as ListLayoutBinding
        recBinding.message.text = getString(R.string.recommendations_title)
        // Starts with no clusters; content arrives through the recommendations observer set up
        // below.
        recBinding.recycler.adapter = TeaserClusterAdapter(emptyList(), this)

        val profile = tiviViewModel.profile.value

        // The profile flag chooses which configuration key prefix is read, and each prefix has its
        // own built-in fallback template; with no loaded profile, the second branch is used.
        val trendingUrl = if(profile != null && profile.isZdfChenMode) {
            BookmarkConfig.getStringWithPrefix(
                config.configStore,
                "perautTemplate_zdfchen_",
                "trendingFallback",
                "/automation/trending?appId={appId}&abGroup={abGroup}&profile=minimal&configuration=zdfchen-trending&pageId=mein-zdf-tivi"
            )
        } else {
            BookmarkConfig.getStringWithPrefix(
                config.configStore,
                "perautTemplate_",
                "trendingFallback",
                "/automation/trending?appId={appId}&abGroup={abGroup}&profile=minimal&configuration=zdftivi-trending&pageId=mein-zdf-tivi"
            )
        }
        val playsJson = tiviViewModel.buildPlaysJson()
        val favsJson = tiviViewModel.buildBookmarksJson(config.getBookmarkCount())
        val viewsJson = tiviViewModel.buildViewsJson()
        // The plays, bookmarks and views JSON are combined with the template into the tracking
        // URL, and then a limit of 10 is appended as a query parameter.
        val trendingUri = TrackingUrlsKt.buildTrackingUrl(RecommendationData(trendingUrl, playsJson, favsJson, viewsJson)) + "&limit=10"

        // Each call creates a new LiveData, so every view creation starts a new collection tied to
        // the lifecycle of this view.
        val recommendations = viewModel.getDynamicRecommendationsItems(trendingUri)
        recommendations.observe(viewLifecycleOwner, RecommendationsHandler(recRootBinding, this)::invoke)

    }

    /**
     * A null string is ignored; otherwise the link is stored before the validation state is set.
     */
    override fun accept(t: String?) {
        t?.let {
            viewModel.shareLink.value = it
            setValidationValue(ValidationLoadState.SHARE_EXTERNALLY)
        }
    }

    /**
     * Switches the adapter to its non-landscape layout and refreshes its items, then swaps the
     * title for the close button; showDownloadList reverses each of these steps.
     */
    fun showEmptyView() {
        val profileBinding = binding!!.first as ProfileBinding
        adapter.landscapeLayout = false
        adapter.refreshItems()
        profileBinding.titleView.isGone = true
        profileBinding.closeButton.isVisible = true
    }

    fun showDownloadList() {
        val profileBinding = binding!!.first as ProfileBinding
        adapter.landscapeLayout = true
        adapter.refreshItems()
        profileBinding.closeButton.isGone = true
        profileBinding.titleView.isVisible = true
    }

}
