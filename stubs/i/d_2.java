// Stands for androidx.activity.ComponentActivity (R8 name i.d_2): b = getOnBackPressedDispatcher.
package i;

import androidx.activity.ComponentActivity;

public class d_2 extends ComponentActivity {
    public final c.y_2 b() {
        return new c.y_2(getOnBackPressedDispatcher());
    }
}
