// Stands for androidx.compose.ui.window.AndroidDialog_androidKt (R8 name a1.k_2): a = Dialog(onDismissRequest,
// properties, content); the masks are the real ones.
package a1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class k_2 {
    private k_2() {
    }

    public static void a(Function0<Unit> onDismissRequest, DialogProperties properties, Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int changed, int mask) {
        AndroidDialog_androidKt.Dialog(onDismissRequest, properties, content, S.k_2.r(composer), changed, mask);
    }
}
