/*
 * Parcelable value object for one caption. It is passed between Android components by flattening
 * its six fields into a Parcel and rebuilding them through CREATOR.
 */
package app.norvevik.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One caption file of a video: its text track class, file format, language and address, the
 * offset its cues are shifted by and its profile.
 */
public final class Caption implements Parcelable {
    public static final Parcelable.Creator<Caption> CREATOR = new Parcelable.Creator<Caption>() {
        @Override
        public Caption createFromParcel(Parcel parcel) {
            // Fields are read in exactly the order writeToParcel writes them, so changing one side
            // without the other shifts every later value. Enums travel as name strings, a null
            // string restores a null enum, and an unknown name makes valueOf throw
            // IllegalArgumentException.
            String type = parcel.readString();
            String source = parcel.readString();
            return new Caption(type == null ? null : MediaType.valueOf(type), source == null ? null : MediaSource.valueOf(source),
                    parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readString());
        }

        @Override
        public Caption[] newArray(int size) {
            return new Caption[size];
        }
    };

    public final MediaType type;
    public final MediaSource source;
    public final String language;
    public final String url;
    public final long offset;
    public final String profile;

    public Caption(MediaType type, MediaSource source, String language, String url, long offset, String profile) {
        this.type = type;
        this.source = source;
        this.language = language;
        this.url = url;
        this.offset = offset;
        this.profile = profile;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // name() is written rather than the ordinal so that createFromParcel can look the constant
        // up with valueOf.
        parcel.writeString(type == null ? null : type.name());
        parcel.writeString(source == null ? null : source.name());
        parcel.writeString(language);
        parcel.writeString(url);
        parcel.writeLong(offset);
        parcel.writeString(profile);
    }
}
