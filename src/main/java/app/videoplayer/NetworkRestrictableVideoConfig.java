/*
 * Describes one playable video item: its sources, metadata, playback options and a flag that
 * forbids network playback on cellular data. validateSource enforces that flag, the is...Different
 * methods compare this item with another by id, sources, mute setting or restriction, and
 * withSourceVariantSelection derives a copy with another audio option. Instances cross component
 * boundaries as Parcelables, so writeToParcel and the nested creator must keep the same field
 * order. equals, hashCode and toString cover all eleven fields.
 */
package app.videoplayer;

import android.os.Parcel;
import android.os.Parcelable;

import app.highlights.HighlightSource;
import kotlin.jvm.internal.Intrinsics;
import media.selection.AudioStreamOption;
import media.selection.StreamSelectionOptions;
import media.selection.TrackSelection;
import player.MediaItem;
import player.PlayerManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class NetworkRestrictableVideoConfig implements MediaItem {
    /**
     * Android finds this static field by its name to rebuild instances from a Parcel, so it must
     * stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<NetworkRestrictableVideoConfig> CREATOR = new NetworkRestrictableVideoConfigCreator();
    public final String id;
    public final List<MediaItem.Source> sources;
    public final MediaItem.MetaData metaData;
    public final HighlightSource highlightSource;
    public final MediaItem.AutoPlay autoPlay;
    public final MediaItem.StartAnchor startAnchor;
    public final AudioStreamOption sourceVariantSelection;
    public final TrackSelection initialTrackSelection;
    public final StreamSelectionOptions streamSelectionOptions;
    public final boolean isMuteVideo;
    /**
     * When true, any source that is not Offline is refused on cellular; Offline sources pass
     * validateSource regardless of this flag.
     */
    public final boolean hasPlayRestriction;

    /**
     * Thrown by validateSource; within this class the only code used is 2, for the cellular
     * restriction.
     */
    public static final class PlayRestrictionException extends PlayerManager.PlayRestrictedException {
        public final int code;

        public PlayRestrictionException(int code) {
            // Both superclass arguments are null, so code is the only detail this exception
            // carries.
            super(null, null);
            this.code = code;
        }
    }

    public NetworkRestrictableVideoConfig(String id, List<? extends MediaItem.Source> sources,
                                          MediaItem.MetaData metaData, HighlightSource highlightSource,
                                          MediaItem.AutoPlay autoPlay, MediaItem.StartAnchor startAnchor,
                                          AudioStreamOption sourceVariantSelection,
                                          TrackSelection initialTrackSelection,
                                          StreamSelectionOptions streamSelectionOptions,
                                          boolean isMuteVideo, boolean hasPlayRestriction) {
        // id, autoPlay, sourceVariantSelection and streamSelectionOptions are checked here;
        // sources is not, yet hashCode, writeToParcel and isSourceDifferent dereference it, so it
        // must be non-null as well.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(autoPlay, "autoPlay");
        Intrinsics.checkNotNullParameter(sourceVariantSelection, "sourceVariantSelection");
        Intrinsics.checkNotNullParameter(streamSelectionOptions, "streamSelectionOptions");
        this.id = id;
        // The caller's list is stored as given, without copying; the cast only widens the element
        // type to MediaItem.Source.
        this.sources = (List<MediaItem.Source>) sources;
        this.metaData = metaData;
        this.highlightSource = highlightSource;
        this.autoPlay = autoPlay;
        this.startAnchor = startAnchor;
        this.sourceVariantSelection = sourceVariantSelection;
        this.initialTrackSelection = initialTrackSelection;
        this.streamSelectionOptions = streamSelectionOptions;
        this.isMuteVideo = isMuteVideo;
        this.hasPlayRestriction = hasPlayRestriction;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public List<MediaItem.Source> getSources() {
        return this.sources;
    }

    @Override
    public MediaItem.MetaData getMetaData() {
        return this.metaData;
    }

    @Override
    public HighlightSource getHighlightSource() {
        return this.highlightSource;
    }

    @Override
    public MediaItem.AutoPlay getAutoPlay() {
        return this.autoPlay;
    }

    @Override
    public MediaItem.StartAnchor getStartAnchor() {
        return this.startAnchor;
    }

    @Override
    public AudioStreamOption getSourceVariantSelection() {
        return this.sourceVariantSelection;
    }

    @Override
    public TrackSelection getInitialTrackSelection() {
        return this.initialTrackSelection;
    }

    @Override
    public StreamSelectionOptions getStreamSelectionOptions() {
        return this.streamSelectionOptions;
    }

    @Override
    public boolean isMuteVideo() {
        return this.isMuteVideo;
    }

    /**
     * Example: a network source with hasPlayRestriction true and isOnCellular true throws code 2;
     * the same source with isOnCellular false, or any Offline source, returns normally.
     */
    @Override
    public void validateSource(MediaItem.Source source, boolean isOnCellular) throws PlayRestrictionException {
        Intrinsics.checkNotNullParameter(source, "source");
        if (!(source instanceof MediaItem.Source.Offline) && this.hasPlayRestriction && isOnCellular) {
            throw new PlayRestrictionException(2);
        }
    }

    @Override
    public boolean hasDifferentPlayRestriction(MediaItem mediaItem) {
        Intrinsics.checkNotNullParameter(mediaItem, "other");
        NetworkRestrictableVideoConfig other = (NetworkRestrictableVideoConfig) (mediaItem instanceof NetworkRestrictableVideoConfig ? mediaItem : null);
        // Example: an item of another MediaItem type gives null here and therefore true; only
        // another NetworkRestrictableVideoConfig with the same hasPlayRestriction gives false.
        return !(other != null && this.hasPlayRestriction == other.hasPlayRestriction);
    }

    @Override
    public boolean isIdDifferent(MediaItem mediaItem) {
        Intrinsics.checkNotNullParameter(mediaItem, "other");
        // Null-safe comparison, so another item reporting a null id counts as different, since
        // this id is never null.
        return !Intrinsics.areEqual(this.id, mediaItem.getId());
    }

    /**
     * Returns true when either the audio option or the source list differs; List equality is
     * order-sensitive, so the same sources in another order count as different.
     */
    @Override
    public boolean isSourceDifferent(MediaItem mediaItem) {
        Intrinsics.checkNotNullParameter(mediaItem, "other");
        return !Intrinsics.areEqual(this.sourceVariantSelection, mediaItem.getSourceVariantSelection()) ||
                !this.sources.equals(mediaItem.getSources());
    }

    @Override
    public boolean isMuteDifferent(MediaItem mediaItem) {
        Intrinsics.checkNotNullParameter(mediaItem, "other");
        return this.isMuteVideo != mediaItem.isMuteVideo();
    }

    /**
     * Only the audio option changes; the other ten fields are carried over, and a new instance is
     * returned because every field is final.
     */
    @Override
    public NetworkRestrictableVideoConfig withSourceVariantSelection(AudioStreamOption sourceVariantSelection) {
        Intrinsics.checkNotNullParameter(sourceVariantSelection, "sourceVariantSelection");
        return new NetworkRestrictableVideoConfig(this.id, this.sources, this.metaData, this.highlightSource,
                this.autoPlay, this.startAnchor, sourceVariantSelection, this.initialTrackSelection,
                this.streamSelectionOptions, this.isMuteVideo, this.hasPlayRestriction);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes id, the source count followed by each source, metaData, highlightSource, the autoPlay
     * name, startAnchor, sourceVariantSelection, initialTrackSelection, streamSelectionOptions,
     * then isMuteVideo and hasPlayRestriction as 1 or 0; createFromParcel reads in exactly this
     * order, so a change here must be made there too.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.id);
        List<MediaItem.Source> list = this.sources;
        dest.writeInt(list.size());
        Iterator<MediaItem.Source> iter = list.iterator();
        while (iter.hasNext()) {
            // Each source must also be Parcelable, or the cast throws ClassCastException;
            // startAnchor below has the same requirement.
            dest.writeParcelable((Parcelable) iter.next(), flags);
        }
        dest.writeParcelable(this.metaData, flags);
        dest.writeParcelable(this.highlightSource, flags);
        // The enum is stored by constant name and restored with valueOf, so renaming a constant
        // makes parcels holding the old name fail to read.
        dest.writeString(this.autoPlay.name());
        dest.writeParcelable((Parcelable) this.startAnchor, flags);
        dest.writeParcelable(this.sourceVariantSelection, flags);
        dest.writeParcelable(this.initialTrackSelection, flags);
        dest.writeParcelable(this.streamSelectionOptions, flags);
        dest.writeInt(this.isMuteVideo ? 1 : 0);
        dest.writeInt(this.hasPlayRestriction ? 1 : 0);
    }

    public static final class NetworkRestrictableVideoConfigCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String id = parcel.readString();
            // The count written before the sources tells the loop how many to read; a count of 0
            // gives an empty list.
            int sourceCount = parcel.readInt();
            ArrayList sources = new ArrayList(sourceCount);
            for (int i = 0; i != sourceCount; i++) {
                // This class's loader resolves the concrete Parcelable classes of the sources and
                // of every nested field read below.
                sources.add(parcel.readParcelable(NetworkRestrictableVideoConfig.class.getClassLoader()));
            }
            MediaItem.MetaData metaData = (MediaItem.MetaData) parcel.readParcelable(NetworkRestrictableVideoConfig.class.getClassLoader());
            HighlightSource highlightSource = (HighlightSource) parcel.readParcelable(NetworkRestrictableVideoConfig.class.getClassLoader());
            MediaItem.AutoPlay autoPlay = MediaItem.AutoPlay.valueOf(parcel.readString());
            MediaItem.StartAnchor startAnchor = (MediaItem.StartAnchor) parcel.readParcelable(NetworkRestrictableVideoConfig.class.getClassLoader());
            AudioStreamOption sourceVariantSelection = (AudioStreamOption) parcel.readParcelable(NetworkRestrictableVideoConfig.class.getClassLoader());
            TrackSelection initialTrackSelection = (TrackSelection) parcel.readParcelable(NetworkRestrictableVideoConfig.class.getClassLoader());
            StreamSelectionOptions streamSelectionOptions = (StreamSelectionOptions) parcel.readParcelable(NetworkRestrictableVideoConfig.class.getClassLoader());
            // isMuteVideo is read into a local first; Java evaluates arguments left to right, so
            // the readInt inside the call runs last and picks up the hasPlayRestriction value
            // written last.
            boolean isMuteVideo = parcel.readInt() != 0;
            return new NetworkRestrictableVideoConfig(id, sources, metaData, highlightSource, autoPlay, startAnchor,
                    sourceVariantSelection, initialTrackSelection, streamSelectionOptions, isMuteVideo,
                    parcel.readInt() != 0);
        }

        @Override
        public Object[] newArray(int size) {
            return new NetworkRestrictableVideoConfig[size];
        }
    }

    /**
     * Compares every field, returning false at the first mismatch; areEqual handles the nullable
     * fields, and the enum and booleans are compared directly.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkRestrictableVideoConfig)) {
            return false;
        }
        NetworkRestrictableVideoConfig config = (NetworkRestrictableVideoConfig) other;
        if (!Intrinsics.areEqual(this.id, config.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sources, config.sources)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.metaData, config.metaData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.highlightSource, config.highlightSource)) {
            return false;
        }
        if (this.autoPlay != config.autoPlay) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startAnchor, config.startAnchor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceVariantSelection, config.sourceVariantSelection)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.initialTrackSelection, config.initialTrackSelection)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.streamSelectionOptions, config.streamSelectionOptions)) {
            return false;
        }
        if (this.isMuteVideo != config.isMuteVideo) {
            return false;
        }
        return this.hasPlayRestriction == config.hasPlayRestriction;
    }

    /**
     * Follows the h = 31 * h + field pattern in declaration order, with silent int overflow. Null
     * nullable fields add 0, and Boolean.hashCode adds 1231 for true or 1237 for false, so an
     * unmuted item adds 1237 at the isMuteVideo step.
     */
    @Override
    public int hashCode() {
        int hash = this.id.hashCode();
        int hash2 = (hash * 31) + this.sources.hashCode();
        MediaItem.MetaData metaData = this.metaData;
        int hash3 = (hash2 * 31) + (metaData != null ? metaData.hashCode() : 0);
        HighlightSource highlight = this.highlightSource;
        int hash4 = (hash3 * 31) + (highlight != null ? highlight.hashCode() : 0);
        int hash5 = (hash4 * 31) + this.autoPlay.hashCode();
        MediaItem.StartAnchor startAnchor = this.startAnchor;
        int hash6 = (hash5 * 31) + (startAnchor != null ? startAnchor.hashCode() : 0);
        int hash7 = (hash6 * 31) + this.sourceVariantSelection.hashCode();
        TrackSelection trackSelection = this.initialTrackSelection;
        int hash8 = (hash7 * 31) + (trackSelection != null ? trackSelection.hashCode() : 0);
        int hash9 = (hash8 * 31) + this.streamSelectionOptions.hashCode();
        int hash10 = (hash9 * 31) + Boolean.hashCode(this.isMuteVideo);
        return (hash10 * 31) + Boolean.hashCode(this.hasPlayRestriction);
    }

    /**
     * The isMuteVideo value is printed under the label muteVideo.
     */
    public String toString() {
        String str = this.id;
        List<MediaItem.Source> list = this.sources;
        MediaItem.MetaData metaData = this.metaData;
        HighlightSource highlight = this.highlightSource;
        MediaItem.AutoPlay autoPlay = this.autoPlay;
        MediaItem.StartAnchor startAnchor = this.startAnchor;
        AudioStreamOption audioStreamOption = this.sourceVariantSelection;
        TrackSelection trackSelection = this.initialTrackSelection;
        StreamSelectionOptions streamSelectionOptions = this.streamSelectionOptions;
        boolean z = this.isMuteVideo;
        boolean z2 = this.hasPlayRestriction;
        StringBuilder sb = new StringBuilder("NetworkRestrictableVideoConfig(id=");
        sb.append(str);
        sb.append(", sources=");
        sb.append(list);
        sb.append(", metaData=");
        sb.append(metaData);
        sb.append(", highlightSource=");
        sb.append(highlight);
        sb.append(", autoPlay=");
        sb.append(autoPlay);
        sb.append(", startAnchor=");
        sb.append(startAnchor);
        sb.append(", sourceVariantSelection=");
        sb.append(audioStreamOption);
        sb.append(", initialTrackSelection=");
        sb.append(trackSelection);
        sb.append(", streamSelectionOptions=");
        sb.append(streamSelectionOptions);
        sb.append(", muteVideo=");
        sb.append(z);
        sb.append(", hasPlayRestriction=");
        sb.append(z2);
        sb.append(")");
        return sb.toString();
    }
}
