/*
 * Saves a timestamped view item for the view model's series, doing nothing when the page name or
 * content id is null.
 */
package app.zalnoza

import de.ralvarex.mediathek.tivi.data.profile.model.ViewItem

class PageViewSaver(private val viewModel: ZalnoZaViewModel, val pageName: String?, val contentId: Long?) {

    suspend fun save() {
        if (pageName == null || contentId == null) {
            return
        }
        val viewItem = ViewItem(contentId, viewModel.seriesId, pageName, System.currentTimeMillis())
        viewModel.profileRepository.saveViewItem(viewItem)
    }
}
