package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.text.Regex;

import java.util.regex.Matcher;

/** Find & replace over one html chunk: tags pass unchanged; in text (its entities read) every literal match is counted and replaced. */
public final class ChunkReplacer implements Function1 {
    private final Ref.IntRef count;
    private final Regex regex;
    private final String replacement;

    public ChunkReplacer(Ref.IntRef count, Regex regex, String replacement, int kind) {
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
        Matcher matcher = regex.toPattern().matcher(shown);
        if (!matcher.find()) return text;
        do count.element++; while (matcher.find());
        return ItemState.escape(regex.toPattern().matcher(shown).replaceAll(Matcher.quoteReplacement(replacement)));
    }
}
