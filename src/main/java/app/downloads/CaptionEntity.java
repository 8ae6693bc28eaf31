/*
 * Immutable value for one caption track row: the video it belongs to, where its file lies, a
 * MediaType class, a MediaSource format, a language, a long offset, a profile string and a URI.
 * CaptionQuery builds one instance per row of the CaptionEntity table, and equals, hashCode and
 * toString each cover all eight fields, so two instances built from the same row values compare
 * equal and hash alike.
 */
package app.downloads;

import builders.BuilderAppender;
import hashing.LongHashCombiner;
import kotlin.jvm.internal.Intrinsics;
import app.norvevik.model.MediaSource;
import app.norvevik.model.MediaType;
import text.StringBuilderFactory;
import app.compose.util.HashCombiner;

public final class CaptionEntity {
    public final MediaSource format;
    public final String fileLocation;
    public final String language;
    public final long offset;
    public final String profile;
    public final MediaType subtitleClass;
    public final String uri;
    public final String videoId;

    /**
     * Only videoId and fileLocation are checked and throw when null; the other arguments may be
     * null. The argument order puts mediaType before mediaSource, so subtitleClass receives the
     * MediaType and format receives the MediaSource.
     */
    public CaptionEntity(String videoId, String fileLocation, MediaType mediaType, MediaSource mediaSource, String language, long offset, String profile, String uri) {
        Intrinsics.checkNotNullParameter(videoId, "videoId");
        Intrinsics.checkNotNullParameter(fileLocation, "fileLocation");
        this.videoId = videoId;
        this.fileLocation = fileLocation;
        this.subtitleClass = mediaType;
        this.format = mediaSource;
        this.language = language;
        this.offset = offset;
        this.profile = profile;
        this.uri = uri;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CaptionEntity)) {
            return false;
        }
        CaptionEntity captionEntity = (CaptionEntity) obj;
        // Strings are compared by value through Intrinsics.areEqual, which also counts two nulls
        // as equal, while the two enum fields are compared by reference and offset as a primitive
        // long.
        if (Intrinsics.areEqual(this.videoId, captionEntity.videoId) && Intrinsics.areEqual(this.fileLocation, captionEntity.fileLocation) && this.subtitleClass == captionEntity.subtitleClass && this.format == captionEntity.format && Intrinsics.areEqual(this.language, captionEntity.language) && this.offset == captionEntity.offset && Intrinsics.areEqual(this.profile, captionEntity.profile) && Intrinsics.areEqual(this.uri, captionEntity.uri)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Folds the fields in declaration order with a multiplier of 31 and adds 0 for each null
        // nullable field; for example, with subtitleClass null the running value x becomes (x + 0)
        // * 31 before format is added. The offset goes through LongHashCombiner.combine, and
        // reordering fields changes every hash.
        int iHashCode = HashCombiner.combine(this.videoId.hashCode() * 31, 31, this.fileLocation);
        MediaType mediaType = this.subtitleClass;
        int iHashCode1 = (iHashCode + (mediaType == null ? 0 : mediaType.hashCode())) * 31;
        MediaSource mediaSource = this.format;
        int iHashCode2 = (iHashCode1 + (mediaSource == null ? 0 : mediaSource.hashCode())) * 31;
        String str = this.language;
        int iHashCode3 = LongHashCombiner.combine((iHashCode2 + (str == null ? 0 : str.hashCode())) * 31, 31, this.offset);
        String str2 = this.profile;
        int iHashCode4 = (iHashCode3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.uri;
        return iHashCode4 + (str3 != null ? str3.hashCode() : 0);
    }

    public final String toString() {
        // Writes the fields in declaration order as name=value pairs; the nullable values passed
        // to sb.append print as null.
        StringBuilder sb = StringBuilderFactory.create("CaptionEntity(videoId=", this.videoId, ", fileLocation=", this.fileLocation, ", subtitleClass=");
        sb.append(this.subtitleClass);
        sb.append(", format=");
        sb.append(this.format);
        sb.append(", language=");
        sb.append(this.language);
        sb.append(", offset=");
        sb.append(this.offset);
        BuilderAppender.append(sb, ", profile=", this.profile, ", uri=", this.uri);
        return sb.append(")").toString();
    }
}
