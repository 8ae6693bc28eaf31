package app.profile.db;

import app.converters.EnumConverter;
import download.DownloadState;
import app.download.DownloadStep;
import app.downloadusers.DownloadUserCountLambda;
import app.overview.ObserveAllProfilesLambda;
import app.playitems.GetPlayItemsLambda;
import app.profile.DeleteAllLastWatchedVideoContinuation;
import app.profile.DeleteAllPlayItemsContinuation;
import app.profile.DeleteAllViewItemsContinuation;
import app.profile.DeleteAllWatchAgainVideoContinuation;
import app.profile.DeleteDownloadsContinuation;
import app.profile.DeleteLastWatchedContinuation;
import app.profile.DeleteProfileContinuation;
import app.profile.DeleteUserByIdContinuation;
import app.profile.DeleteViewItemsForProfileContinuation;
import app.profile.ExtendCurrentUsageTimeContinuation;
import app.profile.GetActiveProfileModeContinuation;
import app.profile.GetDownloadsContinuation;
import app.profile.GetPlayItemsContinuation;
import app.profile.GetProfileByIdContinuation;
import app.profile.ResetCurrentUsageTimeContinuation;
import app.profile.UpdateAllMaxUsageTimeContinuation;
import app.profile.UpdateMaxUsageTimeContinuation;
import app.profile.UpdateOrInsertViewItemContinuation;
import app.profile.UpdateProfileActiveStateContinuation;
import app.profile.UpdateProfileContinuation;
import app.profile.UpdateProfileIconContinuation;
import app.setup.CreateProfileContinuation;
import app.startup.ProfileCountContinuation;
import app.tasks.DeleteAllWatchAgainItemsLambda;
import de.ralvarex.mediathek.tivi.data.profile.model.Download;
import de.ralvarex.mediathek.tivi.data.profile.model.Profile;
import de.ralvarex.mediathek.tivi.data.profile.model.ProfileIcon;
import de.ralvarex.mediathek.tivi.data.profile.model.ViewItem;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * The profile DAO as the database hands it out: profiles, their usage time and their per-profile
 * tables (downloads, play items, last watched, watch again, view items). ProfileDao implements it.
 */
public abstract class AbstractProfileDao {
    public abstract Object insertViewItem(ViewItem viewItem, UpdateOrInsertViewItemContinuation continuation);

    public abstract Object deleteAllPlayItems(DeleteAllPlayItemsContinuation continuation);

    public abstract Object deleteAllViewItems(DeleteAllViewItemsContinuation continuation);

    public abstract Object deleteAllLastWatched(DeleteAllLastWatchedVideoContinuation continuation);

    public abstract Object deleteAllWatchAgainItems(DeleteAllWatchAgainVideoContinuation continuation);

    public abstract Object deleteViewItemsForProfile(long profileId, DeleteViewItemsForProfileContinuation continuation);

    public abstract Object updateProfileIcon(long profileId, ProfileIcon profileIcon, UpdateProfileIconContinuation continuation);

    public abstract Object updateProfileActiveState(boolean active, long profileId, UpdateProfileActiveStateContinuation continuation);

    public abstract Object deleteUserById(long profileId, DeleteUserByIdContinuation continuation);

    public abstract Object resetCurrentUsageTime(long profileId, ResetCurrentUsageTimeContinuation continuation);

    public abstract Object updateMaxUsageTime(int usageTime, long profileId, UpdateMaxUsageTimeContinuation continuation);

    public abstract Object updateProfileName(long profileId, String name, UpdateProfileContinuation continuation);

    public abstract Object deleteUserDownloads(long profileId, DeleteUserDownloadsContinuation continuation);

    public abstract Object setActiveProfile(Long profileId, Qb.c_2 continuation);

    public abstract Object deleteProfile(long profileId, DeleteProfileContinuation continuation);

    public abstract Object updateCurrentUsageTime(int usageTime, long profileId, ExtendCurrentUsageTimeContinuation continuation);

    public abstract Object deleteDownload(Download download, DeleteDownloadContinuation continuation);

    public abstract Object deleteDownloadForProfile(Profile profile, Download download, DeleteDownloadsContinuation continuation);

    public abstract Object deleteLastWatchedForProfile(long profileId, DeleteLastWatchedContinuation continuation);

    public abstract Object deleteUserDownload(long profileId, String videoId, DeleteDownloadContinuation continuation);

    public abstract Object deleteViewItem(ViewItem viewItem, UpdateOrInsertViewItemContinuation continuation);

    public abstract Object updateAllMaxUsageTime(int usageTime, UpdateAllMaxUsageTimeContinuation continuation);

    public abstract Object getProfilesWithDownloads(Qb.c_2 continuation);

    public abstract L3.k_2 observeProfilesWithDownloads();

    public abstract Object getActiveProfile(GetActiveProfileModeContinuation continuation);

    public abstract L3.k_2 observeActiveProfile();

    public abstract List<Profile> getProfiles();

    public abstract L3.k_2 observeProfiles();

    public abstract int getDownloadUserCount(String videoId);

    public abstract Object getProfileCount(ProfileCountContinuation continuation);

    public abstract L3.k_2 observeProfileCount();

    public abstract Object getProfileById(long profileId, GetProfileByIdContinuation continuation);

    public abstract L3.k_2 observePlayItems(long profileId);

    public abstract Object getDownloadsForProfile(long profileId, Qb.i_2 continuation);

    public abstract Object getPlayItems(GetPlayItemsContinuation continuation);

    public abstract L3.k_2 observeProfile(long profileId);

    public abstract L3.k_2 observeAllProfiles();

    public abstract Object getProfileWithDownloads(long profileId, GetDownloadsContinuation continuation);

    public abstract Object getLastWatched(long profileId, Qb.c_2 continuation);

    public abstract L3.k_2 observeViewItems(long profileId);

    public abstract Object insertProfile(Profile profile, CreateProfileContinuation continuation);
}
