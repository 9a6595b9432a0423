package unnamed;

/** The remembered holder of HomeNavHost's rememberCoroutineScope. */
public final class ScopeHolder {
    public final nq scope;

    public ScopeHolder(nq scope) {
        this.scope = scope;
    }
}
