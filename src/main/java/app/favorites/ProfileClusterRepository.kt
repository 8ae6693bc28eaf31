/*
 * Reads profile icons from the DAO and converts them into an interest list with
 * Converters.toInterestList.
 */
package app.favorites

import dao.ProfileDao
import de.ralvarex.mediathek.tivi.data.converters.Converters

class ProfileClusterRepository(
    private val profileDao: ProfileDao,
) {

    suspend fun getFavoritesForActiveProfile() =
        Converters.toInterestList(profileDao.loadProfileIcons())
}
