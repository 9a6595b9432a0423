// Stand-in for androidx.compose.foundation.layout.PaddingValuesImpl: start, top, end, bottom in dp.
package unnamed;

public final class PaddingValues implements ContentPadding {
    public final float start, top, end, bottom;

    public PaddingValues(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
