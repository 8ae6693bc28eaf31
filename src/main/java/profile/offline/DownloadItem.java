/*
 * Immutable value for one downloaded video in the offline list: its id, main image path, optional
 * portrait and landscape thumbnails, optional title, and the subtitle and info shown on the card.
 * Equality compares all seven fields. hashCode and toString also take in three fixed properties
 * that have no field: a constant target link, a null label and an isVideoAvailable of true.
 */
package profile.offline;

import app.compose.util.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadItem {

    public final String videoId;

    public final String imagePath;

    public final String portraitThumbnailPath;

    public final String landscapeThumbnailPath;

    public final String title;

    public final String subtitle;

    public final String info;

    /**
     * videoId, imagePath, subtitle and info are checked and throw on null; the two thumbnail paths
     * and the title are allowed to be null.
     */
    public DownloadItem(String videoId, String imagePath, String portraitThumbnailPath, String landscapeThumbnailPath, String title, String subtitle, String info) {
        Intrinsics.checkNotNullParameter(videoId, "videoId");
        Intrinsics.checkNotNullParameter(imagePath, "imagePath");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(info, "info");
        this.videoId = videoId;
        this.imagePath = imagePath;
        this.portraitThumbnailPath = portraitThumbnailPath;
        this.landscapeThumbnailPath = landscapeThumbnailPath;
        this.title = title;
        this.subtitle = subtitle;
        this.info = info;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Intrinsics.areEqual counts two nulls as equal, so two items that both lack a title or a
        // thumbnail can still match.
        return (other instanceof DownloadItem) && Intrinsics.areEqual(this.videoId, ((DownloadItem) other).videoId) && Intrinsics.areEqual(this.imagePath, ((DownloadItem) other).imagePath) && Intrinsics.areEqual(this.portraitThumbnailPath, ((DownloadItem) other).portraitThumbnailPath) && Intrinsics.areEqual(this.landscapeThumbnailPath, ((DownloadItem) other).landscapeThumbnailPath) && Intrinsics.areEqual(this.title, ((DownloadItem) other).title) && Intrinsics.areEqual(this.subtitle, ((DownloadItem) other).subtitle) && Intrinsics.areEqual(this.info, ((DownloadItem) other).info);
    }

    @Override
    public final int hashCode() {
        // Each field is mixed in with a multiply-by-31 step, and nullable fields add 0 when they
        // are null.
        int iHashCode = HashCombiner.combine(this.videoId.hashCode() * 31, 31, this.imagePath);
        String str = this.portraitThumbnailPath;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.landscapeThumbnailPath;
        int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.title;
        // target, label and isVideoAvailable are fixed, so they enter as constants
        int iHashCode4 = HashCombiner.combine(HashCombiner.combine(((iHashCode3 + (str3 != null ? str3.hashCode() : 0)) * 31 - 2121790708) * 31, 31, this.subtitle), 961, this.info);
        // Boolean.hashCode(true) is 1231; it stands for the fixed isVideoAvailable and is added
        // last.
        return Boolean.hashCode(true) + iHashCode4;
    }

    @Override
    public final String toString() {
        // The constant target, label and isVideoAvailable in the text match the fixed values
        // folded into hashCode, so items that are equal by their fields print identically.
        return "DownloadItem(videoId=" + this.videoId + ", imagePath=" + this.imagePath + ", portraitThumbnailPath=" + this.portraitThumbnailPath + ", landscapeThumbnailPath=" + this.landscapeThumbnailPath + ", title=" + this.title + ", target=http://media.example/rels/content/page-video-kids-app-teaser-target, subtitle=" + this.subtitle + ", info=" + this.info + ", label=null, isVideoAvailable=true)";
    }
}
