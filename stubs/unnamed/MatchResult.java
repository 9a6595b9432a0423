// Stand-in for kotlin.text.MatchResult, wrapping the stdlib's.
package unnamed;

public final class MatchResult {
    public final kotlin.text.MatchResult match;

    public MatchResult(kotlin.text.MatchResult match) {
        this.match = match;
    }

    /** Group 0 is the whole match; a group that did not take part is "". */
    public GroupList getGroupValues() {
        return new GroupList(match.getGroupValues());
    }
}
