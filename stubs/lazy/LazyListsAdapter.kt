// Part of the lazy.LazyLists adapter: LazyColumn(modifier, content), the content getting the scope as C.A_2.
package lazy

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object LazyListsAdapter {
    @JvmStatic
    @Composable
    fun column(modifier: Modifier, content: (Any) -> Any?) {
        LazyColumn(modifier) { content(C.A_2(this)) }
    }
}
