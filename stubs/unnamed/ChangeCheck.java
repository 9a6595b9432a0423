// Stand-in for a two-value comparison that reports whether a change must be treated as new.
package unnamed;

public interface ChangeCheck {
    boolean neverEqual(Object first, Object second);
}
