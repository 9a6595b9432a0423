// Stand-in for a null/flag test: a Boolean is itself, anything else is true when non-null.
package unnamed;

public final class NullGuard {
    public static boolean check(Object value) {
        return value instanceof Boolean ? (Boolean) value : value != null;
    }
}
