package unnamed;

public final class DimensionSupplier extends ub0 implements p10 {
    public final int caseIndex;
    public final jf0 state;

    public DimensionSupplier(jf0 state, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.state = state;
    }

    /**
     * Case 0 returns s.a() minus s.e() as a float, case 1 returns s.b(), and any other index
     * returns s.f().
     */
    @Override
    public final Object a() {
        int index = this.caseIndex;
        jf0 state = this.state;
        switch (index) {
            case 0:
                return (float) (state.s.a() - state.s.e());
            case 1:
                return state.s.b();
            default:
                return state.s.f();
        }
    }
}
