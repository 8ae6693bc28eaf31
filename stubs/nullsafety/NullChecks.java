// Stands for kotlin.jvm.internal.Intrinsics under another name: checkParameter is checkNotNullParameter.
package nullsafety;

public final class NullChecks {
    private NullChecks() {
    }

    public static void checkParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }
}
