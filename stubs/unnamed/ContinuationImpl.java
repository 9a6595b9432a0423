// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (a thin subclass of it).
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl implements ContinuationHandle {
    public ContinuationImpl(Continuation completion) {
        super(completion);
    }

    @Override
    public abstract Object invokeSuspend(Object result);

    /** c itself, or a pass-through frame completing c. */
    public static ContinuationImpl of(Continuation c) {
        return c instanceof ContinuationImpl ? (ContinuationImpl) c : new ContinuationFrame(c);
    }
}
