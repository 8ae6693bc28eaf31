/*
 * Describes how a text track is to be picked, either by a fixed media type or by any track in a
 * given language, and lets both choices travel through an Android Parcel. Each implementation
 * writes a single string, either the enum name or the language, and its CREATOR rebuilds the
 * object from that one string.
 */
package media.selection;

import app.norvevik.model.MediaType;

import kotlin.jvm.internal.Intrinsics;

import text.MessageFormatter;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A text track selection.
 */
public interface TextTrackSelection extends Parcelable {

    /**
     * A single {@link MediaType} to be selected.
     */
    final class TextTrackType implements TextTrackSelection {
        public final MediaType textTrackType;

        /**
         * Two TextTrackType instances are equal when they hold the same textTrackType.
         */
        public TextTrackType(MediaType textTrackType) {
            Intrinsics.checkNotNullParameter(textTrackType, "textTrackType");

            // textTrackType is a non-null enum value, which lets equals compare with == and lets
            // hashCode call it directly.
            this.textTrackType = textTrackType;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof TextTrackType)) {
                return false;
            }
            return textTrackType == ((TextTrackType) o).textTrackType;
        }

        @Override
        public int hashCode() {
            return textTrackType.hashCode();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // The enum is stored by name rather than by ordinal, so the value read back depends
            // only on the constant's name.
            dest.writeString(this.textTrackType.name());
        }

        public static final Creator<TextTrackType> CREATOR = new Creator<>() {
            @Override
            public TextTrackType createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // valueOf throws IllegalArgumentException when the string names no MediaType
                // constant, so the parcel must hold a valid name at this position.
                return new TextTrackType(MediaType.valueOf(parcel.readString()));
            }

            @Override
            public TextTrackType[] newArray(int size) {
                return new TextTrackType[size];
            }
        };
    }

    /**
     * Any track with the given {@code language} to be selected.
     */
    final class AnyLanguage implements TextTrackSelection {
        public final String language;

        public AnyLanguage() {
            // A no-argument AnyLanguage selects the language "de".
            this("de");
        }

        public AnyLanguage(String language) {
            Intrinsics.checkNotNullParameter(language, "language");

            this.language = language;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AnyLanguage)) {
                return false;
            }
            AnyLanguage other = (AnyLanguage) o;
            // Equality and hash use only the language string, matched exactly, so "de" and "DE"
            // are different selections.
            if (!Intrinsics.areEqual(language, other.language)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return language.hashCode();
        }

        @Override
        public String toString() {
            return MessageFormatter.concat("Any(language=", this.language, ")");
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // Only the language string is written; it is the single value createFromParcel reads
            // back.
            dest.writeString(this.language);
        }

        public static final Creator<AnyLanguage> CREATOR = new Creator<>() {
            @Override
            public AnyLanguage createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new AnyLanguage(parcel.readString());
            }

            @Override
            public AnyLanguage[] newArray(int size) {
                return new AnyLanguage[size];
            }
        };
    }
}
