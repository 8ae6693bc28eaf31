// Stands for androidx.viewbinding.ViewBindings (viewbinding): c is findChildViewById.
package Cc;

import android.view.View;
import androidx.viewbinding.ViewBindings;

public final class J_2 {
    private J_2() {
    }

    public static <T extends View> T c(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
