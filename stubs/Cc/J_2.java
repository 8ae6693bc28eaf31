// Stands for androidx.viewbinding.ViewBindings (c = findChildViewById).
package Cc;

import android.view.View;
import androidx.viewbinding.ViewBindings;

public final class J_2 {
    private J_2() {
    }

    public static View c(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
