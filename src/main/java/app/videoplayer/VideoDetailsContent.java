/*
 * Immutable snapshot of what the video details screen shows, carried as the data of
 * VideoDetailsUiState.Content. Because every field is final, any change, such as a flipped
 * favorite flag or a new comment state, needs a new instance. FavoriteButtonClickListener reads
 * isFavorite from the current snapshot to pick the value it sends next. equals, hashCode and
 * toString cover all thirteen fields, so two snapshots are equal only when every field matches.
 */
package app.videoplayer;

import de.ralvarex.mediathek.tivi.data.content.ModuleCluster;
import de.ralvarex.mediathek.tivi.data.content.VideoCommentsData;
import de.ralvarex.mediathek.tivi.data.content.VideoFragmentData;
import de.ralvarex.mediathek.tivi.data.content.video.model.SendCommentBody;
import de.ralvarex.mediathek.tivi.data.content.video.model.VideoContentDataModel;
import de.ralvarex.mediathek.tivi.data.content.video.model.VideoSkipIntro;
import de.ralvarex.mediathek.tivi.data.profile.model.Profile;
import app.modules.ModuleSection;
import app.tracking2.PlaybackItemsProvider;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Everything the video details screen renders. videoId, videoDetails and videoFragmentData are
 * required; the constructor does not check modules and recommendations, and hashCode treats
 * both as nullable.
 */
public final class VideoDetailsContent {
    /**
     * May be null; hashCode uses 0 for a missing profile.
     */
    public final Profile activeProfile;
    public final String videoId;
    public final VideoContentDataModel videoDetails;
    public final VideoFragmentData videoFragmentData;
    public final VideoCommentsData videoCommentsData;
    /**
     * Compared with NextVideo's value equality, so an equal next entry keeps two snapshots equal.
     */
    public final NextVideo nextVideo;
    public final VideoSkipIntro skipIntro;
    public final List<ModuleCluster> modules;
    public final List<ModuleSection> recommendations;
    /**
     * The current value is negated by FavoriteButtonClickListener to build the
     * FavoriteToggleAction it launches.
     */
    public final boolean isFavorite;
    public final boolean isEditingComment;
    public final SendCommentBody sentComment;
    /**
     * May be null; equality here depends on whatever equals PlaybackItemsProvider defines.
     */
    public final PlaybackItemsProvider videoPlayerTracker;

    public VideoDetailsContent(Profile activeProfile, String videoId, VideoContentDataModel videoDetails,
                               VideoFragmentData videoFragmentData, VideoCommentsData videoCommentsData,
                               NextVideo nextVideo, VideoSkipIntro skipIntro, List<ModuleCluster> modules,
                               List<ModuleSection> recommendations, boolean isFavorite, boolean isEditingComment,
                               SendCommentBody sentComment, PlaybackItemsProvider videoPlayerTracker) {
        Intrinsics.checkNotNullParameter(videoId, "videoId");
        Intrinsics.checkNotNullParameter(videoDetails, "videoDetails");
        Intrinsics.checkNotNullParameter(videoFragmentData, "videoFragmentData");
        this.activeProfile = activeProfile;
        this.videoId = videoId;
        this.videoDetails = videoDetails;
        this.videoFragmentData = videoFragmentData;
        this.videoCommentsData = videoCommentsData;
        this.nextVideo = nextVideo;
        this.skipIntro = skipIntro;
        this.modules = modules;
        this.recommendations = recommendations;
        this.isFavorite = isFavorite;
        this.isEditingComment = isEditingComment;
        this.sentComment = sentComment;
        this.videoPlayerTracker = videoPlayerTracker;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoDetailsContent)) {
            return false;
        }
        VideoDetailsContent videoDetailsContent = (VideoDetailsContent) other;
        if (!Intrinsics.areEqual(this.activeProfile, videoDetailsContent.activeProfile)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoId, videoDetailsContent.videoId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoDetails, videoDetailsContent.videoDetails)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoFragmentData, videoDetailsContent.videoFragmentData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoCommentsData, videoDetailsContent.videoCommentsData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nextVideo, videoDetailsContent.nextVideo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.skipIntro, videoDetailsContent.skipIntro)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.modules, videoDetailsContent.modules)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recommendations, videoDetailsContent.recommendations)) {
            return false;
        }
        if (this.isFavorite != videoDetailsContent.isFavorite) {
            return false;
        }
        if (this.isEditingComment != videoDetailsContent.isEditingComment) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sentComment, videoDetailsContent.sentComment)) {
            return false;
        }
        return Intrinsics.areEqual(this.videoPlayerTracker, videoDetailsContent.videoPlayerTracker);
    }

    /**
     * Equivalent to h = 31 * h + field in declaration order, with each multiplication folded into
     * the end of a step and overflow wrapping silently. Null nullable fields add 0, booleans add
     * 1231 for true or 1237 for false. Example: flipping isFavorite changes its term by 6, which
     * three later multiplications by 31 scale to 6 * 29791 = 178746 in the result.
     */
    @Override
    public int hashCode() {
        Profile profile = this.activeProfile;
        int hash = (profile != null ? profile.hashCode() : 0) * 31;
        String str = this.videoId;
        // videoId, videoDetails and videoFragmentData are hashed without a null guard, relying on
        // the constructor checks.
        int hash2 = (((((hash + str.hashCode()) * 31) + this.videoDetails.hashCode()) * 31) + this.videoFragmentData.hashCode()) * 31;
        VideoCommentsData videoCommentsData = this.videoCommentsData;
        int hash3 = (hash2 + (videoCommentsData != null ? videoCommentsData.hashCode() : 0)) * 31;
        NextVideo nextVideo = this.nextVideo;
        int hash4 = (hash3 + (nextVideo != null ? nextVideo.hashCode() : 0)) * 31;
        VideoSkipIntro skipIntro = this.skipIntro;
        int hash5 = (hash4 + (skipIntro != null ? skipIntro.hashCode() : 0)) * 31;
        // modules and recommendations may be null; a null list contributes 0.
        int hash6 = ((((hash5 + (this.modules != null ? this.modules.hashCode() : 0)) * 31
                + (this.recommendations != null ? this.recommendations.hashCode() : 0)) * 31
                + Boolean.hashCode(this.isFavorite)) * 31 + Boolean.hashCode(this.isEditingComment)) * 31;
        SendCommentBody sendCommentBody = this.sentComment;
        int hash7 = (hash6 + (sendCommentBody != null ? sendCommentBody.hashCode() : 0)) * 31;
        PlaybackItemsProvider videoPlayerTracker = this.videoPlayerTracker;
        return hash7 + (videoPlayerTracker != null ? videoPlayerTracker.hashCode() : 0);
    }

    /**
     * Prints every field, including the full nested objects and lists, so the output grows with
     * modules and recommendations.
     */
    public String toString() {
        Profile profile = this.activeProfile;
        String str = this.videoId;
        VideoContentDataModel contentDataModel = this.videoDetails;
        VideoFragmentData videoFragmentData = this.videoFragmentData;
        VideoCommentsData videoCommentsData = this.videoCommentsData;
        NextVideo nextVideo = this.nextVideo;
        VideoSkipIntro skipIntro = this.skipIntro;
        List<ModuleCluster> list = this.modules;
        List<ModuleSection> list2 = this.recommendations;
        boolean isFavorite = this.isFavorite;
        boolean isEditingComment = this.isEditingComment;
        SendCommentBody sentComment = this.sentComment;
        PlaybackItemsProvider videoPlayerTracker = this.videoPlayerTracker;
        StringBuilder sb = new StringBuilder("VideoDetailsContent(activeProfile=");
        sb.append(profile);
        sb.append(", videoId=");
        sb.append(str);
        sb.append(", videoDetails=");
        sb.append(contentDataModel);
        sb.append(", videoFragmentData=");
        sb.append(videoFragmentData);
        sb.append(", videoCommentsData=");
        sb.append(videoCommentsData);
        sb.append(", nextVideo=");
        sb.append(nextVideo);
        sb.append(", skipIntro=");
        sb.append(skipIntro);
        sb.append(", modules=");
        sb.append(list);
        sb.append(", recommendations=");
        sb.append(list2);
        sb.append(", isFavorite=");
        sb.append(isFavorite);
        sb.append(", isEditingComment=");
        sb.append(isEditingComment);
        sb.append(", sentComment=");
        sb.append(sentComment);
        sb.append(", videoPlayerTracker=");
        sb.append(videoPlayerTracker);
        sb.append(")");
        return sb.toString();
    }
}
