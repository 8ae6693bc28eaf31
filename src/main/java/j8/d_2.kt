/*
 * Composes one Material 3 Text from HTML: fromHtml builds the annotated string with styled links
 * and a click listener, and the text colour is laid over the given style.
 */
package j8

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextDecoration

/** Text given as HTML; its links open through the uriHandler. A colour of 0 leaves the style's colour. */
object d_2 {
    @Composable
    @JvmStatic
    fun a(html: String, style: TextStyle, color: Long, linkColor: Long, uriHandler: UriHandler) {
        // The Long is read as a packed Color value through toULong; links are underlined whichever
        // colour they get.
        val linkStyle = SpanStyle(color = if (linkColor == 0L) Color.Unspecified else Color(linkColor.toULong()), textDecoration = TextDecoration.Underline)
        val text = AnnotatedString.fromHtml(html, TextLinkStyles(linkStyle)) { link ->
            if (link is LinkAnnotation.Url) uriHandler.openUri(link.url)
        }
        Text(text, color = if (color == 0L) Color.Unspecified else Color(color.toULong()), style = style)
    }
}
