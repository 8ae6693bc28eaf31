// Stands for androidx.compose.material3.ButtonColors (R8 name O.m_2): holds the real ButtonColors.
package O;

import androidx.compose.material3.ButtonColors;

public final class m_2 {
    public final ButtonColors real;

    public m_2(ButtonColors real) {
        this.real = real;
    }
}
