// Stand-in for the failure of an exhaustive Kotlin `when`.
package unnamed;

public final class CollectionsHelper {
    public static void fail() {
        pb.m();
    }
}
