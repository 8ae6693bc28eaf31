/*
 * Carries a video's comments from JSON along with two flags. Every field is nullable and defaults
 * to null when a caller leaves it out.
 */
package de.ralvarex.mediathek.tivi.data.content

import com.squareup.moshi.Json
import de.ralvarex.mediathek.tivi.data.content.video.model.UserFeedbackComments

data class VideoCommentsData(@Json(name = "userFeedbackComments") val userFeedbackComments: UserFeedbackComments? = null,
                        @Json(name = "commentAllowed") val commentAllowed: Boolean? = null,
                        @Json(name = "guestCommentAllowed") val guestCommentAllowed: Boolean? = null)
