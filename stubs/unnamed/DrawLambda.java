// Stand-in for a container's drawBehind block (case 3: fill the shape's outline with the current
// colour). The stand-in's draw scope is an android.graphics.Canvas; the outline is taken at its size.
package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawLambda implements Function1<Object, Unit> {
    private final Shape shape;
    private final FillColorSource fill;

    public DrawLambda(Shape shape, int kind, FillColorSource fill) {
        this.shape = shape;
        this.fill = fill;
    }

    @Override
    public Unit invoke(Object scope) {
        if (scope instanceof Canvas) {
            Canvas canvas = (Canvas) scope;
            long size = Density.packFloats(canvas.getWidth(), canvas.getHeight());
            RectValue r = shape.calculateOffset(size, LayoutDirection.Ltr, new DensityImpl(Resources.getSystem().getDisplayMetrics().density, 1f)).getBounds();
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(ColorValue.argb(fill.getColor()));
            canvas.drawRect(r.left, r.top, r.right, r.bottom, paint);
        }
        return Unit.INSTANCE;
    }
}
