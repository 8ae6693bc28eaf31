/*
 * A property delegate backed by preferences. getValue reads through the getter with a fallback
 * default, and setValue stages the write through an editor-producing function and then applies it.
 * Both resolve the same key, the fixed key if one was given and otherwise the Kotlin property's
 * name, so reads and writes meet on one entry. keyFilter gates writes only.
 */
package app.storage;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class PrefProperty {
    public final Object defaultValue;
    public final FunctionReference editorFactory;
    public final Function2<String, Object, Object> getter;
    public final String key;
    public final Function1<String, Boolean> keyFilter;

    /**
     * editorFactory is cast to FunctionReference, so it must be a bound reference such as
     * BooleanPrefSetter; a plain lambda throws ClassCastException here. The default must suit the
     * getter, for example a Number for IntPrefGetter.
     */
    public PrefProperty(String key, Function2<? super String, Object, Object> getter, Object defaultValue, Function1<? super String, Boolean> keyFilter, Function2<? super String, Object, ? extends SharedPreferences.Editor> editorFactory) {
        this.key = key;
        this.getter = (Function2<String, Object, Object>) getter;
        this.defaultValue = defaultValue;
        this.keyFilter = (Function1<String, Boolean>) keyFilter;
        this.editorFactory = (FunctionReference) editorFactory;
    }

    public final Object getValue(Object thisRef, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        String name = this.key;
        if (name == null) {
            name = property.getName();
        }
        // With key null and a property named volume, this reads "volume" and returns defaultValue
        // when that entry is unset.
        return this.getter.invoke(name, this.defaultValue);
    }

    public final void setValue(Object thisRef, KProperty<?> property, Object value) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        String name = this.key;
        if (name == null) {
            name = property.getName();
        }
        // When the filter returns false, the value is dropped without any write. apply saves
        // asynchronously, so a failed save is not reported here.
        if (this.keyFilter.invoke(name).booleanValue()) {
            ((SharedPreferences.Editor) ((Function2) this.editorFactory).invoke(name, value)).apply();
        }
    }
}
