// Stand-in for kotlin.text.StringsKt.indexOf$default(CharSequence, char, startIndex, ignoreCase).
package unnamed;

import kotlin.text.StringsKt;

public final class StringsHelper {
    /** mask bit 2 defaults startIndex to 0; ignoreCase is always its default, false. */
    public static int indexOfChar(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }
}
