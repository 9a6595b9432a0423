// Stand-in for the per-call slot marker a text-field decoration receives (one new object per call).
package unnamed;

public final class SlotState {
}
