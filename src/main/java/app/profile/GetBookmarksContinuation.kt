/*
 * Fetches one profile's recent bookmarks from the bookmark DAO in a suspending call.
 */
package app.profile

class GetBookmarksContinuation(
    private val repository: ProfileRepository,
    private val profileId: Long
) {
    suspend operator fun invoke() = repository.bookmarkDao.getRecentBookmarks(profileId)
}
