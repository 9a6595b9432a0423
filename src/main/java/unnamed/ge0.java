package unnamed;

public final class ge0 {
    public final int a;
    public final int b;

    /**
     * Checks that start >= 0 and end >= start, reporting through j60.a. The fields are assigned
     * before the checks.
     */
    public ge0(int start, int end) {
        this.a = start;
        this.b = end;
        if (!(start >= 0)) {
            j60.a("negative start index");
        }
        if (end >= start) {
            return;
        }
        j60.a("end index greater than start");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ge0)) {
            return false;
        }
        ge0 other = (ge0) obj;
        if (this.a != other.a) {
            return false;
        }
        return this.b == other.b;
    }

    @Override
    public final int hashCode() {
        // Equal to 31*a + b. For (1, 2) this gives 33.
        return Integer.hashCode(this.b) + (Integer.hashCode(this.a) * 31);
    }

    @Override
    public final String toString() {
        return f3.m(new StringBuilder("Interval(start=").append(this.a).append(", end="), this.b, ')');
    }
}
