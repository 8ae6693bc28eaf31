package app.profile

import kotlinx.coroutines.CoroutineScope

// Whether the user has bookmarked the video with the given document id
fun ProfileRepository.favoriteVideoCheck(userId: Long, docId: String): suspend CoroutineScope.() -> Boolean = {
    bookmarkDao.getRecentBookmarks(userId).map { it.docId }.contains(docId)
}
