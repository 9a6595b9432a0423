// Stand-in for a suspend function's continuation frame (kotlin ContinuationImpl). On its own it
// passes the result through to its completion; the frames of suspend functions override invokeSuspend.
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public class ContinuationFrame extends ContinuationImpl {
    public ContinuationFrame(Continuation completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }

    public static ContinuationFrame of(Continuation c) {
        return c instanceof ContinuationFrame ? (ContinuationFrame) c : new ContinuationFrame(c);
    }
}
