// Stand-in for kotlin.text.CharsKt.isWhitespace.
package unnamed;

import kotlin.text.CharsKt;

public final class TextChars {
    public static boolean isWhitespace(char c) {
        return CharsKt.isWhitespace(c);
    }
}
