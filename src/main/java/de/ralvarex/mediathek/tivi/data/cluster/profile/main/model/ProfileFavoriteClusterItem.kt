/*
 * Wraps one InterestItem so it can be used as an entry of a profile favorites cluster.
 */
package de.ralvarex.mediathek.tivi.data.cluster.profile.main.model

import de.ralvarex.mediathek.tivi.data.interests.model.InterestItem

data class ProfileFavoriteClusterItem(val interest: InterestItem)
