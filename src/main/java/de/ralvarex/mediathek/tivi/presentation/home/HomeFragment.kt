/*
 * Builds and drives the home screen: it picks a content slot from the current profile, styles the
 * header for that slot, then either reuses clusters already held by HomeFragmentViewModel or
 * requests them through loadHomeContent. setupAdapterList turns the stage cluster and module
 * clusters into one mixed list (stage rows, ModuleClusters, ClusterItems, a ClusterHolder and a
 * HomeFooter) and hands it to a single ClusterAdapter. Clusters whose teasers arrive later are
 * swapped in place for ClusterItem placeholders, and observer handlers that receive the shared
 * list, the placeholder and often its index fill them in. Teaser clicks come back through adapter
 * callbacks that navigate, share or send tracking events. Sharing is two-step: accept stores the
 * URL and requests validation, and onLoadingChanged performs the share once validation reports
 * valid.
 */
package de.ralvarex.mediathek.tivi.presentation.home

import adapter.ClusterAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.tivi.ui.StringCallback
import app.tivi.ui.ValidationLoadState
import ui.binding.CoordinatorScreenBinding
import items.ClusterHolder
import items.ClusterItem
import app.config2.BookmarkConfig
import dagger.hilt.android.AndroidEntryPoint
import de.ralvarex.mediathek.tivi.R
import de.ralvarex.mediathek.tivi.data.content.ModuleCluster
import de.ralvarex.mediathek.tivi.data.content.StageCluster
import de.ralvarex.mediathek.tivi.data.content.Teaser
import app.teaser.ClusterSpacingDecoration
import app.cluster.HomeFooter
import app.home.support.AppBarOffsetListener
import app.home.support.ContinueWatchingClusterUpdater
import app.home.support.ClusterTitleUpdater
import app.home.support.DownloadStateHandler
import app.home.support.HiltFragmentBase
import app.home.support.HomeFragmentViewModel
import app.home.support.RecommendationResponseHandler
import app.home.support.RecommendationResultHandler
import app.home.support.clusterRecommendationsItems
import app.home.support.dynamicRecommendationsItems
import app.home.support.homeContent
import app.home.support.recommendationsTeasers
import app.home.support.sendPageLoadedEvent
import app.home.support.TeaserMappingHandler
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.content.DownloadRepository as PlayerSlot
import app.recommendation.RecommendationData
import app.recommendation.TrackingEventData
import navigation.ExternalLinks
import share.ShareUtils
import teaser.TeaserUtils
import tracking.trackClusterTeaser
import tracking.trackDynamicTeaser
import tracking.trackLinkTeaser
import tracking.trackOverviewTeaser
import tracking.trackPromoTeaser
import tracking.trackRecommendationTeaser
import tracking.trackTeaserClick
import ui.util.ImageUtilsKt
import ui.util.TrackingUrlsKt

/**
 * The suppression covers the whole-list notifyDataSetChanged at the end of setupAdapterList.
 */
@SuppressLint("NotifyDataSetChanged")
@AndroidEntryPoint
class HomeFragment : HiltFragmentBase(), StringCallback {

    // === SECTION: Properties und ViewModels ===

    @Inject
    lateinit var settings: BookmarkConfig

    /**
     * Set in createContent and cleared in onDestroyView, so every binding!! in this class assumes
     * the view currently exists.
     */
    @JvmField
    var binding: CoordinatorScreenBinding? = null
    /**
     * Scoped to the fragment, so it can outlive a destroyed view; onViewCreated relies on this to
     * reuse cached clusters instead of reloading.
     */
    val homeFragmentViewModel: HomeFragmentViewModel by viewModels()

    /**
     * Created on first access and kept by the fragment across view recreations; each constructor
     * argument is a method reference, so clicks route back into this fragment's handlers.
     */
    val clusterAdapter by lazy {
        ClusterAdapter(
            ::onPromoTeaserClicked,
            ::onOverviewTeaserClicked,
            ::onClusterTeaserClicked,
            ::onTeaserClicked,
            ::onEmbedTeaserClicked,
            ::onRecommendationTeaserClicked,
            ::onTeaserClickTracked,
            ::onDynamicTeaserClicked,
            ::onExternalLinkClicked
        )
    }

    /**
     * Cluster types kept by setupAdapterList only when they carry at least one teaser.
     */
    val groupClusterRels = listOf(
        "http://ralvarex.de/rels/content/group-cluster-tivi-app",
        "http://ralvarex.de/rels/content/group-cluster-poster-tivi-app",
        "http://ralvarex.de/rels/content/group-content-tivi-app",
        "http://ralvarex.de/rels/content/group-promo-film-tivi-app",
        "http://ralvarex.de/rels/content/group-index-tivi-app"
    )

    /**
     * Cluster types that reach the else branch of the filter in setupAdapterList and are dropped
     * there.
     */
    val favouriteRels = listOf(
        "http://ralvarex.de/rels/content/group-cluster-new-favourites-tivi-app"
    )

    // === SECTION: Lifecycle ===

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Runs before the base class builds the view, so injected members are available to the
        // later lifecycle steps.
        injectOnce()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // The recycler stops referencing the adapter before the binding is dropped; the adapter
        // itself stays with the fragment and is attached again in the next onViewCreated.
        binding!!.scroller.adapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Flags the resumed state on the shared main view model each time this screen comes to the
        // front.
        mainViewModel().isResumed.value = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The home screen shows the bottom navigation (hidden until then: splash, setup, switcher).
        mainViewModel().visible.value = true

        // Validation is turned off when the view is created; sharing turns it on through
        // setValidationValue.
        findNavController().currentBackStackEntry?.savedStateHandle?.set("is_verification_passed", false)

        // Fixed size is declared because item changes are signalled to the adapter, not through
        // changes to the recycler's own bounds.
        val recycler = binding!!.scroller
        recycler.adapter = clusterAdapter
        recycler.addItemDecoration(ClusterSpacingDecoration(requireContext()))
        recycler.setHasFixedSize(true)

        // Without a profile, nothing below runs: no header styling and no content load.
        val currentProfile = mainViewModel().profile.value
        if (currentProfile != null) {
            // The slot chosen here is used for header styling, content loading and the footer
            // flag, so all three follow the profile's mode.
            val slot = if (currentProfile.isZdfChenMode) PlayerSlot.ZDFCHEN else PlayerSlot.TIVI

            val color = when (slot) {
                PlayerSlot.TIVI -> {
                    binding!!.icon5.visibility = View.GONE
                    binding!!.icon4.visibility = View.VISIBLE
                    binding!!.icon3.visibility = View.VISIBLE
                    // icon4 starts fully transparent; only the TIVI slot attaches an offset
                    // listener to the app bar, and that listener receives this fragment.
                    binding!!.icon4.alpha = 0f
                    binding!!.appBar.addOnOffsetChangedListener(AppBarOffsetListener(this))
                    requireContext().getColor(R.color.zdf_color_white)
                }

                PlayerSlot.ZDFCHEN -> {
                    binding!!.icon4.visibility = View.GONE
                    binding!!.icon5.visibility = View.VISIBLE
                    binding!!.icon3.visibility = View.GONE
                    requireContext().getColor(R.color.zdf_color_dark)
                }
            }

            // The color chosen in the when branch applies to the toolbar; setupAdapterList may
            // later override it with teaser_tag_background when a stage header is shown.
            binding!!.toolbar.setBackgroundColor(color)

            val firstLoad = homeFragmentViewModel
            // Both cached values must be present to rebuild from the view model; if either is null
            // the content is requested again.
            if (firstLoad.moduleClusters != null && firstLoad.stageCluster != null) {
                setupAdapterList(slot)
            } else {
                loadHomeContent(slot)
            }
        }

    }

    override fun createContent(inflater: LayoutInflater, container: FrameLayout): View {
        // attachToParent is false and the root is returned, so the base class decides where the
        // view goes; the binding is kept for later lifecycle steps.
        val homeBinding = CoordinatorScreenBinding.inflate(inflater, container, false)
        binding = homeBinding
        return homeBinding.root
    }

    // === SECTION: Callbacks ===

    override fun accept(url: String?) {
        // A null URL is ignored and validation is not requested.
        if (url != null) {
            homeFragmentViewModel.shareUrl.value = url
            // The share is deferred: it happens in onLoadingChanged only after validation reports
            // success for this state.
            setValidationValue(ValidationLoadState.SHARE_EXTERNALLY)
        }
    }

    override fun onLoadingChanged(valid: Boolean) {
        // An invalid result, or any state other than SHARE_EXTERNALLY, does nothing and leaves
        // shareUrl as it is.
        if (valid) {
            when (getValidationValue<ValidationLoadState>()) {
                ValidationLoadState.SHARE_EXTERNALLY -> {
                    val url = homeFragmentViewModel.shareUrl.value
                    if (url != null) {
                        ShareUtils.shareText(requireContext(), url)
                        // Clearing the URL means a repeated valid callback finds null and does not
                        // share a second time.
                        homeFragmentViewModel.shareUrl.value = null
                    }
                }
                else -> {}
            }
        }
    }

    private fun onPromoTeaserClicked(teaser: Teaser, position: Int, clusterPosition: Int, cluster: ModuleCluster?) {
        // Promo clicks are only tracked here; this handler does not navigate.
        trackPromoTeaser(
            mainViewModel(),
            homeFragmentViewModel.pageName(),
            homeFragmentViewModel.pageTitle,
            screenName(),
            teaser,
            position,
            clusterPosition,
            getString(R.string.home_continue_watching_rusubi),
            cluster
        )
    }

    private fun onOverviewTeaserClicked(teaser: Teaser, position: Int, clusterPosition: Int, cluster: ModuleCluster?) {
        trackOverviewTeaser(
            mainViewModel(),
            homeFragmentViewModel.pageName(),
            homeFragmentViewModel.pageTitle,
            screenName(),
            teaser,
            position,
            clusterPosition,
            cluster
        )
    }

    private fun onClusterTeaserClicked(teaser: Teaser, position: Int, clusterPosition: Int, cluster: ModuleCluster?) {
        trackClusterTeaser(
            mainViewModel(),
            homeFragmentViewModel.pageName(),
            homeFragmentViewModel.pageTitle,
            screenName(),
            teaser,
            position,
            clusterPosition,
            cluster
        )
    }

    /**
     * Shareable teasers go to the share flow first, whatever their target; only non-shareable
     * teasers are dispatched by target type.
     */
    private fun onTeaserClicked(teaser: Teaser, position: Int, cluster: ModuleCluster) {
        val shareable = TeaserUtils.isShareable(teaser)
        val article = teaser.externalId
        val target = teaser.docId
        if (shareable) {
            accept(TeaserUtils.shareUrl(teaser))
            trackTeaser(teaser, position, cluster)
        } else {
            when (teaser.target) {
                "http://ralvarex.de/rels/content/page-video-tivi-app-teaser-target" -> {
                    // docId is preferred and externalId is the fallback; if both are null the
                    // click neither navigates nor is tracked.
                    val currentTarget = target ?: article
                    if (currentTarget != null) {
                        ExternalLinks.navigateWithImage(
                            findNavController(),
                            currentTarget,
                            teaser.image?.let { ImageUtilsKt.pickFullImage(it, resources.getBoolean(R.bool.isTablet)) }
                        )
                        trackTeaser(teaser, position, cluster)
                    }
                }
                "http://ralvarex.de/rels/content/page-index-tivi-app-teaser-target" -> {
                    val currentTarget = target ?: article
                    if (currentTarget != null) {
                        ExternalLinks.navigate(findNavController(), currentTarget)
                        trackTeaser(teaser, position, cluster)
                    }
                }
                "http://ralvarex.de/rels/content/content-link-tivi-app-teaser-target" -> {
                    // The href goes straight into the share flow without a shareability check;
                    // tracking happens even when the href is null.
                    val sharePath = teaser.href
                    if (sharePath != null) {
                        homeFragmentViewModel.shareUrl.value = sharePath
                        setValidationValue(ValidationLoadState.SHARE_EXTERNALLY)
                    }
                    // A target that matches none of these three types is ignored entirely,
                    // including tracking.
                    trackTeaser(teaser, position, cluster)
                }
            }
        }
    }

    private fun onEmbedTeaserClicked(teaser: Teaser, position: Int, cluster: ModuleCluster) {
        val href = teaser.target
        val url = teaser.docId
        // Only the embed target uses docId with an image; any other target navigates with docId
        // when it is non-null, and does nothing otherwise.
        if (href == "http://ralvarex.de/rels/content/page-video-embed-teaser") {
            ExternalLinks.navigateWithImage(
                findNavController(),
                url!!,
                teaser.image?.let { ImageUtilsKt.pickFullImage(it, resources.getBoolean(R.bool.isTablet)) }
            )
            // Both branches send the same link-teaser event, with the same string resource as the
            // label.
            trackLinkTeaser(
                mainViewModel(),
                homeFragmentViewModel.pageName(),
                homeFragmentViewModel.pageTitle,
                screenName(),
                teaser,
                position,
                getString(R.string.home_continue_watching_rusubi),
                cluster
            )
        } else if (url != null) {
            ExternalLinks.navigate(findNavController(), url)
            trackLinkTeaser(
                mainViewModel(),
                homeFragmentViewModel.pageName(),
                homeFragmentViewModel.pageTitle,
                screenName(),
                teaser,
                position,
                getString(R.string.home_continue_watching_rusubi),
                cluster
            )
        }
    }

    private fun onRecommendationTeaserClicked(teaser: Teaser, position: Int, cluster: ModuleCluster) {
        // Recommendation clicks are only tracked here; this handler does not navigate.
        trackRecommendationTeaser(
            mainViewModel(),
            homeFragmentViewModel.pageName(),
            homeFragmentViewModel.pageTitle,
            screenName(),
            teaser,
            position,
            cluster
        )
    }

    /**
     * The click is reported twice: once through sendTrackingEvent, and once as a TrackingEventData only
     * when the teaser has a v2 click template.
     */
    private fun onTeaserClickTracked(teaser: Teaser, position: Int, clusterPosition: Int, cluster: ModuleCluster?) {
        val main = mainViewModel()
        val sharePath = teaser.href
        // A teaser without tracking data has nothing to report.
        val teaserTracking = teaser.tracking ?: return
        // The fifth argument is the last path segment of the href, e.g. "a/b/x42" gives "x42";
        // with no href it is "", and a null page name also becomes "".
        main.sendTrackingEvent(
            teaserTracking,
            homeFragmentViewModel.pageName().orEmpty(),
            "ClusterTeaser",
            if (sharePath != null) sharePath.substringAfterLast("/") else "",
            getString(R.string.home_continue_watching_rusubi),
            clusterPosition,
            position,
            teaser.trackingTitle
        )

        val tracking = teaser.tracking
        val pageTitle = homeFragmentViewModel.pageTitle
        val zdf = tracking?.zdf
        val click = zdf?.templatesV2?.click
        // The second event needs a v2 click template on the teaser's tracking data; the cluster's
        // node id and the teaser's externalId go along with it.
        if (click != null) {
            mainViewModel().sendZDFTrackingEvent(
                TrackingEventData(
                    zdf, click, screenName(), clusterPosition, position, null, null, null,
                    "ClusterTeaser", null, cluster?.nodeID, pageTitle, teaser.externalId, 0
                )
            )
        }
    }

    private fun onDynamicTeaserClicked(teaser: Teaser, position: Int, clusterPosition: Int, item: ClusterItem?) {
        val main = mainViewModel()
        val pageName = homeFragmentViewModel.pageName()
        val pageTitle = homeFragmentViewModel.pageTitle
        val screen = screenName()
        // The cluster title comes from the item and is null when no item is passed.
        trackDynamicTeaser(main, pageName, pageTitle, screen, teaser, position, clusterPosition, item?.cluster?.title, item)
    }

    private fun onExternalLinkClicked(url: String) {
        ExternalLinks.copy(requireActivity(), url)
    }

    // === SECTION: Helpers ===

    fun loadClusterTeasers(ids: List<String>, item: ClusterItem, index: Int) {
        // The title is read before observing so the updater gets the cluster's original title
        // together with the list index to refresh.
        val title = item.cluster.title
        homeFragmentViewModel.recommendationsTeasers(ids).observe(
            viewLifecycleOwner,
            Observer(ClusterTitleUpdater(item, title, this, index)::invoke)
        )
    }

    fun setupAdapterList(slot: PlayerSlot) {
        // Untyped on purpose: rows of several unrelated types share this list, and ClusterAdapter
        // receives all of them.
        val collected = arrayListOf<Any?>()

        val stageCluster = homeFragmentViewModel.stageCluster
        if (stageCluster != null) {
            val stageTeasers = stageCluster.teasers

            // A default stage fills the header images from its config and adds no stage row; the
            // wide banner image is only loaded when the default header section exists.
            if (stageCluster.useDefaultStage) {
                val stage = stageCluster.defaultStageConfSection
                binding!!.content.visibility = View.VISIBLE

                val defaultHeader = stage?.defaultImageHeaderS
                val brandLogo = stage?.brandLogoWhiteRef

                if (defaultHeader != null) {
                    val link = defaultHeader.layouts?.let { ImageUtilsKt.pickWideBannerImage(it, resources.getBoolean(R.bool.isTablet)) }
                    if (link != null) {
                        ImageUtilsKt.loadImage(link, binding!!.icon1)
                    }
                    val logoLink = brandLogo?.layouts?.let { ImageUtilsKt.pickBannerImage(it) }
                    if (logoLink != null) {
                        ImageUtilsKt.loadImage(logoLink, binding!!.icon2)
                    }
                    binding!!.toolbar.setBackgroundColor(binding!!.toolbar.context.getColor(R.color.teaser_tag_background))
                }
            } else if (stageTeasers.isNotEmpty()) {
                // Two or more stage teasers become a list row; exactly one is shown in the header
                // instead, with its hero image and logo.
                if (stageTeasers.size > 1) {
                    collected.add(stageCluster)
                } else if (stageTeasers.size == 1) {
                    val single = stageTeasers[0]
                    binding!!.content.visibility = View.VISIBLE

                    if (single != null) {
                        val link = single.image?.layouts?.let { ImageUtilsKt.pickHeroImage(it, resources.getBoolean(R.bool.isTablet)) }
                        if (link != null) {
                            ImageUtilsKt.loadImage(link, binding!!.icon1)
                        }
                        val bannerLink = single.logo?.layouts?.let { ImageUtilsKt.pickBannerImage(it) }
                        if (bannerLink != null) {
                            ImageUtilsKt.loadImage(bannerLink, binding!!.icon2)
                        }
                        binding!!.toolbar.setBackgroundColor(binding!!.toolbar.context.getColor(R.color.teaser_tag_background))
                    }
                }
            }
        }

        // Decides per cluster type: group types need teasers, the season cluster needs a
        // filter-result season with teasers, the "w" and dynamic "p" types need personalisation
        // consent, favourites are dropped and any other type is kept.
        homeFragmentViewModel.moduleClusters?.filterTo(collected) { cluster ->
            when (val key = cluster.type) {
                in groupClusterRels -> !cluster.teasers.isNullOrEmpty()
                "http://ralvarex.de/rels/content/group-season-cluster-tivi-app" -> {
                    cluster.seasons?.firstOrNull { it.profile == "http://ralvarex.de/rels/content/season-cluster-filter-result-tivi-app" }?.teaser?.isNotEmpty() == true
                }
                "http://ralvarex.de/rels/content/group-cluster-w-tivi-app",
                "http://ralvarex.de/rels/content/group-dynamic-cluster-p-tivi-app" ->
                    preferences().getBoolean("has_consent_personalisation", false)
                else -> key !in favouriteRels
            }
        }

        // The page-loaded event is sent only when page tracking exists, and the view event
        // additionally needs a v2 view template.
        lifecycleScope.launch {
            val stage = homeFragmentViewModel.tracking
            stage?.let { homeFragmentViewModel.sendPageLoadedEvent(it) }
            val encoded = homeFragmentViewModel.pageTitle
            val basicTracking = stage?.zdf
            val view = basicTracking?.templatesV2?.view
            if (view != null) {
                mainViewModel().sendZDFTrackingEvent(
                    TrackingEventData(basicTracking, view, screenName(), null, null, null, null, null, null, null, null, encoded, null, 0)
                )
            }
        }

        // The footer is appended last; its flag is true only in the ZDFCHEN slot.
        collected.add(HomeFooter(slot == PlayerSlot.ZDFCHEN))

        // Without personalisation consent there is no continue-watching cluster and no observation
        // of personalised teasers.
        if (preferences().getBoolean("has_consent_personalisation", false)) {
            val gridTitle = getString(R.string.home_continue_watching_rusubi)
            val crossLink = ModuleCluster("http://ralvarex.de/rels/content/group-cluster-tivi-app", gridTitle, null, null)
            val entry = ClusterHolder()
            entry.cluster = crossLink
            val profile = mainViewModel().profile.value
            // In zdfchen mode the cluster goes to the top, below a leading stage cluster if there is one.
            val insertIndex = if (profile != null && profile.isZdfChenMode) {
                if (collected.firstOrNull() is StageCluster) 1 else 0
            } else {
                // Outside zdfchen mode the cluster goes just before the footer: for [stage, A, B,
                // footer] size is 4, so it is inserted at index 3.
                collected.size - 1
            }
            collected.add(insertIndex, entry)
            // The updater keeps the shared list and the entry, so teasers arriving later are
            // applied to this exact row.
            homeFragmentViewModel.personalisedTeasers.observe(
                viewLifecycleOwner,
                Observer(ContinueWatchingClusterUpdater(collected, entry, this)::invoke)
            )
        }

        // Only the first "group-cluster-w" cluster is swapped for a loaded ClusterItem; any further
        // ones stay plain ModuleClusters.
        val index = collected.indexOfFirst {
            it is ModuleCluster && it.type == "http://ralvarex.de/rels/content/group-cluster-w-tivi-app"
        }
        // The index is taken after the continue-watching insertion, so it matches the row's
        // position in the final list.
        if (index >= 0) {
            val module = collected[index] as ModuleCluster
            val teaserCluster = ClusterItem(module, null, null)
            collected[index] = teaserCluster
            // The flow is collected as LiveData in the fragment's lifecycle scope but observed
            // with the view's lifecycle, so updates stop once the view is destroyed.
            homeFragmentViewModel.recommendationTeasers(index, module).asLiveData(lifecycleScope.coroutineContext)
                .observe(viewLifecycleOwner, Observer(TeaserMappingHandler(collected, teaserCluster, this, module)::invoke))
        }

        // Matches are first copied into a separate list, so collected can be written to while
        // iterating that copy.
        collected.filterTo(mutableListOf()) { el ->
            el is ModuleCluster && el.type == "http://ralvarex.de/rels/content/group-dynamic-cluster-a-tivi-app"
        }.forEach { element ->
            val matchedCluster = element as ModuleCluster
            val matchedIndex = collected.indexOf(matchedCluster)
            val itemWrapper = ClusterItem(matchedCluster, null, null)
            // Replacement keeps the list size, so indices found for other rows stay valid.
            collected[matchedIndex] = itemWrapper
            // Without an automation URI the placeholder stays in the list and nothing is requested
            // for it.
            matchedCluster.automationReference?.uri?.let { uri ->
                val bodyData = TrackingUrlsKt.buildTrackingUrl(RecommendationData(uri, null, null, null))
                homeFragmentViewModel.dynamicRecommendationsItems(bodyData).observe(
                    viewLifecycleOwner,
                    Observer(RecommendationResponseHandler(itemWrapper, this, matchedIndex)::invoke)
                )
            }
        }

        collected.filterTo(mutableListOf()) { el ->
            el is ModuleCluster && el.type == "http://ralvarex.de/rels/content/group-dynamic-cluster-p-tivi-app"
        }.forEach { element ->
            val matchedCluster = element as ModuleCluster
            // Same in-place swap as above, for personal recommendation clusters.
            val matchedIndex = collected.indexOf(matchedCluster)
            val itemWrapper = ClusterItem(matchedCluster, null, null)
            collected[matchedIndex] = itemWrapper
            matchedCluster.personalRecommendationReference?.uri?.let { uri ->
                // Bookmark based recommendations are only requested when bookmarks exist.
                if (TrackingUrlsKt.isBookmarksConfiguration(uri)) {
                    val savedEntries = mainViewModel().bookmarkItems().value
                    if (!savedEntries.isNullOrEmpty()) {
                        loadPersonalisedCluster(uri, itemWrapper, matchedIndex)
                    }
                } else {
                    // Any other URI is requested without checking for bookmarks.
                    loadPersonalisedCluster(uri, itemWrapper, matchedIndex)
                }
            }
        }

        // This runs after the earlier swaps, so clusters already turned into ClusterItems are
        // not matched again.
        val typed = collected.filterIsInstance<ModuleCluster>()
        val pageConfig = typed.filter { it.type == "http://ralvarex.de/rels/content/group-recommendation-cluster-list-tivi-app" }

        for (cluster in pageConfig) {
            // Found on the live list before the swap, so the index is the row's current position.
            val withItemIndex = collected.indexOf(cluster)
            val panelState = homeFragmentViewModel.recommendationTeasers(withItemIndex, cluster)
            val tabState = ClusterItem(cluster, null, null)
            collected[withItemIndex] = tabState
            panelState.asLiveData(lifecycleScope.coroutineContext).observe(
                viewLifecycleOwner,
                Observer(TeaserMappingHandler(collected, tabState, this, cluster)::invoke)
            )
        }

        val clusterAdapter = clusterAdapter
        // The adapter receives the same list object that the handlers above keep, so their later
        // changes go into the adapter's items.
        clusterAdapter.items = collected
        clusterAdapter.notifyDataSetChanged()
    }

    /**
     * Shows or hides the header content scroll and wires the retry button to reload home content
     * for the given slot.
     */
    fun configureHeader(show: Boolean, mode: PlayerSlot) {
        val stateLayout = binding!!.toolbarInclude
        stateLayout.contentScroll.visibility = if (show) View.VISIBLE else View.GONE
        // The background is cleared each time this runs, whatever the show flag.
        stateLayout.layout.background = null
        stateLayout.button.setOnClickListener { loadHomeContent(mode) }
    }

    fun loadPersonalisedCluster(uri: String, item: ClusterItem, index: Int) {
        // Plays, bookmarks (capped at the count from settings) and views are serialised and sent
        // together with the URI.
        val userId = mainViewModel().buildPlaysJson()
        val main = mainViewModel()
        val profileId = main.buildBookmarksJson(settings.getBookmarkCount())
        val sessionId = mainViewModel().buildViewsJson()
        val jsonData = TrackingUrlsKt.buildTrackingUrl(RecommendationData(uri, userId, profileId, sessionId))
        homeFragmentViewModel.clusterRecommendationsItems(jsonData).observe(
            viewLifecycleOwner,
            Observer(RecommendationResultHandler(item, this, index)::invoke)
        )
    }

    fun loadHomeContent(slot: PlayerSlot) {
        // The header content is hidden before the request; DownloadStateHandler receives this
        // fragment and the slot for handling the result.
        configureHeader(false, slot)
        homeFragmentViewModel.homeContent(slot).observe(
            viewLifecycleOwner,
            Observer(DownloadStateHandler(this, 0, slot)::invoke)
        )
    }

    fun trackTeaser(teaser: Teaser, position: Int, cluster: ModuleCluster) {
        // The cluster's title is used as the label, unlike the other teaser handlers, which pass a
        // string resource or no label.
        trackTeaserClick(
            mainViewModel(),
            homeFragmentViewModel.pageName(),
            homeFragmentViewModel.pageTitle,
            screenName(),
            teaser,
            position,
            cluster.title,
            cluster
        )
    }
}
