// Stand-in for kotlin.sequences.SequencesKt (shrunk name): P = count.
package unnamed;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class w81 {
    public static int P(Sequence sequence) {
        return SequencesKt.count(sequence);
    }
}
