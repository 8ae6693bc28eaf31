// Stands for androidx.compose.material3.ButtonColors (R8 name O.m_2): holds the real ButtonColors; the
// constructor from packed colours and a = copy.
package O;

import androidx.compose.material3.ButtonColors;

public final class m_2 {
    public final ButtonColors real;

    public m_2(ButtonColors real) {
        this.real = real;
    }

    /** The colours built from packed values (container, content, disabled container, disabled content). */
    public m_2(long container, long content, long disabledContainer, long disabledContent) {
        this(ButtonColorsAdapter.colors(container, content, disabledContainer, disabledContent));
    }

    /** copy: an unspecified colour keeps this one's. */
    public m_2 a(long container, long content, long disabledContainer, long disabledContent) {
        return new m_2(ButtonColorsAdapter.copy(real, container, content, disabledContainer, disabledContent));
    }
}
