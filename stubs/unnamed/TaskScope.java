// Stand-in for kotlinx's ContextScope: one coroutine scope that passes as every scope name
// (CoroutineScope, nq, ScopeHandle and kotlinx's).
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class TaskScope implements nq, ScopeHandle {
    public final CoroutineContext context;

    public TaskScope(CoroutineContext context) {
        this.context = context;
    }

    /** A kotlinx scope (e.g. the coroutine a launch hands its block) seen under the app's names. */
    public static Object of(Object value) {
        if (value instanceof kotlinx.coroutines.CoroutineScope && !(value instanceof ScopeHandle)) {
            return new TaskScope(((kotlinx.coroutines.CoroutineScope) value).getCoroutineContext());
        }
        return value;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
