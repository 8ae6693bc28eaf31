/*
 * Holds two item lambdas, created once when the class loads, that wrap the singleton item bodies;
 * ListContentBuilder reuses them on every build.
 */
package app.home.compose;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class PreviewItems {
    public static final ComposableLambdaImpl emptyStateItem = new ComposableLambdaImpl(-1522059152, false, EmptyStateItemContent.INSTANCE);
    public static final ComposableLambdaImpl textItem = new ComposableLambdaImpl(-143106265, false, TextItemContent.INSTANCE);
}
