// Stands for com.google.gson.Gson (constructor Gson(), g = toJson(Object)).
package y7;

import com.google.gson.Gson;

public final class i_2 {
    public final Gson gson = new Gson();

    /** toJson(src). */
    public final String g(Object src) {
        return gson.toJson(src);
    }
}
