// Stands for androidx.compose.foundation.lazy.LazyListScope (R8 name C.A_2): holds the real scope; b = item(content).
package C

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

class A_2(@JvmField val real: LazyListScope) {
    @Suppress("UNCHECKED_CAST")
    fun b(content: Any) {
        real.item(content = content as @Composable LazyItemScope.() -> Unit)
    }
}
