/*
 * Immutable record for one downloaded video with 22 fields: identifiers and file paths, a download
 * state, an optional file size, several text fields, three image URL fields and an optional
 * expiration date. The constructor decides which fields must be present. equals, hashCode and
 * toString each walk all 22 fields in declaration order, so any added or reordered field must be
 * reflected in all three to keep equal instances hashing alike. It is the element type of the
 * lists in ProfileWithDownloads and the single download in DownloadWithProfiles.
 */
package app.downloads;

import builders.BuilderAppender;
import download.DownloadState;
import kotlin.jvm.internal.Intrinsics;
import text.StringBuilderFactory;
import app.compose.util.HashCombiner;

import java.util.Date;

public final class DownloadEntity {
    public final String videoId;
    public final String videoTitle;
    public final String sourceVariant;
    public final String audioTrackClass;
    /**
     * Nullable; equals compares it by reference, and it adds 0 to the hash when null.
     */
    public final DownloadState downloadState;
    public final String onlineVideoUrl;
    public final String downloadDirPath;
    public final String videoFilePath;
    /**
     * A boxed Long, so it can be null; equals compares it by value, and the hash uses
     * Long.hashCode, so 5L contributes 5 and 4294967296L contributes 1.
     */
    public final Long videoFileSize;
    public final String target;
    public final String info;
    public final String subtitle;
    public final String previewImageUrl;
    public final String landscapeThumbnailImageUrl;
    public final String portraitThumbnailImageUrl;
    public final String label;
    public final String leadParagraph;
    public final String contentOwner;
    public final String contentPresentedBy;
    public final String videoAvailabilityLineOne;
    public final String videoAvailabilityLineTwo;
    /**
     * Compared with Date.equals, which compares the millisecond instant, so two distinct Date
     * objects for the same moment are equal.
     */
    public final Date expirationDate;

    /**
     * Ten parameters throw when null: videoId, sourceVariant, audioTrackClass, onlineVideoUrl,
     * downloadDirPath, videoFilePath, target, info, subtitle and previewImageUrl. The other twelve
     * may be null, and equals and hashCode include a null branch for each of those twelve.
     */
    public DownloadEntity(String videoId, String videoTitle, String sourceVariant, String audioTrackClass, DownloadState downloadState, String onlineVideoUrl, String downloadDirPath, String videoFilePath, Long videoFileSize, String target, String info, String subtitle, String previewImageUrl, String landscapeThumbnailImageUrl, String portraitThumbnailImageUrl, String label, String leadParagraph, String contentOwner, String contentPresentedBy, String videoAvailabilityLineOne, String videoAvailabilityLineTwo, Date expirationDate) {
        Intrinsics.checkNotNullParameter(videoId, "videoId");
        Intrinsics.checkNotNullParameter(sourceVariant, "sourceVariant");
        Intrinsics.checkNotNullParameter(audioTrackClass, "audioTrackClass");
        Intrinsics.checkNotNullParameter(onlineVideoUrl, "onlineVideoUrl");
        Intrinsics.checkNotNullParameter(downloadDirPath, "downloadDirPath");
        Intrinsics.checkNotNullParameter(videoFilePath, "videoFilePath");
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(info, "info");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(previewImageUrl, "previewImageUrl");
        this.videoId = videoId;
        this.videoTitle = videoTitle;
        this.sourceVariant = sourceVariant;
        this.audioTrackClass = audioTrackClass;
        this.downloadState = downloadState;
        this.onlineVideoUrl = onlineVideoUrl;
        this.downloadDirPath = downloadDirPath;
        this.videoFilePath = videoFilePath;
        this.videoFileSize = videoFileSize;
        this.target = target;
        this.info = info;
        this.subtitle = subtitle;
        this.previewImageUrl = previewImageUrl;
        this.landscapeThumbnailImageUrl = landscapeThumbnailImageUrl;
        this.portraitThumbnailImageUrl = portraitThumbnailImageUrl;
        this.label = label;
        this.leadParagraph = leadParagraph;
        this.contentOwner = contentOwner;
        this.contentPresentedBy = contentPresentedBy;
        this.videoAvailabilityLineOne = videoAvailabilityLineOne;
        this.videoAvailabilityLineTwo = videoAvailabilityLineTwo;
        this.expirationDate = expirationDate;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadEntity)) {
            return false;
        }
        DownloadEntity downloadEntity = (DownloadEntity) obj;
        // True only when all 22 fields match; strings go through Intrinsics.areEqual, which also
        // counts two nulls as equal, and downloadState is the one field compared with ==.
        if (Intrinsics.areEqual(this.videoId, downloadEntity.videoId) && Intrinsics.areEqual(this.videoTitle, downloadEntity.videoTitle) && Intrinsics.areEqual(this.sourceVariant, downloadEntity.sourceVariant) && Intrinsics.areEqual(this.audioTrackClass, downloadEntity.audioTrackClass) && this.downloadState == downloadEntity.downloadState && Intrinsics.areEqual(this.onlineVideoUrl, downloadEntity.onlineVideoUrl) && Intrinsics.areEqual(this.downloadDirPath, downloadEntity.downloadDirPath) && Intrinsics.areEqual(this.videoFilePath, downloadEntity.videoFilePath) && Intrinsics.areEqual(this.videoFileSize, downloadEntity.videoFileSize) && Intrinsics.areEqual(this.target, downloadEntity.target) && Intrinsics.areEqual(this.info, downloadEntity.info) && Intrinsics.areEqual(this.subtitle, downloadEntity.subtitle) && Intrinsics.areEqual(this.previewImageUrl, downloadEntity.previewImageUrl) && Intrinsics.areEqual(this.landscapeThumbnailImageUrl, downloadEntity.landscapeThumbnailImageUrl) && Intrinsics.areEqual(this.portraitThumbnailImageUrl, downloadEntity.portraitThumbnailImageUrl) && Intrinsics.areEqual(this.label, downloadEntity.label) && Intrinsics.areEqual(this.leadParagraph, downloadEntity.leadParagraph) && Intrinsics.areEqual(this.contentOwner, downloadEntity.contentOwner) && Intrinsics.areEqual(this.contentPresentedBy, downloadEntity.contentPresentedBy) && Intrinsics.areEqual(this.videoAvailabilityLineOne, downloadEntity.videoAvailabilityLineOne) && Intrinsics.areEqual(this.videoAvailabilityLineTwo, downloadEntity.videoAvailabilityLineTwo) && Intrinsics.areEqual(this.expirationDate, downloadEntity.expirationDate)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Starts from videoId, which the constructor guarantees is non-null, times 31. For
        // example, videoId "a" gives 97 * 31 = 3007, and a null videoTitle then adds 0 and
        // multiplies by 31 again, giving 93217.
        int iHashCode = this.videoId.hashCode() * 31;
        int i = 0;
        String str = this.videoTitle;
        // Required string fields are folded in through HashCombiner.combine with the running value
        // and 31, with no null check. Nullable fields are added inline, as 0 when null, and then
        // multiplied by 31.
        int iHashCode2 = HashCombiner.combine(HashCombiner.combine((iHashCode + (str == null ? 0 : str.hashCode())) * 31, 31, this.sourceVariant), 31, this.audioTrackClass);
        DownloadState downloadState = this.downloadState;
        int iHashCode3 = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine((iHashCode2 + (downloadState == null ? 0 : downloadState.hashCode())) * 31, 31, this.onlineVideoUrl), 31, this.downloadDirPath), 31, this.videoFilePath);
        Long l = this.videoFileSize;
        int iHashCode4 = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine((iHashCode3 + (l == null ? 0 : l.hashCode())) * 31, 31, this.target), 31, this.info), 31, this.subtitle), 31, this.previewImageUrl);
        String str2 = this.landscapeThumbnailImageUrl;
        int iHashCode5 = (iHashCode4 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.portraitThumbnailImageUrl;
        int iHashCode6 = (iHashCode5 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.label;
        int iHashCode7 = (iHashCode6 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.leadParagraph;
        int iHashCode8 = (iHashCode7 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.contentOwner;
        int iHashCode9 = (iHashCode8 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.contentPresentedBy;
        int iHashCode10 = (iHashCode9 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.videoAvailabilityLineOne;
        int iHashCode11 = (iHashCode10 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.videoAvailabilityLineTwo;
        int iHashCode12 = (iHashCode11 + (str9 == null ? 0 : str9.hashCode())) * 31;
        Date date = this.expirationDate;
        // expirationDate is added last with no further * 31, so a null date leaves the result
        // equal to the value built from the first 21 fields.
        if (date != null) {
            i = date.hashCode();
        }
        return iHashCode12 + i;
    }

    public final String toString() {
        // Emits the fields in declaration order as name=value pairs. The labels and string values
        // are written into the same builder by StringBuilderFactory and BuilderAppender, and the
        // direct sb.append calls print null values as null.
        StringBuilder sb = StringBuilderFactory.create("DownloadEntity(videoId=", this.videoId, ", videoTitle=", this.videoTitle, ", sourceVariant=");
        BuilderAppender.append(sb, this.sourceVariant, ", audioTrackClass=", this.audioTrackClass, ", downloadState=");
        sb.append(this.downloadState);
        sb.append(", onlineVideoUrl=");
        sb.append(this.onlineVideoUrl);
        sb.append(", downloadDirPath=");
        BuilderAppender.append(sb, this.downloadDirPath, ", videoFilePath=", this.videoFilePath, ", videoFileSize=");
        sb.append(this.videoFileSize);
        sb.append(", target=");
        sb.append(this.target);
        sb.append(", info=");
        BuilderAppender.append(sb, this.info, ", subtitle=", this.subtitle, ", previewImageUrl=");
        BuilderAppender.append(sb, this.previewImageUrl, ", landscapeThumbnailImageUrl=", this.landscapeThumbnailImageUrl, ", portraitThumbnailImageUrl=");
        BuilderAppender.append(sb, this.portraitThumbnailImageUrl, ", label=", this.label, ", leadParagraph=");
        BuilderAppender.append(sb, this.leadParagraph, ", contentOwner=", this.contentOwner, ", contentPresentedBy=");
        BuilderAppender.append(sb, this.contentPresentedBy, ", videoAvailabilityLineOne=", this.videoAvailabilityLineOne, ", videoAvailabilityLineTwo=");
        sb.append(this.videoAvailabilityLineTwo);
        sb.append(", expirationDate=");
        sb.append(this.expirationDate);
        sb.append(")");
        return sb.toString();
    }
}
