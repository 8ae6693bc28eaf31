/*
 * Holds one shared composable lambda, built with a fixed key and tracking off, around the
 * icon-drawing singleton.
 */
package app.dialog;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ButtonContents {

    public static final ComposableLambdaImpl contentLambda =
            new ComposableLambdaImpl(542531020, false, IconLambda.instance);
}
