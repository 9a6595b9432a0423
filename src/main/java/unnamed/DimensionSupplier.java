/*
 * A no-argument function that reads from the s object of a shared jf0 state, with caseIndex
 * choosing the read.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DimensionSupplier extends Lambda implements Function0 {
    public final int caseIndex;
    public final jf0 state;

    public DimensionSupplier(jf0 state, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int index = this.caseIndex;
        jf0 state = this.state;
        // Index 0 gives a() minus e() as a float, index 1 gives b(), and any other index gives
        // f().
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
