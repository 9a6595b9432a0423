// Compose stand-in (stubs/): PathBuilder under the renamed method names EditorActionContent uses.
package unnamed;

public final class PathBuilder extends IconPathBuilder {
    public PathBuilder(int capacity) {
        super(capacity);
    }

    public void relativeLineTo(float dx, float dy) {
        lineToRelative(dx, dy);
    }

    public void relativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public void quadTo(float dx2, float dy2, float dx3, float dy3) {
        reflectiveCurveToRelative(dx2, dy2, dx3, dy3);
    }

    /** Renamed: the relative vertical line (v). */
    @Override
    public void verticalLineTo(float dy) {
        verticalLineToRelative(dy);
    }

    /** Renamed: the relative horizontal line (h). */
    public void relativeVerticalLineTo(float dx) {
        horizontalLineToRelative(dx);
    }

    /** Renamed: the absolute vertical line (V). */
    @Override
    public void horizontalLineTo(float y) {
        add('V', y);
    }

    /** Renamed: the absolute horizontal line (H). */
    public void relativeHorizontalLineTo(float x) {
        add('H', x);
    }
}
