// Stands for androidx.compose.foundation.lazy.LazyDslKt under an invented name (lazy.LazyLists): lazyColumn = LazyColumn(modifier,
// content) with R8's argument order; the other slots are the defaults (LazyListsAdapter).
package lazy;

import androidx.compose.ui.Modifier;

public final class LazyLists {
    private LazyLists() {
    }

    public static void lazyColumn(int changed, int mask, Object state, Object contentPadding, Object arrangement, androidx.compose.runtime.Composer composer,
                                  kotlin.jvm.functions.Function1 content, Object alignment, Modifier modifier, Object flingBehavior, boolean reverseLayout) {
        // Arguments other than modifier, content and composer are ignored, even non-null.
        LazyListsAdapter.column(modifier == null ? Modifier.Companion : modifier, content, S.k_2.r(composer), 0);
    }
}
