package app.cluster

import android.view.View
import app.teaser.TeaserAdapter as PagedClusterAdapter
import G7.a_2 as ClusterHolder
import ui.binding.ListScreenBinding

/**
 * ClickListener that passes [adapterPosition] on to the [PagedClusterAdapter]
 * of the list held by [adapterHolder].
 *
 * @param adapterHolder [ClusterHolder] that is holding the adapter
 * @param adapterPosition Position passed on to the adapter
 */
class ClusterClickListener(
	private val adapterHolder: ClusterHolder<*, *>,
	private val adapterPosition: Int
) : View.OnClickListener {
	/**
	 * Both casts throw ClassCastException if the holder is bound to another layout or the list
	 * holds another adapter.
	 */
	override fun onClick(v: View) {
		val binding = adapterHolder.u as ListScreenBinding
		val teaserAdapter = binding.list.adapter as PagedClusterAdapter
		teaserAdapter.updateVisibleCount(adapterPosition)
	}
}
