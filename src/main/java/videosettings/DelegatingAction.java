/*
 * No-argument action that invokes the wrapped function and returns F_2.a. Both branches of the
 * class-id switch do the same thing, so the id never changes the behaviour.
 */
package videosettings;

import Kb.F_2;

public final class DelegatingAction implements Yb.a_2 {
    public final int $classId;
    public final kotlin.jvm.functions.Function0 delegate;

    public DelegatingAction(int $constructor_marker, kotlin.jvm.functions.Function0 delegate) {
        this.$classId = $constructor_marker;
        this.delegate = delegate;
    }

    @Override
    public final Object b() {
        switch (this.$classId) {
            case 0:
                this.delegate.invoke();
                return F_2.a;
            default:
                this.delegate.invoke();
                return F_2.a;
        }
    }
}
