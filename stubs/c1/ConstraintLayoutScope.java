// Stands for androidx.constraintlayout.compose.ConstraintLayoutScope (R8 name c1.ConstraintLayoutScope): the scope the
// inline ConstraintLayout hands its content, wrapped; b the references holder (createRefs), createRef, reset, and
// ConstrainAsModifier (Modifier.constrainAs) handing the constraint block a wrapped ConstrainScope.
package c1;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConstraintLayoutScope {
    public final androidx.constraintlayout.compose.ConstraintLayoutScope real;
    public ConstrainedLayoutReferences b;

    public ConstraintLayoutScope(androidx.constraintlayout.compose.ConstraintLayoutScope real) {
        this.real = real;
    }

    public ConstrainedLayoutReference createRef() {
        return new ConstrainedLayoutReference(real.createRef(), this);
    }

    public void reset() {
        real.reset();
    }

    /** The holder createRefs() returns; its references come from the owning scope. */
    public final class ConstrainedLayoutReferences {
        /**
         * This holder has no component1 and on, so it hands out no references, unlike the
         * library's ConstrainedLayoutReferences from createRefs(), whose componentN calls make new
         * references.
         */
        public final ConstraintLayoutScope this$0 = ConstraintLayoutScope.this;
    }

    /** Modifier.constrainAs(ref, block) of the reference's scope. */
    public static final class ConstrainAsModifier implements Modifier {
        private final Modifier delegate;

        public ConstrainAsModifier(ConstrainedLayoutReference ref, Function1 block) {
            delegate = ref.scope.real.constrainAs(Modifier.Companion, ref.real, scope -> {
                block.invoke(new ConstrainScope(scope));
                return Unit.INSTANCE;
            });
        }

        @Override
        public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
            return delegate.foldIn(initial, operation);
        }

        @Override
        public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
            return delegate.foldOut(initial, operation);
        }

        @Override
        public boolean any(Function1<? super Element, Boolean> predicate) {
            return delegate.any(predicate);
        }

        @Override
        public boolean all(Function1<? super Element, Boolean> predicate) {
            return delegate.all(predicate);
        }
    }
}
