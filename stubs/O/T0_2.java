// Stands for androidx.compose.material3.ModalBottomSheetKt (R8 name O.T0_2). R8 kept one set of arguments per call
// shape and dropped the constants: a = ModalBottomSheet (a zero colour, size or elevation and a null properties
// leave the default; the changed bits of the last three parameters are left to the callee), f =
// rememberModalBottomSheetState(skipPartiallyExpanded = true). The real ModalBottomSheet's name is mangled, so it is
// called by reflection.
package O;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.ModalBottomSheetProperties;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class T0_2 {
    private T0_2() {
    }

    public static void a(Function0<Unit> onDismissRequest, Modifier modifier, SheetState sheetState, float sheetMaxWidth, Shape shape, long containerColor, long contentColor, float tonalElevation, long scrimColor, Function2<? super Composer, ? super Integer, Unit> dragHandle, Function2<? super Composer, ? super Integer, ? extends WindowInsets> contentWindowInsets, ModalBottomSheetProperties properties, Function3<? super ColumnScope, ? super Composer, ? super Integer, Unit> content, Composer composer, int changed) {
        // A zero width, colour or elevation, or a null shape or properties, sets that parameter's
        // default bit, so the value passed is dropped; material3 uses any value it is given, and
        // this stub cannot ask for Color.Transparent, whose packed value is 0.
        int mask = (sheetMaxWidth == 0f ? 8 : 0) | (shape == null ? 16 : 0) | (containerColor == 0L ? 32 : 0) | (contentColor == 0L ? 64 : 0)
                | (tonalElevation == 0f ? 128 : 0) | (scrimColor == 0L ? 256 : 0) | (properties == null ? 2048 : 0);
        try {
            Method sheet = ModalBottomSheetKt.class.getMethod("ModalBottomSheet-dYc4hso", Function0.class, Modifier.class, SheetState.class, float.class, Shape.class, long.class, long.class, float.class, long.class, Function2.class, Function2.class, ModalBottomSheetProperties.class, Function3.class, Composer.class, int.class, int.class, int.class);
            sheet.invoke(null, onDismissRequest, modifier, sheetState, sheetMaxWidth, shape, containerColor, contentColor, tonalElevation, scrimColor, dragHandle, contentWindowInsets, properties, content, S.k_2.r(composer), changed, 0, mask);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static SheetState f(int changed, int mask, Composer composer) {
        // skipPartiallyExpanded is always true here, where material3 defaults it to false.
        return ModalBottomSheetKt.rememberModalBottomSheetState(true, null, S.k_2.r(composer), changed, mask);
    }
}
