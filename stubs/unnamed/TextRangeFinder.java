// Stand-in for a text boundary function: the packed range (start << 32 | end) around an offset.
package unnamed;

public interface TextRangeFinder {
    long measureText(TextMeasureScope scope, int offset);
}
