/*
 * Immutable value describing one media track: type, quality label and URI are required, while
 * language, file size and vertical resolution may be null. equals compares all six fields,
 * hashCode mixes the same six so equal tracks hash alike, and toString lists them in declaration
 * order.
 */
package media.track;

import app.compose.util.HashCombiner;

import app.net.StringBuilderFactory;

import app.text.BuilderAppender;

import kotlin.jvm.internal.Intrinsics;

public final class QualityTrack {

    public final String type;

    public final String quality;

    public final String uri;

    public final String iso3Language;

    public final Long filesize;

    public final Integer highestVerticalResolution;

    public QualityTrack(String type, String quality, String uri, String iso3Language, Long filesize, Integer highestVerticalResolution) {
        // A null type, quality or uri throws here, before any field is assigned.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(quality, "quality");
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.type = type;
        this.quality = quality;
        this.uri = uri;
        this.iso3Language = iso3Language;
        this.filesize = filesize;
        this.highestVerticalResolution = highestVerticalResolution;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QualityTrack)) {
            return false;
        }
        QualityTrack qualityTrack = (QualityTrack) obj;
        if (!Intrinsics.areEqual(this.type, qualityTrack.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quality, qualityTrack.quality)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uri, qualityTrack.uri)) {
            return false;
        }
        // areEqual treats two nulls as equal, so two tracks that both lack a language still match.
        if (!Intrinsics.areEqual(this.iso3Language, qualityTrack.iso3Language)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filesize, qualityTrack.filesize)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.highestVerticalResolution, qualityTrack.highestVerticalResolution)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field is added after the running value is multiplied by 31, so the order of the
        // fields affects the hash.
        int hashCode = HashCombiner.combine(HashCombiner.combine(this.type.hashCode() * 31, 31, this.quality), 31, this.uri);
        String language = this.iso3Language;
        // A null optional field contributes 0, which stays consistent with equals treating two
        // nulls as equal.
        int hashCode2 = (hashCode + (language == null ? 0 : language.hashCode())) * 31;
        Long size = this.filesize;
        int hashCode3 = (hashCode2 + (size == null ? 0 : size.hashCode())) * 31;
        Integer resolution = this.highestVerticalResolution;
        return hashCode3 + (resolution != null ? resolution.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Produces QualityTrack(type=..., quality=..., uri=..., ...), with a null filesize or
        // resolution printed as null.
        StringBuilder sb = StringBuilderFactory.of("QualityTrack(type=", this.type, ", quality=", this.quality, ", uri=");
        BuilderAppender.appendFields(sb, this.uri, ", iso3Language=", this.iso3Language, ", filesize=");
        sb.append(this.filesize);
        sb.append(", highestVerticalResolution=");
        sb.append(this.highestVerticalResolution);
        sb.append(")");
        return sb.toString();
    }
}
