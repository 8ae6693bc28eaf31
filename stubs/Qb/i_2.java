// Stands for kotlin.coroutines.jvm.internal.SuspendLambda (create as p, invokeSuspend as s).
package Qb;

import kotlin.coroutines.Continuation;

public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public i_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    /** create(value, completion), parameters in the order the callers use. */
    public Continuation p(Continuation completion, Object value) {
        // Unless a subclass overrides p, this reaches the base create, which throws
        // UnsupportedOperationException.
        return super.create(value, completion);
    }

    /** invokeSuspend */
    public abstract Object s(Object result);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return p(completion, value);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return s(result);
    }
}
