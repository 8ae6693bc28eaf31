/*
 * Parcelable saved state that carries, besides what J1.a_2 writes, Bundles keyed by String in
 * states. writeToParcel and the Parcel constructor must keep the same order: J1.a_2 data, an int
 * count, the key array, then the Bundle array. CREATOR rebuilds instances through that
 * constructor, with or without a ClassLoader.
 */
package app.state;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import t.U_2;

public final class ExtendableSavedState extends J1.a_2 {
    public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new Parcelable.ClassLoaderCreator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Without a ClassLoader, null is passed on to the constructor and to J1.a_2.
            return new ExtendableSavedState(parcel, null);
        }

        @Override
        public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
            return new ExtendableSavedState(parcel, classLoader);
        }

        @Override
        public final Object[] newArray(int size) {
            return new ExtendableSavedState[size];
        }
    };
    public final U_2<String, Bundle> states;

    public ExtendableSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // The leading count sizes both arrays, and Parcel.readStringArray throws if the stored
        // length differs from keys.length, so the count and the arrays must stay consistent. A
        // count of 0 gives empty arrays and no entries.
        int size = parcel.readInt();
        String[] keys = new String[size];
        parcel.readStringArray(keys);
        Bundle[] bundles = new Bundle[size];
        parcel.readTypedArray(bundles, Bundle.CREATOR);
        this.states = new U_2<>(size);
        // Keys and Bundles are paired by index: keys[i] is put with bundles[i].
        for (int index = 0; index < size; index++) {
            this.states.put(keys[index], bundles[index]);
        }
    }

    @Override
    public final String toString() {
        return "ExtendableSavedState{" + Integer.toHexString(System.identityHashCode(this)) + " states=" + this.states + "}";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        U_2<String, Bundle> states = this.states;
        // states.o is used as the count. f(index) and k(index) supply the key and Bundle at each
        // position, so both arrays are filled in the same index order the reader pairs them in.
        int count = states.o;
        parcel.writeInt(count);
        String[] keys = new String[count];
        Bundle[] bundles = new Bundle[count];
        for (int index = 0; index < count; index++) {
            keys[index] = states.f(index);
            bundles[index] = states.k(index);
        }
        parcel.writeStringArray(keys);
        parcel.writeTypedArray(bundles, 0);
    }
}
