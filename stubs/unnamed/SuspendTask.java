// Stand-in for a suspend function owner: execute(frame, scope) is withContext(scope's context, frame),
// compiled as a state machine over SuspendTaskContinuation.
package unnamed;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;

public class SuspendTask {
    public Object execute(TaskFrame frame, TaskScope scope, Continuation continuation) {
        SuspendTaskContinuation c;
        if (continuation instanceof SuspendTaskContinuation && ((SuspendTaskContinuation) continuation).owner == this
                && (((SuspendTaskContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            c = (SuspendTaskContinuation) continuation;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new SuspendTaskContinuation(this, ContinuationImpl.of(continuation));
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
