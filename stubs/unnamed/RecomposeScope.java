/* Compose stand-in (stubs/): RecomposeScopeImpl. The composer runs block, else updateScope (Kotlin lambdas). */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class RecomposeScope extends ScopeUpdateScope {
    public Function2<? super Composer, ? super Integer, kotlin.Unit> updateScope;
    final Composer owner;
    /** The scope's group; null once the group has left the composition. */
    Composer.Group group;
    boolean invalid;

    RecomposeScope(Composer owner, Composer.Group group) {
        this.owner = owner;
        this.group = group;
    }

    /** Schedules this scope to re-run (what a state write does to the scopes that read it). */
    public void invalidate() {
        owner.invalidate(this);
    }
}
