/*
 * A one-argument callback that ignores its argument and, depending on the constructor used, either
 * counts a page or fills a cluster holder's list screen and paged adapter.
 */
package app.home.compose

import app.home.recyclerview.ClusterHolder
import app.teaser.PagedClusterAdapter
import ui.binding.ListScreenBinding

private class ClusterCallback : (Any?) -> Unit {

	// Selects which of the two callbacks this instance runs
	private val id: kotlin.Int
	private val pageIndex: Int
	private val pageCounter: PageCounter?
	private val clusterHolder: ClusterHolder?

	constructor(pageNumber: Int, pageCounter: PageCounter) {

		this.id = 0
		this.pageIndex = pageNumber
		this.pageCounter = pageCounter
		this.clusterHolder = null
	}

	constructor(clusterHolder: ClusterHolder, pageNumber: Int) {

		this.id = 1
		this.pageIndex = pageNumber
		this.clusterHolder = clusterHolder
		this.pageCounter = null
	}

	override fun invoke(value: Any?) {

		when (this.id) {

			0 -> {

				// Only page 2 advances the counter; other page numbers do nothing.
				if (this.pageIndex == 2) {
					this.pageCounter!!.increment()
				}
			}

			1 -> {

				val clusterHolder = this.clusterHolder!!
				val binding = clusterHolder.binding as ListScreenBinding

				binding.title.text = clusterHolder.cluster().title

				val list = binding.list
				val adapter = list.adapter as PagedClusterAdapter

				// Position is zero-based, so position 0 becomes page 1.
				adapter.setPageNumber(clusterHolder.position() + 1)
				adapter.moduleCluster = clusterHolder.cluster()

				val dataset = clusterHolder.cluster().teasers

				// Null teasers become an empty list, and the visible count is zeroed before the
				// new dataset is set.
				adapter.visibleCount = 0
				adapter.dataset = dataset ?: emptyList()
				adapter.updateVisibleCount(pageIndex)
			}
		}
	}
}
