/*
 * Immutable record of a downloaded video: its id, stored file path, source variant, audio track
 * class and an optional download state. It has no Parcel form, only field-by-field equality,
 * hashing and a string form.
 */
package download;

import app.compose.util.HashCombiner;

import textutil.StringBuilderFactory;

import kotlin.jvm.internal.Intrinsics;

import builder.BuilderAppender;

public final class DownloadedVideoInfo {

    public final String videoId;

    public final String videoFilePath;

    public final String sourceVariant;

    public final String audioTrackClass;

    /**
     * The only field allowed to be null; equals, hashCode and toString all handle that case.
     */
    public final DownloadState downloadState;

    /**
     * The four strings are required and throw on null; downloadState is stored without a check.
     */
    public DownloadedVideoInfo(String videoId, String videoFilePath, String sourceVariant, String audioTrackClass, DownloadState downloadState) {
        Intrinsics.checkNotNullParameter(videoId, "videoId");
        Intrinsics.checkNotNullParameter(videoFilePath, "videoFilePath");
        Intrinsics.checkNotNullParameter(sourceVariant, "sourceVariant");
        Intrinsics.checkNotNullParameter(audioTrackClass, "audioTrackClass");
        this.videoId = videoId;
        this.videoFilePath = videoFilePath;
        this.sourceVariant = sourceVariant;
        this.audioTrackClass = audioTrackClass;
        this.downloadState = downloadState;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadedVideoInfo)) {
            return false;
        }
        DownloadedVideoInfo downloadedVideoInfo = (DownloadedVideoInfo) obj;
        if (!Intrinsics.areEqual(this.videoId, downloadedVideoInfo.videoId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoFilePath, downloadedVideoInfo.videoFilePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceVariant, downloadedVideoInfo.sourceVariant)) {
            return false;
        }
        if (Intrinsics.areEqual(this.audioTrackClass, downloadedVideoInfo.audioTrackClass)) {
            // downloadState is compared by reference, and only after all four strings have
            // matched.
            return this.downloadState == downloadedVideoInfo.downloadState;
        }
        return false;
    }

    public final int hashCode() {
        // Folds the four strings in order through HashCombiner.combine, starting from 31 times the
        // id's hash; a null state then adds 0. Any field added here must also be compared in
        // equals, or equal objects could hash differently.
        int b2 = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(this.videoId.hashCode() * 31, 31, this.videoFilePath), 31, this.sourceVariant), 31, this.audioTrackClass);
        DownloadState downloadState = this.downloadState;
        return b2 + (downloadState == null ? 0 : downloadState.hashCode());
    }

    public final String toString() {
        // The factory seeds the builder with the first labels and values, BuilderAppender adds the
        // next ones, and the state and closing parenthesis are appended last.
        StringBuilder a2 = StringBuilderFactory.create("DownloadedVideoInfo(videoId=", this.videoId, ", videoFilePath=", this.videoFilePath, ", sourceVariant=");
        BuilderAppender.append(a2, this.sourceVariant, ", audioTrackClass=", this.audioTrackClass, ", downloadState=");
        a2.append(this.downloadState);
        a2.append(")");
        return a2.toString();
    }
}
