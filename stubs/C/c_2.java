// Stands for foundation's LazyDslKt (R8 name C.c_2): a = LazyColumn(modifier, content) as R8 reordered it (changed and
// mask first; the state, padding, arrangement, alignment, fling behaviour and reverse flag always left at their
// defaults, the mask says so).
package C;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class c_2 {
    private c_2() {
    }

    public static void a(int changed, int mask, LazyListState state, PaddingValues contentPadding, Arrangement.Vertical arrangement, Composer composer, Function1<? super LazyListScope, Unit> content, Alignment.Horizontal alignment, Modifier modifier, FlingBehavior flingBehavior, boolean reverseLayout) {
        // userScrollEnabled is always true here, its default; the real LazyColumn lets callers
        // pass it.
        LazyDslKt.LazyColumn(modifier, state, contentPadding, reverseLayout, arrangement, alignment, flingBehavior, true, content, S.k_2.r(composer), changed, mask);
    }
}
