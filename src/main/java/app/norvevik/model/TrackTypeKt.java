/*
 * Converts a MediaType into an integer flag through an ordinal-to-case table. The first three
 * constants yield 64, 8192 and 128 in that order, and null or any later constant yields 0.
 */
package app.norvevik.model;

public final class TrackTypeKt {
    public static final int toFlags(MediaType mediaType) {
        // null bypasses the table as -1 and falls through to 0. Example: ordinal 1 reads case 2
        // and returns 8192.
        int i = mediaType == null ? -1 : WhenMappings.$EnumSwitchMapping$0[mediaType.ordinal()];
        if (i == 1) {
            return 64;
        }
        if (i != 2) {
            return i != 3 ? 0 : 128;
        }
        return 8192;
    }

    // Maps MediaType ordinals to the case numbers used in toFlags.
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            // Sized to the number of constants so every ordinal indexes safely; slots left
            // unfilled stay 0.
            int[] iArr = new int[MediaType.values().length];
            try {
                MediaType.Companion companion = MediaType.Companion;
                iArr[0] = 1;
            } catch (NoSuchFieldError e) {
            }
            try {
                MediaType.Companion companion = MediaType.Companion;
                iArr[1] = 2;
            } catch (NoSuchFieldError e) {
            }
            try {
                MediaType.Companion companion = MediaType.Companion;
                iArr[2] = 3;
            } catch (NoSuchFieldError e) {
            }
            $EnumSwitchMapping$0 = iArr;
        }
    }
}
