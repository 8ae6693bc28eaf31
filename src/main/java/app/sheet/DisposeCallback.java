/*
 * Implements O_2 so that each call to c() runs the captured onDispose function and nothing else.
 */
package app.sheet;

import S.O_2;

public final class DisposeCallback implements O_2 {
    public final kotlin.jvm.functions.Function0 $onDispose;

    public DisposeCallback(kotlin.jvm.functions.Function0 onDispose) {
        this.$onDispose = onDispose;
    }

    @Override
    public final void c() {
        this.$onDispose.invoke();
    }
}
