/*
 * Marker value for mode 0: any two ModeZero instances are equal, all of them share one hash, and
 * each prints as Mode(value=0).
 */
package unnamed;

public final class ModeZero {
    @Override
    public final boolean equals(Object other) {
        if (other instanceof ModeZero) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(0);
    }

    @Override
    public final String toString() {
        return "Mode(value=0)";
    }
}
