// Stands for kotlinx.serialization.internal.EnumsKt (g = createMarkedEnumSerializer); f = Compose's
// HoverInteractionKt.collectIsHoveredAsState, merged in by R8.
package A;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import androidx.compose.foundation.interaction.HoverInteractionKt;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlinx.serialization.internal.EnumsKt;

public final class q_2 {
    private q_2() {
    }

    public static <T extends Enum<T>> KSerializer<T> g(String serialName, T[] values, String[] names, Annotation[][] annotations) {
        return EnumsKt.createMarkedEnumSerializer(serialName, values, names, annotations);
    }

    public static State<Boolean> f(InteractionSource source, Composer composer) {
        return HoverInteractionKt.collectIsHoveredAsState(source, S.k_2.r(composer), 0);
    }
}
