/*
 * Saves a view item for its profile. When the stored history already holds exactly ten entries, it
 * deletes the last one first.
 */
package app.profile

import de.ralvarex.mediathek.tivi.data.profile.model.ViewItem

class UpdateOrInsertViewItemContinuation(
    private val repository: ProfileRepository,
    private val viewItem: ViewItem
) {
    suspend operator fun invoke() {
        val existingItems = repository.profileDao.getViewItems(viewItem.profileId)

        // The list is full at 10 entries
        if (existingItems.size == 10) {
            // The last element is taken as the oldest, so this step depends on the order in which
            // getViewItems returns items.
            val oldestItem = existingItems.last()
            repository.profileDao.deleteViewItem(oldestItem)
        }

        repository.profileDao.insertViewItem(viewItem)
    }
}
