// Stand-in for kotlinx.coroutines.AbstractCoroutine (extends it): a coroutine that is also its Job.
package unnamed;

import kotlinx.coroutines.AbstractCoroutine;

public abstract class BaseCoroutine extends AbstractCoroutine<Object> {
    public BaseCoroutine(CoroutineContextRef parentContext, boolean active) {
        super(parentContext.context, true, active);
    }

    /** Called once the coroutine has completed, on the completing thread. */
    @Override
    public void afterCompletion(Object state) {}
}
