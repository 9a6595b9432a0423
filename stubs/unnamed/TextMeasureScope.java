// Stand-in for the scope a TextRangeFinder reads: its payload is a TextMeasureHolder.
package unnamed;

public class TextMeasureScope {
    public final Object payload;

    public TextMeasureScope(Object payload) {
        this.payload = payload;
    }
}
