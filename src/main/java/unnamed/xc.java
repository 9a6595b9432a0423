package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.regex.Matcher;

/** Find & replace over one html chunk: tags pass unchanged; in text every literal match is counted and replaced. */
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
        Matcher matcher = regex.d.matcher(text);
        while (matcher.find()) count.d++;
        return regex.d.matcher(text).replaceAll(Matcher.quoteReplacement(replacement));
    }
}
