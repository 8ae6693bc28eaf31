/*
 * Holds one shared ComposableLambdaImpl, created once with key -1668942941 around the stateless
 * TitleItemRenderer.
 */
package app.sheet;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class StaticComposables {
    public static final ComposableLambdaImpl contentBlock = new ComposableLambdaImpl(-1668942941, false, TitleItemRenderer.INSTANCE);
}
