/*
 * State object for a suspended call to owner.resume. On resumption it stores the result, sets the
 * sign bit of label (1 becomes -2147483647), and calls resume again with 0L, null and itself.
 */
package unnamed;

/**
 * Continuation wrapper for functions that use coroutine suspension.
 */
public final class SuspendContinuation extends ContinuationFrame {
    public SavedFrame savedState;
    public Object result;
    public int label;
    public final SuspendAdapter owner;

    public SuspendContinuation(SuspendAdapter adapter, ContinuationFrame continuation) {
        super(continuation);
        owner = adapter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(0L, null, this);
    }
}
