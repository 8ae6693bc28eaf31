/*
 * Closed set of audio stream choices that can travel through an Android Parcel: an automatic
 * choice, a named stream variant, and a forced DGS choice. The two choices without data each
 * expose a shared instance, equal any object of their own class and return a fixed hash, so
 * identity never matters for equality. Each choice writes its own payload and has its own CREATOR,
 * so data must be read back by the creator of the subclass that wrote it.
 */
package media.selection;

import kotlin.jvm.internal.Intrinsics;

import text.MessageFormatter;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A selectable option describing an audio stream.
 */
public abstract class AudioStreamOption implements Parcelable {

    /**
     * The audio stream should be selected automatically.
     */
    public static final class AutoOption extends AudioStreamOption {
        /**
         * Shared instance returned by CREATOR; the implicit constructor can still build other
         * instances, which is why equals checks the class rather than identity.
         */
        public static final AutoOption instance = new AutoOption();

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AutoOption)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A constant keeps hashCode consistent with equals, since every AutoOption equals
            // every other.
            return 796886862;
        }

        @Override
        public String toString() {
            return "Auto";
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // There is no state to save, so a single placeholder int is written, and
            // createFromParcel must consume it.
            dest.writeInt(1);
        }

        public static final Parcelable.Creator<AutoOption> CREATOR = new Parcelable.Creator<>() {
            @Override
            public AutoOption createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The placeholder is read and discarded to move the parcel position past it, so
                // later values in the same parcel line up; the shared instance is returned instead
                // of a new object.
                parcel.readInt();
                return instance;
            }

            @Override
            public AutoOption[] newArray(int size) {
                return new AutoOption[size];
            }
        };
    }

    /**
     * A specific audio stream to be selected.
     */
    public static final class StreamOption extends AudioStreamOption {
        public final String streamVariant;

        public StreamOption() {
            // A no-argument StreamOption carries the variant "default".
            this("default");
        }

        public StreamOption(String streamVariant) {
            Intrinsics.checkNotNullParameter(streamVariant, "streamVariant");
            this.streamVariant = streamVariant;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof StreamOption)) {
                return false;
            }
            StreamOption other = (StreamOption) o;
            // Equality and hashCode depend only on streamVariant, so two StreamOption objects
            // built with "a" are equal and hash alike.
            if (!Intrinsics.areEqual(streamVariant, other.streamVariant)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return streamVariant.hashCode();
        }

        @Override
        public String toString() {
            return MessageFormatter.concat("Stream(streamVariant=", this.streamVariant, ")");
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // Only the variant string is written; createFromParcel reads it back as the single
            // value at the same position.
            dest.writeString(this.streamVariant);
        }

        public static final Parcelable.Creator<StreamOption> CREATOR = new Parcelable.Creator<>() {
            @Override
            public StreamOption createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new StreamOption(parcel.readString());
            }

            @Override
            public StreamOption[] newArray(int size) {
                return new StreamOption[size];
            }
        };
    }

    /**
     * Forces selection of the DGS stream.
     */
    public static final class DgsOption extends AudioStreamOption {
        /**
         * Shared instance, handled like AutoOption's: equality goes by class and createFromParcel
         * returns this object.
         */
        public static final DgsOption instance = new DgsOption();

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof DgsOption)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 856991441;
        }

        @Override
        public String toString() {
            return "DGS";
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // Same one-int placeholder layout as AutoOption, so the two are told apart only by
            // which CREATOR reads them.
            dest.writeInt(1);
        }

        public static final Parcelable.Creator<DgsOption> CREATOR = new Parcelable.Creator<>() {
            @Override
            public DgsOption createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return instance;
            }

            @Override
            public DgsOption[] newArray(int size) {
                return new DgsOption[size];
            }
        };
    }

}
