// Stands for androidx.compose.ui.text.font.FontWeight (R8 name P0.C_2); real is the real weight. r/s/t/u are read
// as Light, Normal, Medium, Bold (the four weights the project's font family and FontWeights use).
package P0;

import androidx.compose.ui.text.font.FontWeight;

public final class C_2 {
    public static final C_2 r = new C_2(300);
    public static final C_2 s = new C_2(400);
    public static final C_2 t = new C_2(500);
    public static final C_2 u = new C_2(700);

    public final FontWeight real;

    public C_2(int weight) {
        real = new FontWeight(weight);
    }
}
