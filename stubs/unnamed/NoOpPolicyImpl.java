// Stand-in for androidx.compose.runtime.StructuralEqualityPolicy: values are equal when equals() says so.
package unnamed;

import java.util.Objects;

public final class NoOpPolicyImpl implements EqualityPolicy {
    @Override
    public boolean isEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    @Override
    public String toString() {
        return "StructuralEqualityPolicy";
    }
}
