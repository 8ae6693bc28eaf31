// Builds and copies material3 ButtonColors from packed colours for O.m_2 (the constructor and copy take the Color value
// class, so they are called here in Kotlin).
package O

import androidx.compose.material3.ButtonColors
import androidx.compose.ui.graphics.Color

object ButtonColorsAdapter {
    @JvmStatic fun colors(container: Long, content: Long, disabledContainer: Long, disabledContent: Long): ButtonColors =
        ButtonColors(Color(container.toULong()), Color(content.toULong()), Color(disabledContainer.toULong()), Color(disabledContent.toULong()))

    @JvmStatic fun copy(real: ButtonColors, container: Long, content: Long, disabledContainer: Long, disabledContent: Long): ButtonColors =
        real.copy(Color(container.toULong()), Color(content.toULong()), Color(disabledContainer.toULong()), Color(disabledContent.toULong()))
}
