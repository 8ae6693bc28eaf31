// Stands for androidx.room.util.StringUtil's query builder start (Room runtime): d is a new StringBuilder
// holding the given text.
package I7;

public final class p_2 {
    private p_2() {
    }

    public static StringBuilder d(String start) {
        StringBuilder builder = androidx.room.util.StringUtil.newStringBuilder();
        return builder.append(start);
    }
}
