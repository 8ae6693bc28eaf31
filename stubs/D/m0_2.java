// Stands for androidx.lifecycle.ViewTreeLifecycleOwner: j = get, o = set.
package D;

import android.view.View;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

public final class m0_2 {
    private m0_2() {
    }

    public static LifecycleOwner j(View view) {
        return ViewTreeLifecycleOwner.get(view);
    }

    public static void o(View view, LifecycleOwner owner) {
        ViewTreeLifecycleOwner.set(view, owner);
    }
}
