package app.profile.db;

import adapter.ClusterHolder;

import android.view.View;
import android.widget.TextView;

import androidx.collection.ArrayMap;

import app.cluster.HomeFooter;
import app.cluster.TeaserClickListener;
import app.compose.util.ComposeUtilsKt;
import app.downloads.DownloadDao2;
import app.downloads.DownloadEntity;
import app.downloads.DownloadWithProfiles;

import de.ralvarex.mediathek.tivi.data.converters.Converters;
import de.ralvarex.mediathek.tivi.data.profile.model.Profile;
import de.ralvarex.mediathek.tivi.data.profile.model.ProfileIcon;
import de.ralvarex.mediathek.tivi.presentation.profile.create.avatar.AvatarSelectFragment;

import download.DownloadState;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import maps.MapCopier;

import androidx.navigation.fragment.NavHostFragment;

import scheduling.RepeatingTask;

import semantics.SemanticsActions;
import semantics.SemanticsScope;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import state.MutableValueState;
import state.ValueState;

import ui.binding.HomeFooterBinding;
import ui.binding.SeasonClusterBinding;

import web.WebFunctionCallback;

/**
 * Dispatches on kind; target holds the captured value for that branch, and its type must match
 * kind or the cast fails.
 */
public final class ProfileRowReader implements Function1 {
    public final int kind;
    public final Object target;

    public ProfileRowReader(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int kind = this.kind;
            switch (kind) {
                case 0:
                    ProfileDao profileDao = (ProfileDao) this.target;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // LIMIT 1 makes the result the first active profile only; null when none is
                    // active.
                    SQLiteStatement statement = connection.prepare("SELECT * from Profile WHERE is_active = 1 LIMIT 1");
                    try {
                        // Every column index is resolved before stepping, so a missing column
                        // throws even when the table is empty.
                        int idIndex = ComposeUtilsKt.getColumnIndexOrThrow(statement, "id");
                        int nameIndex = ComposeUtilsKt.getColumnIndexOrThrow(statement, "name");
                        int zdfchenModeIndex = ComposeUtilsKt.getColumnIndexOrThrow(statement, "is_zdfchen_mode");
                        int iconIndex = ComposeUtilsKt.getColumnIndexOrThrow(statement, "profile_icon");
                        int avatarIndex = ComposeUtilsKt.getColumnIndexOrThrow(statement, "local_avatar_resource_id");
                        int activeIndex = ComposeUtilsKt.getColumnIndexOrThrow(statement, "is_active");
                        int interestsIndex = ComposeUtilsKt.getColumnIndexOrThrow(statement, "interests");
                        int maxUsageTimeIndex = ComposeUtilsKt.getColumnIndexOrThrow(statement, "max_usage_time");
                        int usageTimeFirstTimeIndex = ComposeUtilsKt.getColumnIndexOrThrow(statement, "is_usage_time_first_time");
                        int usageTimeActivatedIndex = ComposeUtilsKt.getColumnIndexOrThrow(statement, "is_usage_time_activated");
                        int currentUsageTimeIndex = ComposeUtilsKt.getColumnIndexOrThrow(statement, "current_usage_time");
                        int userBlockedIndex = ComposeUtilsKt.getColumnIndexOrThrow(statement, "is_user_blocked");
                        Profile profile = null;
                        if (statement.step()) {
                            String name = statement.getText(nameIndex);
                            // Booleans are stored as integers; any nonzero value, after narrowing
                            // to int, reads as true.
                            boolean zdfchenMode = (int) statement.getLong(zdfchenModeIndex) != 0;
                            ProfileIcon icon = profileDao.stringToIcon(statement.getText(iconIndex));
                            List interests = Converters.toInterestList(statement.getText(interestsIndex));
                            int maxUsageTime = (int) statement.getLong(maxUsageTimeIndex);
                            boolean usageTimeFirstTime = (int) statement.getLong(usageTimeFirstTimeIndex) != 0;
                            boolean usageTimeActivated = (int) statement.getLong(usageTimeActivatedIndex) != 0;
                            int currentUsageTime = (int) statement.getLong(currentUsageTimeIndex);
                            boolean userBlocked = (int) statement.getLong(userBlockedIndex) != 0;
                            // Id, avatar and active flag are not constructor arguments, so they
                            // are set after construction.
                            profile = new Profile(name, zdfchenMode, icon, interests, maxUsageTime, usageTimeFirstTime, usageTimeActivated, currentUsageTime, userBlocked);
                            profile.setId(statement.getLong(idIndex));
                            profile.setLocalAvatarResId((int) statement.getLong(avatarIndex));
                            // The active flag is read from the row rather than assumed true.
                            profile.setActive((int) statement.getLong(activeIndex) != 0 ? true : false);
                        }
                        return profile;
                    } finally {
                        statement.close();
                    }
                case 1:
                    String description = (String) this.target;
                    SemanticsScope semanticsScope = (SemanticsScope) obj;
                    Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                    // Overwrites the content description with the captured string.
                    SemanticsActions.setContentDescription(semanticsScope, description);
                    return Unit.INSTANCE;
                case 2:
                    ClusterHolder footerHolder = (ClusterHolder) this.target;
                    // The list argument is only checked for null; visibility comes from the footer
                    // item, not from the list.
                    Intrinsics.checkNotNullParameter((List) obj, "it");
                    View logo = ((HomeFooterBinding) footerHolder.binding).homeFooterLogo;
                    Intrinsics.checkNotNullExpressionValue(logo, "homeFooterLogo");
                    // 0 is View.VISIBLE and 8 is View.GONE, so a hidden logo takes no layout
                    // space.
                    logo.setVisibility(((HomeFooter) footerHolder.getItem()).showZdfChenLogo ? 0 : 8);
                    return Unit.INSTANCE;
                case 3:
                    Function3 onClick = (Function3) this.target;
                    ClusterHolder seasonHolder = (ClusterHolder) obj;
                    Intrinsics.checkNotNullParameter(seasonHolder, "$this$adapterDelegateViewBinding");
                    ((SeasonClusterBinding) seasonHolder.binding).actionButton.setOnClickListener(new TeaserClickListener(seasonHolder, onClick));
                    seasonHolder.bind(new WebFunctionCallback(2, seasonHolder));
                    return Unit.INSTANCE;
                case 4:
                    ValueState taskState = (MutableValueState) this.target;
                    Intrinsics.checkNotNullParameter((TextView) obj, "it");
                    RepeatingTask task = (RepeatingTask) taskState.getValue();
                    // A null task means nothing was started, so there is nothing to stop.
                    if (task != null) {
                        // Stops the task if it is still running.
                        RepeatingTask.Tick tick = task.tick;
                        if (task.running) {
                            // Clearing running first keeps a second call from unscheduling again.
                            task.running = false;
                            task.scheduler.unschedule(tick);
                            // The tick is removed from both the scheduler and the handler so that
                            // neither can fire it again.
                            task.handler.removeCallbacks(tick);
                        }
                    }
                    return Unit.INSTANCE;
                case 5:
                    AvatarSelectFragment avatarSelectFragment = (AvatarSelectFragment) this.target;
                    Intrinsics.checkNotNullParameter((Unit) obj, "it");
                    // Navigates back one destination once the avatar choice has completed.
                    NavHostFragment.findNavController(avatarSelectFragment).navigateUp();
                    return Unit.INSTANCE;
                default:
                    DownloadDao2 downloadDao2 = (DownloadDao2) this.target;
                    SQLiteConnection downloadConnection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(downloadConnection, "_connection");
                    // Reads every download and attaches the profiles linked to each video.
                    SQLiteStatement downloadStatement = downloadConnection.prepare("SELECT * FROM DownloadEntity");
                    try {
                        ArrayList downloads = new ArrayList();
                        int videoIdIndex = ComposeUtilsKt.getColumnIndexOrThrow(downloadStatement, "videoId");
                        int videoTitleIndex = ComposeUtilsKt.getColumnIndexOrThrow(downloadStatement, "videoTitle");
                        int sourceVariantIndex = ComposeUtilsKt.getColumnIndexOrThrow(downloadStatement, "sourceVariant");
                        int audioTrackClassIndex = ComposeUtilsKt.getColumnIndexOrThrow(downloadStatement, "audioTrackClass");
                        int downloadStateIndex = ComposeUtilsKt.getColumnIndexOrThrow(downloadStatement, "downloadState");
                        int onlineVideoUrlIndex = ComposeUtilsKt.getColumnIndexOrThrow(downloadStatement, "onlineVideoUrl");
                        int downloadDirPathIndex = ComposeUtilsKt.getColumnIndexOrThrow(downloadStatement, "downloadDirPath");
                        int videoFilePathIndex = ComposeUtilsKt.getColumnIndexOrThrow(downloadStatement, "videoFilePath");
                        int videoFileSizeIndex = ComposeUtilsKt.getColumnIndexOrThrow(downloadStatement, "videoFileSize");
                        int targetIndex = ComposeUtilsKt.getColumnIndexOrThrow(downloadStatement, "target");
                        int infoIndex = ComposeUtilsKt.getColumnIndexOrThrow(downloadStatement, "info");
                        int subtitleIndex = ComposeUtilsKt.getColumnIndexOrThrow(downloadStatement, "subtitle");
                        int previewImageUrlIndex = ComposeUtilsKt.getColumnIndexOrThrow(downloadStatement, "previewImageUrl");
                        int landscapeThumbnailIndex = ComposeUtilsKt.getColumnIndexOrThrow(downloadStatement, "landscapeThumbnailImageUrl");
                        int portraitThumbnailIndex = ComposeUtilsKt.getColumnIndexOrThrow(downloadStatement, "portraitThumbnailImageUrl");
                        int labelIndex = ComposeUtilsKt.getColumnIndexOrThrow(downloadStatement, "label");
                        int leadParagraphIndex = ComposeUtilsKt.getColumnIndexOrThrow(downloadStatement, "leadParagraph");
                        int contentOwnerIndex = ComposeUtilsKt.getColumnIndexOrThrow(downloadStatement, "contentOwner");
                        int contentPresentedByIndex = ComposeUtilsKt.getColumnIndexOrThrow(downloadStatement, "contentPresentedBy");
                        int availabilityLineOneIndex = ComposeUtilsKt.getColumnIndexOrThrow(downloadStatement, "videoAvailabilityLineOne");
                        int availabilityLineTwoIndex = ComposeUtilsKt.getColumnIndexOrThrow(downloadStatement, "videoAvailabilityLineTwo");
                        int expirationDateIndex = ComposeUtilsKt.getColumnIndexOrThrow(downloadStatement, "expirationDate");
                        // Keyed by video id; each entry begins empty and is filled by
                        // readProfilesForVideos.
                        ArrayMap<String, List<Profile>> profilesByVideo = new ArrayMap<>();
                        // First pass collects the video ids whose profiles are loaded before reading the rows.
                        while (downloadStatement.step()) {
                            String key = downloadStatement.getText(videoIdIndex);
                            // Duplicate video ids share one list, so every row for the same video
                            // gets the same profiles.
                            if (!profilesByVideo.containsKey(key)) {
                                profilesByVideo.put(key, new ArrayList<>());
                            }
                        }
                        // Reset rewinds the statement so the second loop reads the same rows from
                        // the start.
                        downloadStatement.reset();
                        // Profiles must be loaded before the second pass, because getValue below
                        // expects every key present.
                        downloadDao2.readProfilesForVideos(downloadConnection, profilesByVideo);
                        while (downloadStatement.step()) {
                            String videoId = downloadStatement.getText(videoIdIndex);
                            String videoTitle = downloadStatement.isNull(videoTitleIndex) ? null : downloadStatement.getText(videoTitleIndex);
                            String sourceVariant = downloadStatement.getText(sourceVariantIndex);
                            String audioTrackClass = downloadStatement.getText(audioTrackClassIndex);
                            // A NULL state stays null instead of being converted.
                            DownloadState downloadStatus = downloadStatement.isNull(downloadStateIndex) ? null : DownloadDao2.toDownloadStatus(downloadStatement.getText(downloadStateIndex));
                            String onlineVideoUrl = downloadStatement.getText(onlineVideoUrlIndex);
                            String downloadDirPath = downloadStatement.getText(downloadDirPathIndex);
                            String videoFilePath = downloadStatement.getText(videoFilePathIndex);
                            Long videoFileSize = downloadStatement.isNull(videoFileSizeIndex) ? null : Long.valueOf(downloadStatement.getLong(videoFileSizeIndex));
                            String downloadTarget = downloadStatement.getText(targetIndex);
                            String info = downloadStatement.getText(infoIndex);
                            String subtitle = downloadStatement.getText(subtitleIndex);
                            String previewImageUrl = downloadStatement.getText(previewImageUrlIndex);
                            String landscapeThumbnailUrl = downloadStatement.isNull(landscapeThumbnailIndex) ? null : downloadStatement.getText(landscapeThumbnailIndex);
                            String portraitThumbnailUrl = downloadStatement.isNull(portraitThumbnailIndex) ? null : downloadStatement.getText(portraitThumbnailIndex);
                            String label = downloadStatement.isNull(labelIndex) ? null : downloadStatement.getText(labelIndex);
                            String leadParagraph = downloadStatement.isNull(leadParagraphIndex) ? null : downloadStatement.getText(leadParagraphIndex);
                            String contentOwner = downloadStatement.isNull(contentOwnerIndex) ? null : downloadStatement.getText(contentOwnerIndex);
                            String contentPresentedBy = downloadStatement.isNull(contentPresentedByIndex) ? null : downloadStatement.getText(contentPresentedByIndex);
                            String availabilityLineOne = downloadStatement.isNull(availabilityLineOneIndex) ? null : downloadStatement.getText(availabilityLineOneIndex);
                            String availabilityLineTwo = downloadStatement.isNull(availabilityLineTwoIndex) ? null : downloadStatement.getText(availabilityLineTwoIndex);
                            Long expirationMillis = downloadStatement.isNull(expirationDateIndex) ? null : Long.valueOf(downloadStatement.getLong(expirationDateIndex));
                            // The expiration is stored as epoch milliseconds; NULL gives no date.
                            DownloadEntity downloadEntity = new DownloadEntity(videoId, videoTitle, sourceVariant, audioTrackClass, downloadStatus, onlineVideoUrl, downloadDirPath, videoFilePath, videoFileSize, downloadTarget, info, subtitle, previewImageUrl, landscapeThumbnailUrl, portraitThumbnailUrl, label, leadParagraph, contentOwner, contentPresentedBy, availabilityLineOne, availabilityLineTwo, expirationMillis != null ? new Date(expirationMillis.longValue()) : null);
                            // Every id was added in the first pass, so the lookup is expected to
                            // find a list, possibly empty.
                            Object profiles = MapCopier.getValue(downloadStatement.getText(videoIdIndex), profilesByVideo);
                            Intrinsics.checkNotNullExpressionValue(profiles, "getValue(...)");
                            downloads.add(new DownloadWithProfiles(downloadEntity, (List) profiles));
                        }
                        return downloads;
                    } finally {
                        downloadStatement.close();
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Shortcut for the season cluster branch, fixing kind to 3.
     */
    public ProfileRowReader(Function3 onClick) {
        this.kind = 3;
        this.target = onClick;
    }

    // Rethrows checked exceptions without declaring them on invoke.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
