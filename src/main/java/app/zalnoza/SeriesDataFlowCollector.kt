/*
 * Turns a flow of booleans into triples by pairing each boolean with a fixed series and profile,
 * emitting each triple downstream in order.
 */
package app.zalnoza

import de.ralvarex.mediathek.tivi.data.content.series.model.SeriesContentDataModel
import de.ralvarex.mediathek.tivi.data.profile.model.Profile
import kotlinx.coroutines.flow.FlowCollector

class SeriesDataFlowCollector(val downstream: FlowCollector<Triple<SeriesContentDataModel, Profile, Boolean>>, val series: SeriesContentDataModel, private val profile: Profile) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        downstream.emit(Triple(series, profile, value))
    }
}
