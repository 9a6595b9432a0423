// Stand-in for a kotlin.coroutines.CoroutineContext handed to a coroutine's constructor.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineContextRef {
    public final CoroutineContext context;

    public CoroutineContextRef(CoroutineContext context) {
        this.context = context;
    }
}
