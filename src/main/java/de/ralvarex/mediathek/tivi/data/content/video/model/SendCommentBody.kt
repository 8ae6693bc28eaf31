/*
 * Body pairing a comment with a user id; both are required and non-null, with no defaults.
 */
package de.ralvarex.mediathek.tivi.data.content.video.model

data class SendCommentBody(
    val comment: String,
    val userId: String
)
