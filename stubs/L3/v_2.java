// Stands for androidx.room.coroutines.RunBlockingUninterruptible_androidKt (Room runtime): a is runBlockingUninterruptible.
package L3;

import androidx.room.coroutines.RunBlockingUninterruptible_androidKt;
import kotlin.jvm.functions.Function2;

public final class v_2 {
    private v_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object a(Object block) {
        return RunBlockingUninterruptible_androidKt.runBlockingUninterruptible((Function2) block);
    }
}
