/*
 * Character span that sets the paint's underline and strike-through flags to the two values fixed
 * at construction, so each effect is turned on or off for the text it covers.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class UnderlineStrikeSpan extends CharacterStyle {
    public final boolean underline;
    public final boolean strikethrough;

    public UnderlineStrikeSpan(boolean underline, boolean strikethrough) {
        this.strikethrough = strikethrough;
        this.underline = underline;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        textPaint.setUnderlineText(underline);
        textPaint.setStrikeThruText(strikethrough);
    }
}
