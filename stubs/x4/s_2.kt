// Stands for coil.compose.AsyncImage (coil-compose; R8 kept of its parameters model, contentDescription,
// modifier and contentScale): a is AsyncImage.
package x4

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

object s_2 {
    @JvmStatic
    @Composable
    fun a(model: Any?, contentDescription: String?, modifier: Modifier? = null, contentScale: ContentScale?) {
        AsyncImage(
            model = model,
            contentDescription = contentDescription,
            modifier = modifier ?: Modifier,
            contentScale = contentScale ?: ContentScale.Fit,
        )
    }
}
