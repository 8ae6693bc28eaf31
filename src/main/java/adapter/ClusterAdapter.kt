/*
 * Routes a mixed list of home rows to three delegates: a placeholder delegate from
 * ClusterDelegatesKt, a footer delegate and a fallback. The fallback draws any other item as a
 * title above a horizontal teaser strip. All delegates are registered once in init, before
 * anything can be bound. Link taps from the placeholder delegate and from every strip end in
 * onExternalLinkClick. The placeholder delegate's teaser clicks go to onDynamicTeaserClick and
 * strip clicks go to onTeaserClickTracked. The scrollPositions array is handed to the placeholder
 * delegate by reference, so both read and write one map.
 */
package adapter

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cluster.BannerInflaterFactory
import app.cluster.ClusterDelegatesKt
import app.cluster.FooterItemMatcher
import app.cluster.HomeFooter
import app.profile.db.ProfileRowReader
import app.teaser.TeaserClusterAdapter
import app.tivi.ui.StringCallback
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import de.ralvarex.mediathek.tivi.data.content.ModuleCluster
import de.ralvarex.mediathek.tivi.data.content.StageCluster
import de.ralvarex.mediathek.tivi.data.content.Teaser
import items.ClusterHolder
import items.ClusterItem
import ui.binding.HomeFooterBinding

/**
 * The rows of the home screen: stage, module clusters (plain, loaded or personal) and the footer.
 * A loaded cluster (ClusterItem: dynamic and recommendation clusters) goes through the cluster
 * delegate (RecommendationsBinder, ClusterTeaserAdapter), which reports clicks to onDynamicTeaserClick.
 * Any other module row shows its title and its teasers through TeaserClusterAdapter, which opens a
 * tapped teaser and reports the click to onTeaserClickTracked. The footer (HomeFooter) shows the
 * small children's logo in that mode (ProfileRowReader kind 2).
 */
class ClusterAdapter(
    val onPromoTeaserClick: (Teaser, Int, Int, ModuleCluster?) -> Unit,
    val onOverviewTeaserClick: (Teaser, Int, Int, ModuleCluster?) -> Unit,
    val onClusterTeaserClick: (Teaser, Int, Int, ModuleCluster?) -> Unit,
    val onTeaserClick: (Teaser, Int, ModuleCluster) -> Unit,
    val onEmbedTeaserClick: (Teaser, Int, ModuleCluster) -> Unit,
    val onRecommendationTeaserClick: (Teaser, Int, ModuleCluster) -> Unit,
    val onTeaserClickTracked: (Teaser, Int, Int, ModuleCluster?) -> Unit,
    val onDynamicTeaserClick: (Teaser, Int, Int, ClusterItem?) -> Unit,
    val onExternalLinkClick: (String) -> Unit,
) : ListDelegationAdapter<List<Any?>>() {

    /** Each row's saved scroll position, by adapter position. */
    private val scrollPositions = SparseArray<Pair<Int, Int>>()

    init {
        // StringCallback and DynamicTeaserClickRef wrap this adapter's lambdas into the types the
        // delegate factory takes. Both read the adapter's properties at click time.
        delegatesManager.addDelegate(ClusterDelegatesKt.createPlaceholderDelegate(StringCallback { onExternalLinkClick(it) }, DynamicTeaserClickRef(onDynamicTeaserClick), scrollPositions))
        // The binding is inflated with attachToParent false because RecyclerView adds item views
        // itself. FooterItemMatcher(3) selects the items, and each new holder gets a
        // ProfileRowReader(2, holder) through holder.r.
        delegatesManager.addDelegate(G7.b_2<HomeFooter, Any?, HomeFooterBinding>(
            { inflater: LayoutInflater, parent: ViewGroup -> HomeFooterBinding.inflate(inflater, parent, false) },
            FooterItemMatcher(3),
            { holder: G7.a_2<HomeFooter, HomeFooterBinding> -> holder.r(ProfileRowReader(2, holder)) },
            BannerInflaterFactory.INSTANCE,
        ))
        // A fallback delegate only receives items that no added delegate claims, so its
        // isForViewType result does not route items to it.
        delegatesManager.setFallbackDelegate(ClusterRowDelegate())
    }

    /** The loaded clusters' teaser click in the shape their adapter takes (a function reference). */
    private class DynamicTeaserClickRef(val onClick: (Teaser, Int, Int, ClusterItem?) -> Unit) :
        Zb.k_2(4, onClick, ClusterAdapter::class.java, "onDynamicTeaserClick", "onDynamicTeaserClick(Lde/ralvarex/mediathek/tivi/data/content/Teaser;IILitems/ClusterItem;)V", 0),
        Yb.r_2<Teaser, Int, Int, ClusterItem?, Any?> {
        /**
         * Passes all four arguments through unchanged and returns Kb.F_2.a.
         */
        override fun v(teaser: Teaser, position: Int, clusterPosition: Int, item: ClusterItem?): Any? {
            onClick(teaser, position, clusterPosition, item)
            return Kb.F_2.a
        }
    }

    /**
     * Rows are built in code. Child 0 is the title TextView and child 1 the horizontal
     * RecyclerView, and onBindViewHolder reaches them by those indexes.
     */
    private inner class ClusterRowDelegate : AdapterDelegate<List<Any?>>() {
        override fun isForViewType(items: List<Any?>, position: Int) = true

        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val row = LinearLayout(parent.context).apply { orientation = LinearLayout.VERTICAL }
            row.addView(TextView(parent.context))
            row.addView(RecyclerView(parent.context).apply {
                layoutManager = LinearLayoutManager(parent.context, LinearLayoutManager.HORIZONTAL, false)
            })
            // RecyclerView.ViewHolder is abstract, hence the anonymous subclass.
            return object : RecyclerView.ViewHolder(row) {}
        }

        /**
         * A fresh TeaserClusterAdapter is built on every bind and payloads are ignored, so even a
         * partial update rebuilds the whole strip.
         */
        override fun onBindViewHolder(items: List<Any?>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
            val row = holder.itemView as LinearLayout
            val item = items[position]
            // ModuleCluster is used as is, while ClusterItem and ClusterHolder supply their
            // cluster; anything else gives null. The title then falls back to a StageCluster's
            // title, and otherwise null empties the TextView.
            val cluster = when (item) {
                is ModuleCluster -> item
                is ClusterItem -> item.cluster
                is ClusterHolder -> item.cluster
                else -> null
            }
            (row.getChildAt(0) as TextView).text = cluster?.title ?: (item as? StageCluster)?.title
            // With no cluster the strip gets an empty list and shows no teasers.
            val teaserAdapter = TeaserClusterAdapter(cluster?.teasers.orEmpty(), StringCallback { onExternalLinkClick(it) })
            teaserAdapter.cluster = cluster
            teaserAdapter.position = position
            teaserAdapter.clickListener = onTeaserClickTracked
            (row.getChildAt(1) as RecyclerView).adapter = teaserAdapter
        }
    }
}
