// Stand-in for kotlin.text.Regex (final in the stdlib, so an own class that delegates to it).
package unnamed;

import java.util.regex.Pattern;

public class Regex {
    public final kotlin.text.Regex regex;

    public Regex(String pattern) {
        this(pattern, 0);
    }

    /** flags are java.util.regex.Pattern flags. */
    public Regex(String pattern, int flags) {
        regex = new kotlin.text.Regex(Pattern.compile(pattern, flags));
    }

    public static MatchSequence findAll(Regex r, CharSequence input) {
        return new MatchSequence(r.regex.findAll(input, 0));
    }

    @Override
    public String toString() {
        return regex.toString();
    }
}
