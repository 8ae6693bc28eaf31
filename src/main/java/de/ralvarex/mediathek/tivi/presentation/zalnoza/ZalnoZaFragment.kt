/*
 * Drives a series page from ZalnoZaViewModel's state flow. Each emitted state goes to render,
 * which refreshes the header and the season controls. It rebuilds the rows with rowOf only when
 * the cluster list changed. Season clusters become copies showing their selected season, and each
 * dynamic cluster gets one ClusterItem whose recommendation LiveData is observed once per view.
 * binding, shownClusters and clusterItems live from createContent to onDestroyView and are reset
 * there.
 */
package de.ralvarex.mediathek.tivi.presentation.zalnoza

import adapter.ClusterAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.liveData
import androidx.navigation.fragment.findNavController
import app.recommendation.RecommendationData
import app.recommendation.Resource
import app.tivi.ui.ValidationLoadState
import app.zalnoza.ActionZalnoZaDestToZalnoZaMoreInfoFragment
import app.zalnoza.RecommendationHandler
import app.zalnoza.RecommendationsTeasersLoader
import app.zalnoza.ZalnoZaBaseFragment
import app.zalnoza.ZalnoZaUiState
import app.zalnoza.ZalnoZaViewModel
import de.ralvarex.mediathek.tivi.data.content.ModuleCluster
import de.ralvarex.mediathek.tivi.data.content.Teaser
import items.ClusterItem
import kotlinx.coroutines.flow.onEach
import pin.MultiActionClickListener
import app.cluster.ClusterClickListener2
import share.ShareUtils
import tracking.trackClusterTeaser
import ui.binding.FragmentZalnoZaBinding
import ui.util.TrackingUrlsKt
import ui.util.collectWithLifecycle

/**
 * The series page: title and text of the series, its favourite button, the link to its more-info
 * page, the season selector and the module clusters (a season cluster shows the teasers of its
 * selected season; a dynamic cluster loads its teasers from the recommendation service).
 */
@SuppressLint("NotifyDataSetChanged")
class ZalnoZaFragment : ZalnoZaBaseFragment() {

    /**
     * render keeps only clusters whose type is listed here, by membership, so the order does not
     * matter; the last entry is the type rowOf loads as dynamic.
     */
    companion object {
        /** The module types the page shows as rows. */
        @JvmField
        val basicClusterRels = listOf(
            "http://ralvarex.de/rels/content/group-cluster-tivi-app",
            "http://ralvarex.de/rels/content/group-cluster-poster-tivi-app",
            "http://ralvarex.de/rels/content/group-season-cluster-tivi-app",
            "http://ralvarex.de/rels/content/group-dynamic-cluster-a-tivi-app",
        )
    }

    /**
     * Set in createContent and cleared in onDestroyView; onViewCreated and onDestroyView require
     * it, while render skips states that arrive without it.
     */
    private var binding: FragmentZalnoZaBinding? = null
    val viewModel: ZalnoZaViewModel by viewModels()

    /** Rows of the page; dynamic clusters keep their row item while their teasers load. */
    private val clusterItems = HashMap<Int, ClusterItem>()
    /**
     * The list the rows were last built from, which render compares by equality; it is null after
     * onDestroyView, so the first render of a new view always rebuilds.
     */
    private var shownClusters: List<ModuleCluster>? = null

    /** The rows; they report only teaser clicks and external links, the other callbacks stay unused. */
    @JvmField
    val clusterAdapter = ClusterAdapter(
        { _, _, _, _ -> }, { _, _, _, _ -> }, { _, _, _, _ -> }, { _, _, _ -> }, { _, _, _ -> }, { _, _, _ -> },
        SeasonClickAction(), { _, _, _, _ -> }, ::onExternalLinkClicked,
    )

    /** Passes a LiveData value on to a function (the observer of the recommendation steps). */
    class ObserverAdapter(private val function: (Any?) -> Any?) : Observer<Any?> {
        override fun onChanged(value: Any?) {
            function(value)
        }
    }

    /** A teaser of a cluster row was opened (the row opens it itself): the click is tracked for the page. */
    inner class SeasonClickAction : (Teaser, Int, Int, ModuleCluster?) -> Unit {
        override fun invoke(teaser: Teaser, index: Int, position: Int, cluster: ModuleCluster?) {
            val state = viewModel.state.value
            // Reads the state current at the click and passes position one-based, so the row at
            // position 0 is tracked as 1.
            trackClusterTeaser(tiviViewModel, state.externalPageId, state.pageTitle, null, teaser, index, position + 1, cluster)
        }
    }

    /** Opens the season choice of the cluster with this refId. */
    inner class SelectSeasonAction : (Int?) -> Unit {
        override fun invoke(refId: Int?) {
            viewModel.selectModuleCluster(refId)
        }
    }

    /** Loads the season at this url into the cluster with this refId. */
    inner class LoadSeasonAction : (String, Int?) -> Unit {
        override fun invoke(seasonUrl: String, refId: Int?) {
            // Clearing the selection first closes the season choice either way; with a null refId
            // nothing is loaded.
            viewModel.selectModuleCluster(null)
            if (refId != null) viewModel.selectSeriesSeason(seasonUrl, refId)
        }
    }

    override fun createContent(inflater: LayoutInflater, container: FrameLayout): View {
        val seriesBinding = FragmentZalnoZaBinding.inflate(inflater, container, false)
        binding = seriesBinding
        return seriesBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val seriesBinding = binding!!
        seriesBinding.recycler.adapter = clusterAdapter
        seriesBinding.favoriteButton.setOnClickListener { viewModel.updateFavorite(viewModel.seriesId) }
        // Collected against the view's lifecycle, which is the same lifetime as binding.
        viewModel.state.onEach(::render).collectWithLifecycle(viewLifecycleOwner.lifecycle)
    }

    override fun onDestroyView() {
        // Detached before the binding is dropped, because the adapter is a field that outlives
        // this view.
        binding!!.recycler.adapter = null
        binding = null
        // The next view then rebuilds its rows and starts its dynamic loads and observers anew,
        // since the old observers were bound to the destroyed view.
        shownClusters = null
        clusterItems.clear()
        super.onDestroyView()
    }

    private fun render(state: ZalnoZaUiState) {
        val seriesBinding = binding ?: return
        setSpinnerVisible(state.isLoading)
        seriesBinding.title.text = state.seriesTitle
        seriesBinding.teaserText.text = state.seriesTeaserText
        seriesBinding.favoriteButton.isSelected = state.isFavorite
        val moreInfo = state.seriesMoreInfo
        seriesBinding.moreInfoButton.visibility = if (moreInfo != null) View.VISIBLE else View.GONE
        // The listener is replaced on each render and captures this render's moreInfo, so a click
        // navigates with the value last shown.
        if (moreInfo != null) {
            seriesBinding.moreInfoButton.setOnClickListener {
                findNavController().navigate(ActionZalnoZaDestToZalnoZaMoreInfoFragment(moreInfo))
            }
        }

        // Only the first cluster with seasons drives the season and reload buttons; later season
        // clusters appear only as rows.
        val seasonCluster = state.moduleClusterList.firstOrNull { it.seasons != null }
        seriesBinding.seasonButton.visibility = if (seasonCluster != null) View.VISIBLE else View.GONE
        if (seasonCluster != null) {
            seriesBinding.seasonButton.text = seasonCluster.seasons?.getOrNull(seasonCluster.selectedSeasonIndex)?.title
            seriesBinding.seasonButton.setOnClickListener(MultiActionClickListener(seasonCluster, 1, SelectSeasonAction()))
        }
        // After a season failed to load, its cluster offers to load it again.
        val reloadSeasonUrl = seasonCluster?.reloadSeasonUrl
        seriesBinding.reloadSeasonButton.visibility = if (reloadSeasonUrl != null) View.VISIBLE else View.GONE
        if (seasonCluster != null && reloadSeasonUrl != null) {
            seriesBinding.reloadSeasonButton.setOnClickListener(ClusterClickListener2(LoadSeasonAction(), reloadSeasonUrl, seasonCluster))
        }
        renderSeasonChoice(seriesBinding, state.selectedSeasonCluster)

        // States that change only the header, such as the favourite flag, skip the full
        // notifyDataSetChanged redraw.
        if (shownClusters != state.moduleClusterList) {
            shownClusters = state.moduleClusterList
            // Positions count filtered rows only: in [X of another type, B of a listed type], B
            // gets position 0.
            clusterAdapter.items = state.moduleClusterList.filter { it.type in basicClusterRels }
                .mapIndexed { position, cluster -> rowOf(cluster, position) }
            clusterAdapter.notifyDataSetChanged()
        }
    }

    /** The seasons of the chosen cluster, one row each; a tap loads that season. */
    private fun renderSeasonChoice(seriesBinding: FragmentZalnoZaBinding, cluster: ModuleCluster?) {
        // Old rows are removed first so repeated renders do not stack them; an empty season list
        // shows the container with no rows.
        seriesBinding.seasonList.removeAllViews()
        seriesBinding.seasonList.visibility = if (cluster?.seasons != null) View.VISIBLE else View.GONE
        cluster?.seasons?.forEach { season ->
            val row = TextView(requireContext())
            row.text = season.title
            val url = season.url
            row.setOnClickListener { if (url != null) LoadSeasonAction().invoke(url, cluster.refId) }
            seriesBinding.seasonList.addView(row)
        }
    }

    /** A season cluster shows its selected season; a dynamic cluster starts its recommendation load once. */
    private fun rowOf(cluster: ModuleCluster, position: Int): Any {
        // An out-of-range selected index makes the cluster fall through to the dynamic check
        // instead.
        val season = cluster.seasons?.getOrNull(cluster.selectedSeasonIndex)
        // A copy, so the state's cluster is unchanged; null season teasers give an empty row.
        if (season != null) return cluster.copy(title = season.title, teasers = season.teaser.orEmpty())
        val uri = cluster.automationReference?.uri
        if (cluster.type != "http://ralvarex.de/rels/content/group-dynamic-cluster-a-tivi-app" || uri == null) return cluster
        // The block runs only the first time a refId is seen in this view, so later renders reuse
        // the item without loading or observing again; clusters sharing a refId share the first
        // item.
        return clusterItems.getOrPut(cluster.refId) {
            val item = ClusterItem(cluster, null, null)
            val areaId = TrackingUrlsKt.buildTrackingUrl(RecommendationData(uri, null, null, null))
            // The handler keeps the position from the first render even if the row moves later;
            // the observer is removed when the view's lifecycle ends.
            viewModel.getDynamicRecommendations(areaId)
                .observe(viewLifecycleOwner, ObserverAdapter(RecommendationHandler(item, this, position)::invoke))
            item
        }
    }

    /** The teasers of these ids, for a dynamic cluster (RecommendationHandler). */
    fun recommendationsTeasers(ids: List<String>): LiveData<Resource<List<Teaser>>> =
        liveData { RecommendationsTeasersLoader(viewModel, ids).load(this) }

    private fun onExternalLinkClicked(url: String) {
        // Stored before the validation value is set, so onLoadingChanged finds the url once
        // SHARE_EXTERNALLY passes.
        viewModel.navigationEvents.value = url
        validationValue = ValidationLoadState.SHARE_EXTERNALLY
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        // A passed check for SHARE_EXTERNALLY shares the link the page kept.
        if (isLoading && getValidationValue<ValidationLoadState>() == ValidationLoadState.SHARE_EXTERNALLY) {
            val url = viewModel.navigationEvents.value
            if (url != null) {
                ShareUtils.shareText(requireContext(), url)
                // Clearing it after sharing stops a later call with the same validation value from
                // sharing again.
                viewModel.navigationEvents.value = null
            }
        }
    }
}
