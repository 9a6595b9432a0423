// Stand-in for Compose's requirePrecondition failure (shrunk name): throws IllegalArgumentException.
package unnamed;

public final class j60 {
    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
