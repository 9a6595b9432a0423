// Stand-in for the Sequence<MatchResult> that kotlin.text.Regex.findAll returns.
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class MatchSequence implements Sequence<MatchResult> {
    public final Sequence<kotlin.text.MatchResult> matches;

    public MatchSequence(Sequence<kotlin.text.MatchResult> matches) {
        this.matches = matches;
    }

    @Override
    public Iterator<MatchResult> iterator() {
        return new SequenceIterator(this);
    }
}
