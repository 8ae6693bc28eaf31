/*
 * Bundles four unrelated functions behind one Function1 class, chosen by the kind given to the
 * constructor, and casts the receiver to whatever type that branch needs. Kind 0 reads every
 * Profile row into Profile objects. Kind 1 installs two plugins into a Ktor HttpClient
 * configuration, and kind 2 sets a View's keep-screen-on flag. Every other kind reads every
 * DownloadEntity row into DownloadEntity objects. Each of the two read branches builds a statement
 * from the connection it is given and closes it in finally, and throwables from any branch leave
 * through rethrow unchanged.
 */
package app.profile.db;

import ab.k0_2;
import app.downloads.DownloadDao2;
import app.downloads.DownloadEntity;
import download.DownloadState;
import app.network.client.ContextPluginConfigurer;
import app.network.client.PluginConfigurer;
import de.ralvarex.mediathek.tivi.data.converters.Converters;
import de.ralvarex.mediathek.tivi.data.profile.model.Profile;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("unchecked")
public final class ProfileReadQuery implements Function1 {
    /**
     * Selects the branch in invoke: 0, 1 and 2 have their own cases, and any other value, negative
     * or large, falls to the download read.
     */
    public final int kind;
    /**
     * Its runtime type must match the branch, that is ProfileDao for 0, Context for 1, View for 2
     * and DownloadDao2 otherwise, or the cast in invoke throws ClassCastException.
     */
    public final Object receiver;

    public ProfileReadQuery(int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        Object result;
        try {
            switch (this.kind) {
                case 0:
                    // The dao is used only for its stringToIcon conversion of the profile_icon
                    // column.
                    ProfileDao profileDao = (ProfileDao) this.receiver;
                    T3.a_2 connection = (T3.a_2) input;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    T3.c_2 statement = connection.U0("SELECT * FROM Profile");
                    try {
                        // All twelve column positions are resolved by name before the loop and
                        // reused for each row.
                        int idIndex = E0.K_2.h(statement, "id");
                        int nameIndex = E0.K_2.h(statement, "name");
                        int zdfchenModeIndex = E0.K_2.h(statement, "is_zdfchen_mode");
                        int profileIconIndex = E0.K_2.h(statement, "profile_icon");
                        int localAvatarResIdIndex = E0.K_2.h(statement, "local_avatar_resource_id");
                        int activeIndex = E0.K_2.h(statement, "is_active");
                        int interestsIndex = E0.K_2.h(statement, "interests");
                        int maxUsageTimeIndex = E0.K_2.h(statement, "max_usage_time");
                        int usageTimeFirstTimeIndex = E0.K_2.h(statement, "is_usage_time_first_time");
                        int usageTimeActivatedIndex = E0.K_2.h(statement, "is_usage_time_activated");
                        int currentUsageTimeIndex = E0.K_2.h(statement, "current_usage_time");
                        int userBlockedIndex = E0.K_2.h(statement, "is_user_blocked");
                        ArrayList profiles = new ArrayList();
                        while (statement.O0()) {
                            // Flag columns are stored as integers and become booleans by testing
                            // for nonzero, so a stored 2 reads as true just like 1. Counts such as
                            // max_usage_time and current_usage_time are narrowed with (int), which
                            // keeps only the low 32 bits. The interests text goes through
                            // Converters and the icon text through the dao.
                            Profile profile = new Profile(statement.k0(nameIndex), ((int) statement.getLong(zdfchenModeIndex)) != 0, profileDao.stringToIcon(statement.k0(profileIconIndex)), Converters.toInterestList(statement.k0(interestsIndex)), (int) statement.getLong(maxUsageTimeIndex), ((int) statement.getLong(usageTimeFirstTimeIndex)) != 0, ((int) statement.getLong(usageTimeActivatedIndex)) != 0, (int) statement.getLong(currentUsageTimeIndex), ((int) statement.getLong(userBlockedIndex)) != 0);
                            // The id, avatar resource and active flag are not constructor
                            // parameters, so they are set after the object is built.
                            profile.setId(statement.getLong(idIndex));
                            profile.setLocalAvatarResId((int) statement.getLong(localAvatarResIdIndex));
                            profile.setActive(((int) statement.getLong(activeIndex)) != 0);
                            profiles.add(profile);
                        }
                        // An empty table yields an empty list, not null.
                        return profiles;
                    } finally {
                        statement.close();
                    }
                // Every case ends in a return, so no branch falls through into the next.
                case 1:
                    Context context = (Context) this.receiver;
                    io.ktor.client.HttpClientConfig config = (io.ktor.client.HttpClientConfig) input;
                    // The check uses the Kotlin receiver name of the HttpClient builder block, and
                    // a null config fails here.
                    Intrinsics.checkNotNullParameter(config, "$this$HttpClient");
                    // The first plugin gets a configurer built with the receiver Context, and the
                    // second gets one without it.
                    config.install(k0_2.b, new ContextPluginConfigurer(0, context));
                    config.install(db.d_2.d, new PluginConfigurer(0));
                    return Unit.INSTANCE;
                case 2:
                    ((View) this.receiver).setKeepScreenOn((Boolean) input);
                    result = Unit.INSTANCE;
                    return result;
                default:
                    DownloadDao2 downloadDao = (DownloadDao2) this.receiver;
                    T3.a_2 downloadConnection = (T3.a_2) input;
                    Intrinsics.checkNotNullParameter(downloadConnection, "_connection");
                    T3.c_2 downloadStatement = downloadConnection.U0("SELECT * FROM DownloadEntity");
                    try {
                        // The twenty-two column positions are resolved by name once and reused for
                        // every row.
                        int videoIdIndex = E0.K_2.h(downloadStatement, "videoId");
                        int videoTitleIndex = E0.K_2.h(downloadStatement, "videoTitle");
                        int sourceVariantIndex = E0.K_2.h(downloadStatement, "sourceVariant");
                        int audioTrackClassIndex = E0.K_2.h(downloadStatement, "audioTrackClass");
                        int downloadStateIndex = E0.K_2.h(downloadStatement, "downloadState");
                        int onlineVideoUrlIndex = E0.K_2.h(downloadStatement, "onlineVideoUrl");
                        int downloadDirPathIndex = E0.K_2.h(downloadStatement, "downloadDirPath");
                        int videoFilePathIndex = E0.K_2.h(downloadStatement, "videoFilePath");
                        int videoFileSizeIndex = E0.K_2.h(downloadStatement, "videoFileSize");
                        int targetIndex = E0.K_2.h(downloadStatement, "target");
                        int infoIndex = E0.K_2.h(downloadStatement, "info");
                        int subtitleIndex = E0.K_2.h(downloadStatement, "subtitle");
                        int previewImageUrlIndex = E0.K_2.h(downloadStatement, "previewImageUrl");
                        int landscapeThumbnailIndex = E0.K_2.h(downloadStatement, "landscapeThumbnailImageUrl");
                        int portraitThumbnailIndex = E0.K_2.h(downloadStatement, "portraitThumbnailImageUrl");
                        int labelIndex = E0.K_2.h(downloadStatement, "label");
                        int leadParagraphIndex = E0.K_2.h(downloadStatement, "leadParagraph");
                        int contentOwnerIndex = E0.K_2.h(downloadStatement, "contentOwner");
                        int contentPresentedByIndex = E0.K_2.h(downloadStatement, "contentPresentedBy");
                        int availabilityLineOneIndex = E0.K_2.h(downloadStatement, "videoAvailabilityLineOne");
                        int availabilityLineTwoIndex = E0.K_2.h(downloadStatement, "videoAvailabilityLineTwo");
                        int expirationDateIndex = E0.K_2.h(downloadStatement, "expirationDate");
                        ArrayList downloads = new ArrayList();
                        while (downloadStatement.O0()) {
                            String videoId = downloadStatement.k0(videoIdIndex);
                            // Only columns that the entity allows to be missing are tested with
                            // isNull and mapped to null; the others are read without a test.
                            String videoTitle = downloadStatement.isNull(videoTitleIndex) ? null : downloadStatement.k0(videoTitleIndex);
                            String sourceVariant = downloadStatement.k0(sourceVariantIndex);
                            String audioTrackClass = downloadStatement.k0(audioTrackClassIndex);
                            DownloadState downloadState = downloadStatement.isNull(downloadStateIndex) ? null : DownloadDao2.toDownloadStatus(downloadStatement.k0(downloadStateIndex));
                            String onlineVideoUrl = downloadStatement.k0(onlineVideoUrlIndex);
                            String downloadDirPath = downloadStatement.k0(downloadDirPathIndex);
                            String videoFilePath = downloadStatement.k0(videoFilePathIndex);
                            // Size and expiration are boxed as Long, so a NULL column is kept as
                            // null rather than read as 0.
                            Long videoFileSize = downloadStatement.isNull(videoFileSizeIndex) ? null : Long.valueOf(downloadStatement.getLong(videoFileSizeIndex));
                            String target = downloadStatement.k0(targetIndex);
                            String info = downloadStatement.k0(infoIndex);
                            String subtitle = downloadStatement.k0(subtitleIndex);
                            String previewImageUrl = downloadStatement.k0(previewImageUrlIndex);
                            String landscapeThumbnailImageUrl = downloadStatement.isNull(landscapeThumbnailIndex) ? null : downloadStatement.k0(landscapeThumbnailIndex);
                            String portraitThumbnailImageUrl = downloadStatement.isNull(portraitThumbnailIndex) ? null : downloadStatement.k0(portraitThumbnailIndex);
                            String label = downloadStatement.isNull(labelIndex) ? null : downloadStatement.k0(labelIndex);
                            String leadParagraph = downloadStatement.isNull(leadParagraphIndex) ? null : downloadStatement.k0(leadParagraphIndex);
                            String contentOwner = downloadStatement.isNull(contentOwnerIndex) ? null : downloadStatement.k0(contentOwnerIndex);
                            String contentPresentedBy = downloadStatement.isNull(contentPresentedByIndex) ? null : downloadStatement.k0(contentPresentedByIndex);
                            String availabilityLineOne = downloadStatement.isNull(availabilityLineOneIndex) ? null : downloadStatement.k0(availabilityLineOneIndex);
                            String availabilityLineTwo = downloadStatement.isNull(availabilityLineTwoIndex) ? null : downloadStatement.k0(availabilityLineTwoIndex);
                            Long expirationDate = downloadStatement.isNull(expirationDateIndex) ? null : Long.valueOf(downloadStatement.getLong(expirationDateIndex));
                            Converters.INSTANCE.getClass();
                            // The expiration number is handed to Date(long), which treats it as
                            // milliseconds since the epoch, and a null expiration gives a null
                            // Date.
                            downloads.add(new DownloadEntity(videoId, videoTitle, sourceVariant, audioTrackClass, downloadState, onlineVideoUrl, downloadDirPath, videoFilePath, videoFileSize, target, info, subtitle, previewImageUrl, landscapeThumbnailImageUrl, portraitThumbnailImageUrl, label, leadParagraph, contentOwner, contentPresentedBy, availabilityLineOne, availabilityLineTwo, expirationDate != null ? new Date(expirationDate.longValue()) : null));
                        }
                        return downloads;
                    } finally {
                        downloadStatement.close();
                    }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Lets checked exceptions pass through invoke, which declares none, by throwing through an
     * erased generic type; the return type only lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
