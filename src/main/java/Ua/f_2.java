package Ua;

import kotlin.jvm.functions.Function0;

/**
 * A factory: kind 0 builds concurrent io.ktor.util.Attributes and any other kind builds okhttp3.OkHttpClient, each call making a new object.
 */
public final class f_2 implements Function0 {
    public final int m;

    public f_2(int kind) {
        this.m = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.m) {
            case 0:
                return io.ktor.util.AttributesJvmKt.Attributes(true);
            default:
                return new okhttp3.OkHttpClient();
        }
    }
}
