/*
 * Parcelable value holding a target URL and an optional refresh Duration. writeToParcel writes the
 * string and then one long, and HighlightSourceCreator reads them back in that same order, turning
 * Long.MIN_VALUE into a null refresh; changing the order on one side breaks the other. equals and
 * hashCode both use the two fields and accept nulls.
 */
package app.highlights;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import wd.Duration;
import kotlin.time.DurationUnit;

public final class HighlightSource implements Parcelable {
    public static final Parcelable.Creator<HighlightSource> CREATOR = new HighlightSourceCreator();
    public final Duration refresh;
    public final String targetUrl;

    public HighlightSource(String str, Duration duration) {
        this.targetUrl = str;
        this.refresh = duration;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HighlightSource)) {
            return false;
        }
        HighlightSource highlightSource = (HighlightSource) obj;
        if (!Intrinsics.areEqual(this.targetUrl, highlightSource.targetUrl)) {
            return false;
        }
        return Intrinsics.areEqual(this.refresh, highlightSource.refresh);
    }

    @Override
    public final int hashCode() {
        String str = this.targetUrl;
        // Example: a null targetUrl with a null refresh hashes to 0; otherwise the URL hash is
        // multiplied by 31 and Long.hashCode of refresh's m field is added.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Duration duration = this.refresh;
        return hashCode + (duration != null ? Long.hashCode(duration.m) : 0);
    }

    @Override
    public final String toString() {
        return "HighlightSource(targetUrl=" + this.targetUrl + ", refresh=" + this.refresh + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int i) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.targetUrl);
        Duration duration = this.refresh;
        // Long.MIN_VALUE marks a missing refresh interval
        dest.writeLong(duration != null ? Duration.i(duration.m) : Long.MIN_VALUE);
    }

    public static final class HighlightSourceCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String targetUrl = parcel.readString();
            int durationConstant = Duration.p;
            long millis = parcel.readLong();
            // Any other long, including 0, becomes a Duration through D.g_2.t with MILLISECONDS,
            // so a round trip keeps the refresh only if the written long is a millisecond count.
            Duration refresh = millis == Long.MIN_VALUE
                    ? null
                    : new Duration(D.g_2.t(millis, DurationUnit.MILLISECONDS));
            return new HighlightSource(targetUrl, refresh);
        }

        @Override
        public final Object[] newArray(int i) {
            // Returns an array of nulls of the requested size, as Parcelable.Creator requires.
            return new HighlightSource[i];
        }
    }
}
