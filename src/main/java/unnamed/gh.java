package unnamed;

public final class gh implements ws {
    public d2 e;
    public vg d = s2.A;

    /**
     * Wraps block in a new d2 and keeps it in e, replacing any earlier one.
     */
    public final d2 a(a20 block) {
        d2 result = new d2(8, false);
        result.e = block;
        this.e = result;
        return result;
    }

    @Override
    public final float b() {
        return this.d.b().b();
    }

    @Override
    public final float j() {
        return this.d.b().j();
    }
}
