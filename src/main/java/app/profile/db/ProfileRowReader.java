package app.profile.db;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.collection.ArrayMap;

import app.cluster.HomeFooter;
import app.cluster.TeaserClickListener;
import androidx.room.util.SQLiteStatementUtil;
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

import kotlin.collections.MapsKt;

import androidx.navigation.fragment.NavHostFragment;

import androidx.media3.exoplayer.util.DebugTextViewHelper;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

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
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                        int zdfchenModeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_zdfchen_mode");
                        int iconIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "profile_icon");
                        int avatarIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "local_avatar_resource_id");
                        int activeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_active");
                        int interestsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "interests");
                        int maxUsageTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "max_usage_time");
                        int usageTimeFirstTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_usage_time_first_time");
                        int usageTimeActivatedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_usage_time_activated");
                        int currentUsageTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "current_usage_time");
                        int userBlockedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_user_blocked");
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
                    SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver) obj;
                    Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                    // Overwrites the content description with the captured string.
                    SemanticsPropertiesKt.setContentDescription(semanticsScope, description);
                    return Unit.INSTANCE;
                case 2:
                    AdapterDelegateViewBindingViewHolder footerHolder = (AdapterDelegateViewBindingViewHolder) this.target;
                    // The list argument is only checked for null; visibility comes from the footer
                    // item, not from the list.
                    Intrinsics.checkNotNullParameter((List) obj, "it");
                    View logo = ((HomeFooterBinding) footerHolder.getBinding()).homeFooterLogo;
                    Intrinsics.checkNotNullExpressionValue(logo, "homeFooterLogo");
                    // 0 is View.VISIBLE and 8 is View.GONE, so a hidden logo takes no layout
                    // space.
                    logo.setVisibility(((HomeFooter) footerHolder.getItem()).showZdfChenLogo ? 0 : 8);
                    return Unit.INSTANCE;
                case 3:
                    Function3 onClick = (Function3) this.target;
                    AdapterDelegateViewBindingViewHolder seasonHolder = (AdapterDelegateViewBindingViewHolder) obj;
                    Intrinsics.checkNotNullParameter(seasonHolder, "$this$adapterDelegateViewBinding");
                    ((SeasonClusterBinding) seasonHolder.getBinding()).actionButton.setOnClickListener(new TeaserClickListener(seasonHolder, onClick));
                    seasonHolder.bind(new WebFunctionCallback(2, seasonHolder));
                    return Unit.INSTANCE;
                case 4:
                    State taskState = (MutableState) this.target;
                    Intrinsics.checkNotNullParameter((TextView) obj, "it");
                    DebugTextViewHelper task = (DebugTextViewHelper) taskState.getValue();
                    // A null task means nothing was started, so there is nothing to stop.
                    if (task != null) {
                        task.stop();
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
                        int videoIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(downloadStatement, "videoId");
                        int videoTitleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(downloadStatement, "videoTitle");
                        int sourceVariantIndex = SQLiteStatementUtil.getColumnIndexOrThrow(downloadStatement, "sourceVariant");
                        int audioTrackClassIndex = SQLiteStatementUtil.getColumnIndexOrThrow(downloadStatement, "audioTrackClass");
                        int downloadStateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(downloadStatement, "downloadState");
                        int onlineVideoUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(downloadStatement, "onlineVideoUrl");
                        int downloadDirPathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(downloadStatement, "downloadDirPath");
                        int videoFilePathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(downloadStatement, "videoFilePath");
                        int videoFileSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(downloadStatement, "videoFileSize");
                        int targetIndex = SQLiteStatementUtil.getColumnIndexOrThrow(downloadStatement, "target");
                        int infoIndex = SQLiteStatementUtil.getColumnIndexOrThrow(downloadStatement, "info");
                        int subtitleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(downloadStatement, "subtitle");
                        int previewImageUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(downloadStatement, "previewImageUrl");
                        int landscapeThumbnailIndex = SQLiteStatementUtil.getColumnIndexOrThrow(downloadStatement, "landscapeThumbnailImageUrl");
                        int portraitThumbnailIndex = SQLiteStatementUtil.getColumnIndexOrThrow(downloadStatement, "portraitThumbnailImageUrl");
                        int labelIndex = SQLiteStatementUtil.getColumnIndexOrThrow(downloadStatement, "label");
                        int leadParagraphIndex = SQLiteStatementUtil.getColumnIndexOrThrow(downloadStatement, "leadParagraph");
                        int contentOwnerIndex = SQLiteStatementUtil.getColumnIndexOrThrow(downloadStatement, "contentOwner");
                        int contentPresentedByIndex = SQLiteStatementUtil.getColumnIndexOrThrow(downloadStatement, "contentPresentedBy");
                        int availabilityLineOneIndex = SQLiteStatementUtil.getColumnIndexOrThrow(downloadStatement, "videoAvailabilityLineOne");
                        int availabilityLineTwoIndex = SQLiteStatementUtil.getColumnIndexOrThrow(downloadStatement, "videoAvailabilityLineTwo");
                        int expirationDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(downloadStatement, "expirationDate");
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
                            Object profiles = MapsKt.getValue(profilesByVideo, downloadStatement.getText(videoIdIndex));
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
