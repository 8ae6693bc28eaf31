// Stands for androidx.room.util.SQLiteStatementUtil (Room runtime): h is getColumnIndexOrThrow.
package E0;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

public final class K_2 {
    private K_2() {
    }

    public static int h(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    // Compose part (R8 merged it into this class): a = DpSize(width.dp, height.dp), the two Dp values packed as
    // the real DpSize packs them (float bits, width high).
    public static long a(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }
}
