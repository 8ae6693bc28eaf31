/*
 * Declares the profile data contract as abstract members: suspend functions for writes and one-off
 * reads, plain functions that do not suspend, and observe functions that return L3.k_2. The
 * transaction classes in this package call several of these in sequence, for example removing a
 * profile's download links, last-watched and view items before the profile row.
 */
package app.profile.db

import de.ralvarex.mediathek.tivi.data.profile.model.Download
import de.ralvarex.mediathek.tivi.data.profile.model.LastWatched
import de.ralvarex.mediathek.tivi.data.profile.model.PlayItem
import de.ralvarex.mediathek.tivi.data.profile.model.Profile
import de.ralvarex.mediathek.tivi.data.profile.model.ProfileIcon
import de.ralvarex.mediathek.tivi.data.profile.model.UsersWithDownloads
import de.ralvarex.mediathek.tivi.data.profile.model.ViewItem

/**
 * The profile DAO as the database hands it out: profiles, their usage time and their per-profile
 * tables (downloads, play items, last watched, watch again, view items). ProfileDao implements it.
 */
abstract class AbstractProfileDao {
    abstract suspend fun insertViewItem(viewItem: ViewItem): Any?
    abstract suspend fun deleteAllPlayItems(): Any?
    abstract suspend fun deleteAllViewItems(): Any?
    abstract suspend fun deleteAllLastWatched()
    abstract suspend fun deleteAllWatchAgainItems()
    abstract suspend fun deleteViewItemsForProfile(profileId: Long)
    /**
     * Argument order varies: updateProfileIcon and updateProfileName take the profile id first,
     * while the usage-time and active-state setters take the value first and the id second.
     */
    abstract suspend fun updateProfileIcon(profileId: Long, profileIcon: ProfileIcon)
    abstract suspend fun updateProfileActiveState(active: Boolean, profileId: Long)
    /**
     * Returns an Int; DeleteProfileTransaction runs it last, after the rows linked to the profile
     * are gone, and passes its result on.
     */
    abstract suspend fun deleteUserById(profileId: Long): Int
    abstract suspend fun resetCurrentUsageTime(profileId: Long)
    abstract suspend fun updateMaxUsageTime(usageTime: Int, profileId: Long)
    abstract suspend fun updateIsUsageTimeActivated(active: Boolean, profileId: Long)
    abstract suspend fun updateProfileName(profileId: Long, name: String)
    abstract suspend fun deleteUserDownloads(profileId: Long)
    /**
     * Unlike the other setters, this one takes a nullable id.
     */
    abstract suspend fun setActiveProfile(profileId: Long?)
    abstract suspend fun deleteProfile(profileId: Long)
    /**
     * UpdateUsageTimeCoroutine passes the timer's elapsed milliseconds here and calls it on
     * Dispatchers.IO.
     */
    abstract suspend fun updateCurrentUsageTime(usageTime: Int, profileId: Long)
    /**
     * DeleteDownloadForProfileTransaction compares this result with 1 and removes the video folder
     * only on that value.
     */
    abstract suspend fun deleteDownload(download: Download): Any?
    abstract suspend fun deleteDownloadForProfile(profile: Profile, download: Download): Any?
    abstract suspend fun deleteLastWatchedForProfile(profileId: Long): Any?
    abstract suspend fun deleteUserDownload(profileId: Long, videoId: String): Any?
    abstract suspend fun deleteViewItem(viewItem: ViewItem)
    /**
     * Writes one value to every profile; there is no profile id parameter.
     */
    abstract suspend fun updateAllMaxUsageTime(usageTime: Int)
    abstract suspend fun getProfilesWithDownloads(): List<UsersWithDownloads>
    abstract fun observeProfilesWithDownloads(): L3.k_2
    abstract suspend fun getActiveProfile(): Profile?
    abstract fun observeActiveProfile(): L3.k_2
    /**
     * Not a suspend function, unlike getProfileCount and getActiveProfile.
     */
    abstract fun getProfiles(): List<Profile>
    abstract fun observeProfiles(): L3.k_2
    /**
     * Does not suspend, yet DeleteDownloadForProfileTransaction calls it inside its suspend block,
     * right after unlinking the profile.
     */
    abstract fun getDownloadUserCount(videoId: String): Int
    abstract suspend fun getProfileCount(): Int
    abstract fun observeProfileCount(): L3.k_2
    /** The active profile's zdfchen mode (false without an active profile). */
    abstract fun observeZdfchenMode(): L3.k_2
    abstract suspend fun getProfileById(profileId: Long): Profile?
    abstract fun observePlayItems(profileId: Long): L3.k_2
    abstract suspend fun getDownloadsForProfile(profileId: Long): List<Download>
    /**
     * This overload takes no profile id; getPlayItems(profileId) below narrows the result to one
     * profile.
     */
    abstract suspend fun getPlayItems(): List<PlayItem>
    abstract fun observeProfile(profileId: Long): L3.k_2
    abstract fun observeAllProfiles(): L3.k_2
    abstract suspend fun getProfileWithDownloads(profileId: Long): UsersWithDownloads?
    abstract suspend fun getLastWatched(profileId: Long): List<LastWatched>
    abstract fun observeViewItems(profileId: Long): L3.k_2
    /**
     * Returns the new row's id as a Long.
     */
    abstract suspend fun insertProfile(profile: Profile): Long
    abstract suspend fun resetCurrentUsageTimeAndUserIsBlockedForAllProfiles()
    abstract suspend fun setIsUserBlockedForUser(profileId: Long)
    abstract suspend fun getViewItems(profileId: Long): List<ViewItem>
    abstract suspend fun extendCurrentUsageTime(usageTime: Int)
    abstract suspend fun setZdfChenModeForProfile(profileId: Long)
    abstract suspend fun getPlayItems(profileId: Long): List<PlayItem>
    /**
     * Only the row flagged active is reset; when no profile is active, nothing changes.
     */
    abstract suspend fun resetCurrentUsageTimeAndUserIsBlockedForActiveProfile()
}
