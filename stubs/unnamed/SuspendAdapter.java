// Stand-in for a suspend function owner: resume(delayMillis, frame) waits (kotlinx delay) and then
// returns the saved frame's value, compiled as a state machine over SuspendContinuation.
package unnamed;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;

public class SuspendAdapter {
    public Object resume(long delayMillis, SavedFrame frame, Continuation continuation) {
        SuspendContinuation c;
        if (continuation instanceof SuspendContinuation && ((SuspendContinuation) continuation).owner == this
                && (((SuspendContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            c = (SuspendContinuation) continuation;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new SuspendContinuation(this, ContinuationFrame.of(continuation));
        }
        switch (c.label) {
            case 0:
                c.savedState = frame;
                c.label = 1;
                if (DelayKt.delay(delayMillis, c) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                break;
            case 1:
                ResultKt.throwOnFailure(c.result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return c.savedState == null ? null : c.savedState.value;
    }
}
