// Stands for androidx.compose.material3.BottomSheetDefaults (R8 name O.l_2, made static by R8): a = a static float
// the callers read and drop (SheetMaxWidth, in dp), a(composer) = ExpandedShape.
package O;

import androidx.compose.material3.BottomSheetDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

public final class l_2 {
    public static final float a;

    static {
        try {
            a = (Float) BottomSheetDefaults.class.getMethod("getSheetMaxWidth-D9Ej5fM").invoke(BottomSheetDefaults.INSTANCE);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private l_2() {
    }

    public static Shape a(Composer composer) {
        return BottomSheetDefaults.INSTANCE.getExpandedShape(S.k_2.r(composer), 6);
    }
}
