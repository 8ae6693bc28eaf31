/*
 * A function object whose behaviour is fixed at construction by index, with target cast to
 * whatever type that branch needs. Branch 0 reports whether a navigation destination's id is
 * missing from a controller's destination map. Branch 1 renders a collection element as text.
 * Branch 2 pushes a list into the activity's view model. Any other index applies a Resource to a
 * list layout.
 */
package app.callbacks

import android.view.View
import app.recommendation.Resource
import app.teaser.NormalClusterAdapter
import de.ralvarex.mediathek.tivi.MainActivity
import androidx.navigation.NavDestination
import ui.binding.ListLayoutBinding

class HomeLambdaAdapter(private val index: Int, private val target: Any?) : (Any?) -> Any? {

	override fun invoke(value: Any?): Any? {
		return when (index) {
			0 -> {
				val controller = target as NavControllerState
				val destination = (value as NavDestination)
				!controller.destinationMap.containsKey(destination.details.id)
			}
			// The identity check stops a collection that contains itself from being rendered by
			// recursing into its own toString.
			1 -> if (value === (target as AbstractCollection<*>)) "(this Collection)" else value.toString()
			2 -> {
				val activity = target as MainActivity
				val list = value as List<*>
				activity.viewModel.items.update(list)
				Unit
			}
			else -> {
				val binding = target as ListLayoutBinding
				val resource = value as Resource<*>
				val status = resource.status
				val data = resource.data
				// Only ordinal 0 changes the UI. Ordinals 1 and 2 are accepted and ignored, and
				// any other ordinal throws.
				when (status.ordinal) {
					0 -> {
						// Null or empty data leaves both the adapter items and the layout
						// visibility untouched.
						val collection = data as Collection<*>?
						if (collection != null && !collection.isEmpty()) {
							val adapter = binding.recyclerView.adapter
							(adapter as NormalClusterAdapter).setItems(data as List<*>)
							val layout = binding.clNormalClusterLayout
							layout.visibility = View.VISIBLE
						}
					}
					1, 2 -> Unit
					else -> throw NoWhenBranchMatchedException()
				}
				Unit
			}
		}
	}
}
