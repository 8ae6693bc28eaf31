// Stands for androidx.room.util.StringUtil (Room runtime): appendPlaceholders, count first.
package sqlutil;

import androidx.room.util.StringUtil;

public final class QueryUtil {
    private QueryUtil() {
    }

    public static void appendPlaceholders(int count, StringBuilder builder) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
