/*
 * Holds the progress of a suspended SuspendTask run and re-enters its owner's execute method when
 * resumed.
 */
package unnamed;

public final class SuspendTaskContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendTask owner;
    public TaskFrame frame;
    public SuspendTask stateMachine;
    public TaskScope scope;

    public SuspendTaskContinuation(SuspendTask owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label is set and the lower bits are kept, then execute runs again with
        // this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, this);
    }
}
