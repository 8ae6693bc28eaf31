// Stands for androidx.compose.material3.ButtonDefaults (R8 name O.n_2; buttonColors's name is mangled, so it is called by reflection): a = ContentPadding; a(...) =
// buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor) with the real default
// mask (R8 dropped the last colour, always defaulted).
package O;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;
import java.lang.reflect.Method;

public final class n_2 {
    private static Method colors;
    public static final PaddingValues a = ButtonDefaults.INSTANCE.getContentPadding();

    private n_2() {
    }

    public static m_2 a(long containerColor, long contentColor, long disabledContainerColor, Composer composer, int mask) {
        try {
            if (colors == null) {
                colors = ButtonDefaults.class.getMethod("buttonColors-ro_MJ88", long.class, long.class, long.class, long.class, Composer.class, int.class, int.class);
            }
            // The disabled content colour cannot be set: 0 is passed with its default bit forced
            // on.
            return new m_2((ButtonColors) colors.invoke(ButtonDefaults.INSTANCE, containerColor, contentColor, disabledContainerColor, 0L, S.k_2.r(composer), 0, mask | 8));
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
    }
}
