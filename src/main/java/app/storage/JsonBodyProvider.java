/*
 * Each invocation returns OkHttp's media type for UTF-8 JSON, so it can serve as a lazy
 * initializer.
 */
package app.storage;

import kotlin.jvm.functions.Function0;
import okhttp3.MediaType;

public final class JsonBodyProvider implements Function0 {
    @Override
    public final Object invoke() {
        return MediaType.Companion.get("application/json; charset=UTF-8");
    }
}
