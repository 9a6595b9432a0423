/*
 * Holds two constants: NONE is zero, and UNSPECIFIED is built once through ConstraintsFactory.
 */
package unnamed;

public abstract class UnsetConstraints {
    public static final int NONE;
    public static final long UNSPECIFIED;

    static {
        NONE = 0;
        UNSPECIFIED = ConstraintsFactory.create(0, 0, 5);
    }
}
