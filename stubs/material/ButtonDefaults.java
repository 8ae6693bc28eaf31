// Stands for androidx.compose.material3.ButtonDefaults under an invented name (material.ButtonDefaults): ContentPadding
// and buttonColors as O.n_2.
package material;

public final class ButtonDefaults {
    public static final androidx.compose.foundation.layout.PaddingValues ContentPadding = O.n_2.a;

    private ButtonDefaults() {
    }

    public static O.m_2 buttonColors(long containerColor, long contentColor, long disabledContainerColor, androidx.compose.runtime.Composer composer, int mask) {
        return O.n_2.a(containerColor, contentColor, disabledContainerColor, composer, mask);
    }
}
