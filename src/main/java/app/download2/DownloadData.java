/*
 * Immutable record of one downloadable video plus the texts and image URLs shown with it, passed
 * between Android components as a Parcelable. The constructor stores nineteen values. equals and
 * hashCode cover all of them, and toString prints them in declaration order. writeToParcel and
 * Creator.createFromParcel must keep the same field order, because a Parcel is read back by
 * position. Each interface getter returns one stored field, as noted at that getter.
 */
package app.download2;

import app.compose.util.HashCombiner;
import app.ping.EventFormatter;
import app.norvevik.model.Caption;

import Zb.n_2;

import android.os.Parcel;
import android.os.Parcelable;

import text.BuilderAppender;

import download.DownloadVideo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class DownloadData implements download.DownloadData {
    /**
     * Parcelable requires this public static CREATOR; Android uses it to rebuild instances read
     * from a Parcel.
     */
    public static final Parcelable.Creator<DownloadData> CREATOR = new Creator();
    public final DownloadVideo downloadVideo;
    public final String sourceVariant;
    public final String audioTrackClass;
    public final String videoUrl;
    /**
     * Nullable, and also what getVideoRowId returns; written to a parcel behind a 0/1 presence
     * flag.
     */
    public final Long videoFileSize;
    /**
     * writeToParcel reads its size, so it must be set; it is written as a count followed by each
     * caption.
     */
    public final List<Caption> captions;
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
     * Nullable; parcelled as a Serializable, which java.util.Date is.
     */
    public final Date expirationDate;

    /**
     * Stores every argument as given; the captions list is kept by reference. downloadVideo,
     * captions and the seven strings from sourceVariant to previewImageUrl are each passed to
     * n_2.f with their names. videoFileSize, the eight strings after previewImageUrl and
     * expirationDate are not, and hashCode and writeToParcel both accept null for those ten.
     */
    public DownloadData(DownloadVideo downloadVideo, String sourceVariant, String audioTrackClass, String videoUrl, Long videoFileSize, List<Caption> captions, String target, String info, String subtitle, String previewImageUrl, String landscapeThumbnailImageUrl, String portraitThumbnailImageUrl, String label, String leadParagraph, String contentOwner, String contentPresentedBy, String videoAvailabilityLineOne, String videoAvailabilityLineTwo, Date expirationDate) {
        n_2.f(downloadVideo, "downloadVideo");
        n_2.f(sourceVariant, "sourceVariant");
        n_2.f(audioTrackClass, "audioTrackClass");
        n_2.f(videoUrl, "videoUrl");
        n_2.f(captions, "captions");
        n_2.f(target, "target");
        n_2.f(info, "info");
        n_2.f(subtitle, "subtitle");
        n_2.f(previewImageUrl, "previewImageUrl");
        this.downloadVideo = downloadVideo;
        this.sourceVariant = sourceVariant;
        this.audioTrackClass = audioTrackClass;
        this.videoUrl = videoUrl;
        this.videoFileSize = videoFileSize;
        this.captions = captions;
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

    @Override
    public final DownloadVideo getVideo() {
        return this.downloadVideo;
    }

    /**
     * Returns videoUrl, the fourth constructor argument.
     */
    @Override
    public final String getTitle() {
        return this.videoUrl;
    }

    @Override
    public final List<Caption> getCaptions() {
        return this.captions;
    }

    /**
     * Returns sourceVariant, the second constructor argument.
     */
    @Override
    public final String getId() {
        return this.sourceVariant;
    }

    /**
     * 0 means the parcelled form carries no file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Compares all nineteen fields through n_2.a in declaration order and returns false at the
     * first pair it rejects. An object of any other class is never equal, including another
     * implementation of download.DownloadData.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadData)) {
            return false;
        }
        DownloadData downloadData = (DownloadData) obj;
        if (!n_2.a(this.downloadVideo, downloadData.downloadVideo) || !n_2.a(this.sourceVariant, downloadData.sourceVariant) || !n_2.a(this.audioTrackClass, downloadData.audioTrackClass) || !n_2.a(this.videoUrl, downloadData.videoUrl) || !n_2.a(this.videoFileSize, downloadData.videoFileSize) || !n_2.a(this.captions, downloadData.captions) || !n_2.a(this.target, downloadData.target) || !n_2.a(this.info, downloadData.info) || !n_2.a(this.subtitle, downloadData.subtitle) || !n_2.a(this.previewImageUrl, downloadData.previewImageUrl) || !n_2.a(this.landscapeThumbnailImageUrl, downloadData.landscapeThumbnailImageUrl) || !n_2.a(this.portraitThumbnailImageUrl, downloadData.portraitThumbnailImageUrl) || !n_2.a(this.label, downloadData.label) || !n_2.a(this.leadParagraph, downloadData.leadParagraph) || !n_2.a(this.contentOwner, downloadData.contentOwner) || !n_2.a(this.contentPresentedBy, downloadData.contentPresentedBy) || !n_2.a(this.videoAvailabilityLineOne, downloadData.videoAvailabilityLineOne) || !n_2.a(this.videoAvailabilityLineTwo, downloadData.videoAvailabilityLineTwo) || !n_2.a(this.expirationDate, downloadData.expirationDate)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order with a 31 multiplier, so the result matches equals as
     * long as each field type's own hashCode does. downloadVideo.hashCode() is called directly,
     * while each nullable field adds 0 when null. Int arithmetic wraps on overflow.
     */
    @Override
    public final int hashCode() {
        int result = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(this.downloadVideo.hashCode() * 31, 31, this.sourceVariant), 31, this.audioTrackClass), 31, this.videoUrl);
        int dateHash = 0;
        Long fileSize = this.videoFileSize;
        int fileSizeHash;
        if (fileSize == null) {
            fileSizeHash = 0;
        } else {
            fileSizeHash = fileSize.hashCode();
        }
        // captions go through EventFormatter.combine; the other required strings use
        // HashCombiner.combine.
        int result2 = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(EventFormatter.combine((result + fileSizeHash) * 31, 31, this.captions), 31, this.target), 31, this.info), 31, this.subtitle), 31, this.previewImageUrl);
        String landscape = this.landscapeThumbnailImageUrl;
        int landscapeHash;
        if (landscape == null) {
            landscapeHash = 0;
        } else {
            landscapeHash = landscape.hashCode();
        }
        // From here each optional string is added and the sum multiplied by 31. Example: if all
        // eight optional strings and expirationDate are null, the result is result2 multiplied by
        // 31 eight times, wrapping on overflow.
        int result3 = (result2 + landscapeHash) * 31;
        String portrait = this.portraitThumbnailImageUrl;
        int portraitHash;
        if (portrait == null) {
            portraitHash = 0;
        } else {
            portraitHash = portrait.hashCode();
        }
        int result4 = (result3 + portraitHash) * 31;
        String labelValue = this.label;
        int labelHash;
        if (labelValue == null) {
            labelHash = 0;
        } else {
            labelHash = labelValue.hashCode();
        }
        int result5 = (result4 + labelHash) * 31;
        String lead = this.leadParagraph;
        int leadHash;
        if (lead == null) {
            leadHash = 0;
        } else {
            leadHash = lead.hashCode();
        }
        int result6 = (result5 + leadHash) * 31;
        String owner = this.contentOwner;
        int ownerHash;
        if (owner == null) {
            ownerHash = 0;
        } else {
            ownerHash = owner.hashCode();
        }
        int result7 = (result6 + ownerHash) * 31;
        String presentedBy = this.contentPresentedBy;
        int presentedByHash;
        if (presentedBy == null) {
            presentedByHash = 0;
        } else {
            presentedByHash = presentedBy.hashCode();
        }
        int result8 = (result7 + presentedByHash) * 31;
        String lineOne = this.videoAvailabilityLineOne;
        int lineOneHash;
        if (lineOne == null) {
            lineOneHash = 0;
        } else {
            lineOneHash = lineOne.hashCode();
        }
        int result9 = (result8 + lineOneHash) * 31;
        String lineTwo = this.videoAvailabilityLineTwo;
        int lineTwoHash;
        if (lineTwo == null) {
            lineTwoHash = 0;
        } else {
            lineTwoHash = lineTwo.hashCode();
        }
        int result10 = (result9 + lineTwoHash) * 31;
        Date date = this.expirationDate;
        if (date != null) {
            dateHash = date.hashCode();
        }
        // expirationDate is added last with no further multiply, so a null date leaves result10 as
        // the hash.
        return result10 + dateHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DownloadData(downloadVideo=");
        sb.append(this.downloadVideo);
        sb.append(", sourceVariant=");
        sb.append(this.sourceVariant);
        sb.append(", audioTrackClass=");
        BuilderAppender.append(sb, this.audioTrackClass, ", videoUrl=", this.videoUrl, ", videoFileSize=");
        sb.append(this.videoFileSize);
        sb.append(", captions=");
        sb.append(this.captions);
        sb.append(", target=");
        BuilderAppender.append(sb, this.target, ", info=", this.info, ", subtitle=");
        BuilderAppender.append(sb, this.subtitle, ", previewImageUrl=", this.previewImageUrl, ", landscapeThumbnailImageUrl=");
        BuilderAppender.append(sb, this.landscapeThumbnailImageUrl, ", portraitThumbnailImageUrl=", this.portraitThumbnailImageUrl, ", label=");
        BuilderAppender.append(sb, this.label, ", leadParagraph=", this.leadParagraph, ", contentOwner=");
        BuilderAppender.append(sb, this.contentOwner, ", contentPresentedBy=", this.contentPresentedBy, ", videoAvailabilityLineOne=");
        BuilderAppender.append(sb, this.videoAvailabilityLineOne, ", videoAvailabilityLineTwo=", this.videoAvailabilityLineTwo, ", expirationDate=");
        sb.append(this.expirationDate);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Returns audioTrackClass, the third constructor argument.
     */
    @Override
    public final String getVideoFilePath() {
        return this.audioTrackClass;
    }

    /**
     * Writes the fields in declaration order. Creator.createFromParcel reads them back in exactly
     * this order, so adding, removing or reordering a field must change both methods together.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        n_2.f(parcel, "dest");
        parcel.writeParcelable(this.downloadVideo, flags);
        parcel.writeString(this.sourceVariant);
        parcel.writeString(this.audioTrackClass);
        parcel.writeString(this.videoUrl);
        Long fileSize = this.videoFileSize;
        // The flag lets a reader tell null from a size. For example, 1234 is written as int 1 then
        // long 1234, while null is written as int 0 alone.
        if (fileSize == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(fileSize.longValue());
        }
        List<Caption> list = this.captions;
        // The count comes first so the reader knows how many captions follow; an empty list writes
        // only 0.
        parcel.writeInt(list.size());
        for (Caption caption : list) {
            parcel.writeParcelable(caption, flags);
        }
        parcel.writeString(this.target);
        parcel.writeString(this.info);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.previewImageUrl);
        parcel.writeString(this.landscapeThumbnailImageUrl);
        parcel.writeString(this.portraitThumbnailImageUrl);
        parcel.writeString(this.label);
        parcel.writeString(this.leadParagraph);
        parcel.writeString(this.contentOwner);
        parcel.writeString(this.contentPresentedBy);
        parcel.writeString(this.videoAvailabilityLineOne);
        parcel.writeString(this.videoAvailabilityLineTwo);
        parcel.writeSerializable(this.expirationDate);
    }

    /**
     * Returns videoFileSize, so it is null whenever no size was given.
     */
    @Override
    public final Long getVideoRowId() {
        return this.videoFileSize;
    }

    /**
     * Rebuilds a DownloadData from the layout that writeToParcel produces.
     */
    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Long fileSize;
            n_2.f(parcel, "parcel");
            // The DownloadData class loader is passed so the nested Parcelables can be resolved
            // while reading.
            DownloadVideo downloadVideo = (DownloadVideo) parcel.readParcelable(DownloadData.class.getClassLoader());
            String sourceVariant = parcel.readString();
            String audioTrackClass = parcel.readString();
            String videoUrl = parcel.readString();
            // Mirrors the presence flag: 0 means no size, and any other value means a long
            // follows.
            if (parcel.readInt() == 0) {
                fileSize = null;
            } else {
                fileSize = Long.valueOf(parcel.readLong());
            }
            int count = parcel.readInt();
            // A negative count makes the ArrayList constructor throw IllegalArgumentException; 0
            // gives an empty list and the loop is skipped.
            ArrayList captions = new ArrayList(count);
            int index = 0;
            while (index != count) {
                captions.add(parcel.readParcelable(DownloadData.class.getClassLoader()));
                index++;
            }
            // Java evaluates arguments left to right, so the twelve readString calls fill target
            // through videoAvailabilityLineTwo in that order before the date is read.
            return new DownloadData(downloadVideo, sourceVariant, audioTrackClass, videoUrl, fileSize, captions, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), (Date) parcel.readSerializable());
        }

        /**
         * Parcel uses this to allocate arrays; every returned slot is null.
         */
        @Override
        public final Object[] newArray(int size) {
            return new DownloadData[size];
        }
    }
}
