package app.storage

import android.content.res.ColorStateList
import android.view.View
import ui.binding.ListLayoutBinding
import app.consent.ConsentStorageKey
import app.recommendation.Resource
import app.recommendation.ResourceStatus
import app.util.BookmarkTypes
import de.ralvarex.mediathek.tivi.MainActivity
import de.ralvarex.mediathek.tivi.data.profile.model.Bookmark
import de.ralvarex.mediathek.tivi.presentation.home.recyclerview.NormalClusterAdapter
import de.ralvarex.mediathek.tivi.presentation.settings.parentarea.usagetime.UsageTimeSettingsFragment
import profile.offline.ProfileOfflineFragment
import io.ktor.http.encodeURLParameter
import io.ktor.http.escapeIfNeeded
import io.ktor.http.quote

class ViewUpdateLambda(
    private val kind: Int,
    private val source: Any
) : Function1<Any?, Any?> {

    /**
     * The header argument is not kept; only the encoding is used.
     */
    constructor(header: io.ktor.http.auth.HttpAuthHeader.Parameterized, encoding: io.ktor.http.auth.HeaderValueEncoding) : this(4, encoding)

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val holder = source as TimeSettingsHolder
                val key = arg as ConsentStorageKey
                // Keys map to holder fields by ordinal, so reordering ConsentStorageKey changes
                // which value is returned.
                return when (key.ordinal) {
                    0 -> holder.firstValue
                    1 -> holder.secondValue
                    2 -> holder.thirdValue
                    3 -> holder.fourthValue
                    4 -> holder.fifthValue
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            1 -> {
                val fragment = source as UsageTimeSettingsFragment
                val checked = arg as Boolean
                // The binding is force-unwrapped, so this must only run while the fragment's view
                // exists.
                fragment.binding!!.enabledSwitch.setChecked(checked)
                fragment.binding!!.toggle.setEnabled(checked)
                if (checked) {
                    fragment.binding!!.statusText.setTextAppearance(2132083006)
                    fragment.binding!!.toggle.setThumbTintList(ColorStateList.valueOf(fragment.U().getColor(2131100501)))
                    fragment.binding!!.toggle.setTrackActiveTintList(ColorStateList.valueOf(fragment.U().getColor(2131100501)))
                } else {
                    fragment.binding!!.statusText.setTextAppearance(2132083086)
                    fragment.binding!!.toggle.setThumbTintList(ColorStateList.valueOf(fragment.U().getColor(2131100423)))
                    fragment.binding!!.toggle.setTrackActiveTintList(ColorStateList.valueOf(fragment.U().getColor(2131100423)))
                }
                return Unit
            }
            2 -> {
                val text = source as String
                val scope = arg as J0.B_2
                J0.x_2.e(scope, text)
                J0.x_2.f(scope, 0)
                return Unit
            }
            3 -> {
                val activity = source as MainActivity
                val list = arg as List<Bookmark>?
                activity.viewModel.allBookmarks.j(list)
                val filtered = ArrayList<Bookmark>()
                // Mapped only for its side effect; the resulting list is discarded.
                list!!.map {
                    if (it.type == BookmarkTypes.FILTERED_TYPE) filtered.add(it)
                }
                activity.viewModel.filteredBookmarks.j(filtered)
                return Unit
            }
            4 -> {
                val encoding = source as io.ktor.http.auth.HeaderValueEncoding
                val param = arg as io.ktor.http.HeaderValueParam
                // Builds "name=value"; e.g. name "a" and value "b" give "a=b" when no encoding
                // changes the value.
                val builder = StringBuilder().append(param.name).append('=')
                var value = param.value
                when (encoding.ordinal) {
                    0 -> {
                        // Encoding ordinal 0 quotes the value only when it needs quotes;
                        // ordinal 1 always does.
                        value = value.escapeIfNeeded()
                    }
                    1 -> {
                        value = value.quote()
                    }
                    2 -> {
                        value = value.encodeURLParameter(false)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return builder.append(value).toString()
            }
            5 -> {
                val binding = source as ListLayoutBinding
                val resource = arg as Resource<*>
                val status = resource.resourceStatus
                val data = resource.data
                when (status) {
                    ResourceStatus.SUCCESS -> {
                        // An empty or null result leaves the adapter and cluster visibility
                        // unchanged.
                        if (!(data as Collection<*>?).isNullOrEmpty()) {
                            val adapter = binding.recycler.adapter as NormalClusterAdapter
                            adapter.setDataset(data as List<Teaser>)
                            binding.clNormalClusterLayout.setVisibility(View.VISIBLE)
                        }
                        return Unit
                    }
                    // Error and loading states are ignored, so the previous dataset stays shown.
                    ResourceStatus.ERROR, ResourceStatus.LOADING -> return Unit
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> {
                val fragment = source as ProfileOfflineFragment
                val present = arg as Boolean?
                if (present == false) {
                    fragment.showEmptyView()
                } else {
                    fragment.showDownloadList()
                }
                return Unit
            }
        }
    }
}
