package videosettings;

import Kb.F_2;

public final class DelegatingAction implements Yb.a_2 {
    public final int $classId;
    public final Yb.a_2 delegate;

    public DelegatingAction(int $constructor_marker, Yb.a_2 delegate) {
        this.$classId = $constructor_marker;
        this.delegate = delegate;
    }

    @Override
    public final Object b() {
        // Both branches behave the same: they run the delegate and discard its result.
        switch (this.$classId) {
            case 0:
                this.delegate.b();
                return F_2.a;
            default:
                this.delegate.b();
                return F_2.a;
        }
    }
}
