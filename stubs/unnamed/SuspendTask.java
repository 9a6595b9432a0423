// Stand-in for a suspend function owner: execute(frame, scope) is withContext(scope's context, frame),
// compiled as a state machine over SuspendContinuation2.
package unnamed;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;

public class SuspendTask {
    public Object execute(TaskFrame frame, TaskScope scope, Continuation continuation) {
        SuspendContinuation2 c;
        if (continuation instanceof SuspendContinuation2 && ((SuspendContinuation2) continuation).owner == this
                && (((SuspendContinuation2) continuation).label & Integer.MIN_VALUE) != 0) {
            c = (SuspendContinuation2) continuation;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new SuspendContinuation2(this, ContinuationImpl.of(continuation));
        }
        switch (c.label) {
            case 0:
                c.frame = frame;
                c.scope = scope;
                c.stateMachine = this;
                c.label = 1;
                Object r = BuildersKt.withContext(scope.getCoroutineContext(), frame, c);
                return r;
            case 1:
                ResultKt.throwOnFailure(c.result);
                return c.result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
