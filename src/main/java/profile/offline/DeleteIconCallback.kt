/*
 * A single-method interface, so callers can pass a lambda that takes the id.
 */
package profile.offline

/**
 * Called with the video id when a download's delete icon is clicked.
 */
fun interface DeleteIconCallback {
    fun invoke(videoId: String)
}
