// Stand-in for kotlin.text.Regex under its shrunk name; d is the native pattern.
package unnamed;

import java.util.regex.Pattern;

public final class z01 extends Regex {
    public final Pattern d;

    public z01(String pattern, int flags) {
        super(pattern, flags);
        d = regex.toPattern();
    }

    /** findAll from index 0. */
    public static MatchSequence a(Regex r, CharSequence input) {
        return findAll(r, input);
    }
}
