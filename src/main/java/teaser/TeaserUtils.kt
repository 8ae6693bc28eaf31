/*
 * Splits teaser addresses at the marker: "abc#isShare*" is shareable, with the share URL "abc".
 * Without the marker the whole address comes back, and a null address gives null.
 */
package teaser

import de.ralvarex.mediathek.tivi.data.content.Teaser

/** Sharing of teasers: a teaser whose address carries the share marker is shared, not opened. */
object TeaserUtils {
    private const val SHARE_MARKER = "#isShare*"

    fun isShareable(teaser: Teaser): Boolean = teaser.href?.contains(SHARE_MARKER) == true

    fun shareUrl(teaser: Teaser): String? = teaser.href?.substringBefore(SHARE_MARKER)
}
