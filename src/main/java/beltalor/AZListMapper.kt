/*
 * Turns each raw A–Z resource from the upstream flow into a flat list of rows and forwards it,
 * with the original status and message, to the wrapped collector. The list opens with one title
 * row. Each brand that has a non-empty title and at least one kept teaser then adds a header row
 * followed by one item row per teaser. The active profile is read again on every emission, so a
 * mode change shows up in the next list.
 */
package beltalor

import app.recommendation.Resource
import de.ralvarex.mediathek.tivi.R
import de.ralvarex.mediathek.tivi.ZdfTiviApplication
import de.ralvarex.mediathek.tivi.data.content.search.model.AZListModel
import de.ralvarex.mediathek.tivi.presentation.search.azlist.ItemType
import kotlinx.coroutines.flow.FlowCollector

/**
 * Converts a raw [Resource]<[AZListModel]> into a processed [Resource]<List<[AzListItem]>>.
 * In ZdfChen mode only teasers of the age group "2-5" are kept.
 */
internal class AZListMapper(
    private val collector: FlowCollector<Resource<List<AzListItem>>>,
    private val viewModel: AZListViewModel,
) : FlowCollector<Resource<AZListModel>> {
    /**
     * The title row is added even when data is null, so a loading or error resource still yields a
     * one-row list, never an empty one.
     */
    override suspend fun emit(value: Resource<AZListModel>) {
        val status = value.resourceStatus
        val items: MutableList<AzListItem> = arrayListOf()
        val profile = viewModel.profileRepository.getActiveProfile()
        // A missing profile counts as the mode being off, so no teaser is dropped.
        val enabled = profile?.isZdfChenMode ?: false
        items.add(
            AzListItem(
                ItemType.TYPE_TITLE,
                0,
                0,
                ZdfTiviApplication.instance?.getString(R.string.az_search) ?: "",
                null,
                0,
            ),
        )
        value.data?.brand?.forEach {
            // A teaser is kept unless the mode is on and its age group differs from "2-5": with
            // groups "2-5" and "6-9", the mode off keeps both and the mode on keeps only "2-5". A
            // null teaser list stays null.
            val teasers = it.teaser?.filter { t ->
                !(enabled && t.tiviAgeGroup != "2-5")
            }
            // A brand whose teasers are null or all filtered out gets no header, so no letter
            // appears without items below it.
            if (!teasers.isNullOrEmpty() && !it.title.isNullOrEmpty()) {
                val textColor = if (enabled) R.color.greyDarkTiVi else R.color.greyTiVi
                // The icon comes from an exact match on a single capital letter; any other title,
                // such as "a", falls back to the non-letter icon.
                items.add(
                    AzListItem(
                        ItemType.TYPE_HEADER,
                        when (it.title) {
                            "A" -> R.drawable.ic_az_a
                            "B" -> R.drawable.ic_az_b
                            "C" -> R.drawable.ic_az_c
                            "D" -> R.drawable.ic_az_d
                            "E" -> R.drawable.ic_az_e
                            "F" -> R.drawable.ic_az_f
                            "G" -> R.drawable.ic_az_g
                            "H" -> R.drawable.ic_az_h
                            "I" -> R.drawable.ic_az_i
                            "J" -> R.drawable.ic_az_j
                            "K" -> R.drawable.ic_az_k
                            "L" -> R.drawable.ic_az_l
                            "M" -> R.drawable.ic_az_m
                            "N" -> R.drawable.ic_az_n
                            "O" -> R.drawable.ic_az_o
                            "P" -> R.drawable.ic_az_p
                            "Q" -> R.drawable.ic_az_q
                            "R" -> R.drawable.ic_az_r
                            "S" -> R.drawable.ic_az_s
                            "T" -> R.drawable.ic_az_t
                            "U" -> R.drawable.ic_az_u
                            "V" -> R.drawable.ic_az_v
                            "W" -> R.drawable.ic_az_w
                            "X" -> R.drawable.ic_az_x
                            "Y" -> R.drawable.ic_az_y
                            "Z" -> R.drawable.ic_az_z
                            else -> R.drawable.ic_az_nonaz
                        },
                        textColor,
                        it.title,
                        null,
                        0,
                    ),
                )
                // Every item row carries its brand title.
                teasers.forEach { t ->
                    items.add(AzListItem(ItemType.TYPE_ITEM, 0, 0, it.title, t, 0))
                }
            }
        }
        val processed: List<AzListItem> = items
        val result = Resource(status, processed, value.message)
        collector.emit(result)
    }
}
