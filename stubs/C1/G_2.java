// Stands for androidx.core.view.SoftwareKeyboardControllerCompat: built on a view, which W0_2 hands on.
package C1;

import android.view.View;

/**
 * Only keeps the view; the real SoftwareKeyboardControllerCompat also has show() and hide() for
 * the keyboard, which this stub lacks.
 */
public final class G_2 {
    public final View view;

    public G_2(View view) {
        this.view = view;
    }
}
