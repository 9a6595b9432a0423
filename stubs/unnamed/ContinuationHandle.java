// Stand-in for kotlin.coroutines.Continuation under the app's name; of() adapts any continuation.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface ContinuationHandle extends Continuation<Object> {
    @SuppressWarnings("unchecked")
    static ContinuationHandle of(Continuation<?> c) {
        if (c == null || c instanceof ContinuationHandle) {
            return (ContinuationHandle) c;
        }
        Continuation<Object> target = (Continuation<Object>) c;
        return new ContinuationHandle() {
            @Override
            public CoroutineContext getContext() {
                return target.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                target.resumeWith(result);
            }
        };
    }
}
