// Stand-in for Compose's require failure: throws IllegalArgumentException.
package unnamed;

public final class ErrorReporter {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
