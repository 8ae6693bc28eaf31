// Stands for androidx.compose.material3.windowsizeclass.AndroidWindowSizeClass_androidKt (R8 name R.a_2): a =
// calculateWindowSizeClass(activity), handed on as R.c_2.
package R;

import android.app.Activity;
import androidx.compose.material3.windowsizeclass.AndroidWindowSizeClass_androidKt;
import androidx.compose.runtime.Composer;

public final class a_2 {
    private a_2() {
    }

    public static c_2 a(Activity activity, Composer composer) {
        return new c_2(AndroidWindowSizeClass_androidKt.calculateWindowSizeClass(activity, S.k_2.r(composer), 0));
    }
}
