// Stand-in for androidx.compose.runtime.SnapshotMutationPolicy's equivalence test.
package unnamed;

public interface EqualityPolicy {
    boolean isEqual(Object first, Object second);
}
