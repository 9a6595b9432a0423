// Stand-in for merged stdlib/Compose helpers (shrunk name): C = listOf(x), O = throwIndexOverflow, N = spring().
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class b5 {
    public static List C(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static void O() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** spring(dampingRatio, stiffness, visibilityThreshold); mask bits 1, 2, 4 pick the defaults (no bounce, medium stiffness, none). */
    public static sb1 N(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return new sb1((mask & 1) != 0 ? 1f : dampingRatio, (mask & 2) != 0 ? 1500f : stiffness, (mask & 4) != 0 ? null : visibilityThreshold);
    }
}
