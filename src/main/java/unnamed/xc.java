package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.regex.Matcher;

/** Find & replace over one html chunk: tags pass unchanged; in text (its entities read) every literal match is counted and replaced. */
public final class xc implements Function1 {
    private final t01 count;
    private final z01 regex;
    private final String replacement;

    public xc(t01 count, z01 regex, String replacement, int kind) {
        this.count = count;
        this.regex = regex;
        this.replacement = replacement;
    }

    @Override
    public Object invoke(Object chunk) {
        String text = chunk.toString();
        if (text.startsWith("<")) return text;
        // The text as shown (entities read), so "&" matches "&amp;" whole and "amp" does not; a changed chunk is escaped again.
        String shown = ItemState.decode(text);
        Matcher matcher = regex.d.matcher(shown);
        if (!matcher.find()) return text;
        do count.d++; while (matcher.find());
        return ItemState.escape(regex.d.matcher(shown).replaceAll(Matcher.quoteReplacement(replacement)));
    }
}
