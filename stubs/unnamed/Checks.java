// Stand-in for Compose's checkPrecondition failure: throws IllegalStateException.
package unnamed;

public final class Checks {
    public static void reportError(String message) {
        throw new IllegalStateException(message);
    }
}
