// Stands for kotlin.coroutines.jvm.internal.ContinuationImpl (invokeSuspend as s).
package Qb;

import kotlin.coroutines.Continuation;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public c_2(Continuation completion) {
        super(completion);
    }

    /** invokeSuspend */
    public abstract Object s(Object result);

    /**
     * invokeSuspend is final here and always forwards to s.
     */
    @Override
    protected final Object invokeSuspend(Object result) {
        return s(result);
    }
}
