// Stand-in for kotlin.text.StringsKt (shrunk name): b0 = isBlank, k0 = trim.
package unnamed;

public final class vc1 {
    public static boolean b0(CharSequence text) {
        return StringSearch.isBlank(text);
    }

    public static CharSequence k0(CharSequence text) {
        return StringSearch.trim(text);
    }
}
