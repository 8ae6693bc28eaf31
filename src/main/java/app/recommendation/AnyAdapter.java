/*
 * Converts arbitrary JSON into plain Java values for Moshi, reading nested values by recursion.
 * Arrays become ArrayList, objects LinkedHashMap, strings String, numbers Long or Double, booleans
 * Boolean, and null becomes null. FACTORY returns an instance only when Moshi asks for an adapter
 * of type Object. Writing is delegated to the Object adapter of a separate, freshly built Moshi.
 */
package app.recommendation;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

import vd.r_2;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Set;

public final class AnyAdapter extends JsonAdapter<Object> {
    public static final JsonAdapter.Factory FACTORY = new JsonAdapter.Factory() {
        @Override
        public final JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(annotations, "annotations");
            // Only the exact type Object matches; returning null lets Moshi try its other
            // factories for every other type.
            if (type.equals(Object.class)) {
                return new AnyAdapter();
            }
            return null;
        }
    };

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        JsonReader.Token tokenPeek = jsonReader.peek();
        // A null token maps to -1 and reaches the default branch. With Moshi's Token order, cases
        // 1 to 6 are BEGIN_ARRAY, BEGIN_OBJECT, STRING, NUMBER, BOOLEAN and NULL.
        switch (tokenPeek == null ? -1 : WhenMappings.$EnumSwitchMapping$0[tokenPeek.ordinal()]) {
            case 1:
                ArrayList<Object> arrayList = new ArrayList();
                jsonReader.beginArray();
                while (jsonReader.hasNext()) {
                    // Each element is decoded by the same method, so arrays and objects nest to
                    // any depth.
                    arrayList.add(fromJson(jsonReader));
                }
                jsonReader.endArray();
                return arrayList;
            case 2:
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    // Keys keep input order; a repeated key overwrites the earlier value but keeps
                    // its original position.
                    linkedHashMap.put(jsonReader.nextName(), fromJson(jsonReader));
                }
                jsonReader.endObject();
                return linkedHashMap;
            case 3:
                return jsonReader.nextString();
            case 4:
                // The number is read as text so the Double-or-Long choice can be made on it;
                // Long.parseLong throws NumberFormatException for text it cannot parse, such as a
                // value beyond the long range.
                String strNextString = jsonReader.nextString();
                Intrinsics.checkNotNull(strNextString);
                return r_2.x(strNextString, '.') ? Double.valueOf(Double.parseDouble(strNextString)) : Long.valueOf(Long.parseLong(strNextString));
            case 5:
                return Boolean.valueOf(jsonReader.nextBoolean());
            case 6:
                jsonReader.nextNull();
                return null;
            default:
                // Reached for END_ARRAY, END_OBJECT, NAME and END_DOCUMENT, none of which can
                // start a value.
                throw new IllegalStateException("Unsupported token: " + jsonReader.peek());
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // No factories are added, so the built Moshi's Object adapter is the built-in one and this
        // adapter is not re-entered; a new Moshi is built on every call.
        Moshi.Builder builder = new Moshi.Builder();
        builder.build().adapter(Object.class, Util.NO_ANNOTATIONS, null).toJson(jsonWriter, obj);
    }

    // Maps token ordinals to the case numbers used in fromJson.
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            // Tokens without an entry keep 0 and go to the default branch.
            int[] iArr = new int[JsonReader.Token.values().length];
            try {
                iArr[0] = 1;
            } catch (NoSuchFieldError e) {
            }
            try {
                iArr[2] = 2;
            } catch (NoSuchFieldError e) {
            }
            try {
                iArr[5] = 3;
            } catch (NoSuchFieldError e) {
            }
            try {
                iArr[6] = 4;
            } catch (NoSuchFieldError e) {
            }
            try {
                iArr[7] = 5;
            } catch (NoSuchFieldError e) {
            }
            try {
                iArr[8] = 6;
            } catch (NoSuchFieldError e) {
            }
            $EnumSwitchMapping$0 = iArr;
        }
    }
}
