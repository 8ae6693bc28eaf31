/*
 * A thin open wrapper over the response's own toTeaserList extension; a null result passes through
 * to the caller unchanged.
 */
package app.timeover

import de.ralvarex.mediathek.tivi.data.content.Teaser
import de.ralvarex.mediathek.tivi.data.content.teasers.TeasersResponseModel

/**
 * Converts content API answers into the app's teaser model.
 */
open class ViewModelUtils {
    fun toTeaserList(response: TeasersResponseModel): List<Teaser>? = response.toTeaserList()
}
