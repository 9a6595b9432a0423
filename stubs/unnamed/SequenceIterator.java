// Stand-in for the iterator of a match sequence (kotlin.sequences.Sequence.iterator()).
package unnamed;

import java.util.Iterator;

public final class SequenceIterator implements Iterator<MatchResult> {
    public final Iterator<kotlin.text.MatchResult> iterator;

    public SequenceIterator(MatchSequence sequence) {
        iterator = sequence.matches.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public MatchResult next() {
        return new MatchResult(iterator.next());
    }
}
