/*
 * Holds four optional titles named for subscribe, unsubscribe, added and removed states, plus a
 * profile string, all defaulting to null.
 */
package de.ralvarex.mediathek.tivi.data.content.home.model

data class Subscription (
    val subscriptionAddedTitle   : String? = null,
    val subscribeTitle           : String? = null,
    val profile                  : String? = null,
    val unsubscribeTitle         : String? = null,
    val subscriptionRemovedTitle : String? = null
)
