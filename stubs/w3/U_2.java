// Stands for androidx.navigation.Navigation (navigation-runtime): a is findNavController(View), handed out as facade w3.y_2.
package w3;

import android.view.View;
import androidx.navigation.Navigation;

public final class U_2 {
    private U_2() {
    }

    public static y_2 a(View view) {
        return y_2.w(Navigation.findNavController(view));
    }
}
