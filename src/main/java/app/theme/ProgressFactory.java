/*
 * Zero-argument function object whose b returns the boxed Float 1.0f on every call.
 */
package app.theme;

public final class ProgressFactory implements Yb.a_2 {
    @Override
    public final Object b() {
        androidx.compose.runtime.ProvidableCompositionLocal windowSizeLocal = ThemeLocalsKt.windowSizeLocal;
        return Float.valueOf(1.0f);
    }
}
