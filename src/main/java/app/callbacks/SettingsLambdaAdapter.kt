/*
 * Another index-dispatched function object, with the target cast per branch. Branch 0 reports
 * whether a key is absent from a navigation graph's argument keys. Branch 1 loads usage time for
 * the profile at a selected position and observes the result. Branch 2 stores a selected position.
 * Any other index fills a list layout from a Resource.
 */
package app.callbacks

import android.view.View
import androidx.lifecycle.liveData
import app.recommendation.Resource
import app.teaser.NormalClusterAdapter
import de.ralvarex.mediathek.tivi.MainActivity
import de.ralvarex.mediathek.tivi.presentation.settings.parentarea.usagetime.UsageTimeSettingsFragment
import androidx.navigation.NavGraph
import ui.binding.ListLayoutBinding
import usagetime.UsageTimeCallback
import usagetime.UsageTimeObserver

class SettingsLambdaAdapter(private val index: Int, private val target: Any?) : (Any?) -> Any? {

	override fun invoke(value: Any?): Any? {
		return when (index) {
			0 -> {
				val navGraph = target as NavGraph
				val key = (value as String)
				!navGraph.argumentKeys().contains(key)
			}
			1 -> {
				val fragment = target as UsageTimeSettingsFragment
				val position = value as Int?
				val profiles = fragment.viewModel.profiles.value
				// Nothing happens until the profiles are loaded. Once they are, a null position
				// throws at the !! below.
				if (profiles != null) {
					val profile = profiles[position!!]
					if (profile != null) {
						val id = profile.id
						val viewModel = fragment.viewModel
						// The liveData builder runs its block only while the result has an active
						// observer, and emits that single loaded value.
						val usageTime = liveData { emit(viewModel.loadUsageTime(id)) }
						val owner = fragment.viewLifecycleOwner
						val callback = UsageTimeCallback(0, fragment)
						// Each call builds a new LiveData and observer, tied to the view lifecycle
						// so they go away when the fragment's view is destroyed.
						usageTime.observe(owner, UsageTimeObserver(callback))
					}
				}
				Unit
			}
			2 -> {
				val activity = target as MainActivity
				val number = value as Int?
				if (number != null) {
					activity.viewModel.selectedPosition.update(number)
				}
				Unit
			}
			else -> {
				val binding = target as ListLayoutBinding
				val resource = value as Resource<*>
				val status = resource.status
				val data = resource.data
				// Only ordinal 0 acts; 1 and 2 are no-ops. Non-empty data replaces the adapter
				// items and makes the layout visible.
				when (status.ordinal) {
					0 -> {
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
