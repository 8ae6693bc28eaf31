/*
 * Renders a themed page in a Robolectric activity and captures the composition locals that the
 * page provides to its content: the Material colour scheme, the Material typography and the
 * theme's own colours local. The content lambda writes them into a shared array while it composes.
 * The assertions can only run once the main looper has been idled and the first composition has
 * happened.
 */
package app.theme

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.sp
import app.canvas.U_2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The themed page puts the theme's scheme colours and its type sizes into the Material theme of its content. */
@OptIn(InternalComposeApi::class)
@RunWith(RobolectricTestRunner::class)
class ThemedPageTest {
    @Test
    fun contentReadsTheThemesColoursAndTypography() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val orange = Color(250, 125, 25)
        val blue = Color(0, 0, 255)
        // The orange colour is the first scheme colour, and the test expects it back as the
        // Material scheme's primary colour. Each colour's packed value is passed on as a Long.
        val theme = DorlafenTheme(SchemeColors(U_2(orange.value.toLong()), U_2(blue.value.toLong())))
        // Slots 0, 1 and 2 receive the colour scheme, the typography and the colours local during
        // composition. They stay null if the content never composes, and then the casts below
        // fail.
        val seen = arrayOfNulls<Any>(3)
        val content = a0.a_2(2, true, { composer: Any, _: Any ->
            val c = composer as Composer
            seen[0] = c.consume(LocalColorScheme)
            seen[1] = c.consume(LocalTypography)
            seen[2] = c.consume(ThemeLocalsKt.colorsLocal)
            Unit
        })
        val view = ComposeView(activity)
        view.setContent { ThemeLocalsKt.ThemedPage(theme, null, content, S.k_2.w(currentComposer), 0) }
        activity.setContentView(view)
        // Runs the pending main-thread work so the view attaches and composes. Before this call
        // the array is still empty.
        shadowOf(Looper.getMainLooper()).idle()

        val scheme = seen[0] as ColorScheme
        assertEquals(orange, scheme.primary)
        val typography = seen[1] as Typography
        // The page's typography must give the large title style a font size of 22 sp.
        assertEquals(22.sp, typography.titleLarge.fontSize)
        assertEquals(theme.colors, seen[2])
    }
}
