// Stand-in for the failure of an exhaustive Kotlin `when` (shrunk name).
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class pb {
    public static void m() {
        throw new NoWhenBranchMatchedException();
    }
}
