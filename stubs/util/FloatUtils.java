// Stands for kotlin.jvm.internal.Intrinsics.compare on floats (Float.compare), under a renamed class.
package util;

public final class FloatUtils {
    private FloatUtils() {
    }

    public static int compare(float first, float second) {
        return Float.compare(first, second);
    }
}
