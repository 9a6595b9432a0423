package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** The remembered holder of HomeNavHost's rememberCoroutineScope. */
public final class ScopeHolder {
    public final CoroutineScope scope;

    public ScopeHolder(CoroutineScope scope) {
        this.scope = scope;
    }
}
