// Stands for kotlinx.serialization.internal.EnumsKt (g = createMarkedEnumSerializer).
package A;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;

public final class q_2 {
    private q_2() {
    }

    public static <T extends Enum<T>> KSerializer<T> g(String serialName, T[] values, String[] names, Annotation[][] annotations) {
        return EnumsKt.createMarkedEnumSerializer(serialName, values, names, annotations);
    }
}
