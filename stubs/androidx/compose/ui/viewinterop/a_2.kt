// Stands for androidx.compose.ui.viewinterop.AndroidView_androidKt (R8 name androidx.compose.ui.viewinterop.a_2):
// a = AndroidView(factory, modifier, update), the overlay's host's player view.
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    @Composable
    fun a(factory: (Context) -> View, modifier: Modifier, update: (View) -> Unit) {
        AndroidView(factory, modifier, update)
    }
}
