/*
 * Holds a checked pair of int bounds, start and end, compared by value. equals and hashCode use
 * both fields, and toString prints them as Interval(start=..., end=...).
 */
package unnamed;

public final class Interval {
    public final int start;
    public final int end;

    /**
     * Checks that start >= 0 and end >= start, throwing IllegalArgumentException. The fields are assigned
     * before the checks.
     */
    public Interval(int start, int end) {
        this.start = start;
        this.end = end;
        // Zero is allowed; (-1, 0) throws here before end is looked at.
        if (start < 0) {
            throw new IllegalArgumentException("negative start index");
        }
        // end may equal start, so an empty interval such as (3, 3) is accepted; (3, 2) falls
        // through to the throw.
        if (end >= start) {
            return;
        }
        throw new IllegalArgumentException("end index greater than start");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Interval)) {
            return false;
        }
        Interval other = (Interval) obj;
        if (this.start != other.start) {
            return false;
        }
        return this.end == other.end;
    }

    @Override
    public final int hashCode() {
        // Equal to 31*start + end. For (1, 2) this gives 33.
        return Integer.hashCode(this.end) + (Integer.hashCode(this.start) * 31);
    }

    @Override
    public final String toString() {
        return new StringBuilder("Interval(start=").append(this.start).append(", end=").append(this.end).append(')').toString();
    }
}
