/*
 * A null href counts as internal. externalLink returns the href unchanged, null included, whatever
 * isExternalLink says.
 */
package app.link

import de.ralvarex.mediathek.tivi.data.content.Teaser
import ui.util.TrackingUrlsKt

/** A teaser whose address leads outside the broadcaster's children's pages is opened as an external link. */
fun isExternalLink(teaser: Teaser): Boolean = teaser.href?.let { !TrackingUrlsKt.isKinderUrl(it) } ?: false

fun externalLink(teaser: Teaser): String? = teaser.href
