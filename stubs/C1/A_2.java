// Stands for androidx.core.view.OnApplyWindowInsetsListener (onApplyWindowInsets as a, over the x0_2 adapter).
package C1;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public interface A_2 extends OnApplyWindowInsetsListener {
    x0_2 a(View view, x0_2 windowInsets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return a(view, new x0_2(insets)).compat;
    }
}
