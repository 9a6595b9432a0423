// Compose stand-in (stubs/): the border(width, brush, shape) modifier element.
package androidx.compose.foundation;

import unnamed.BorderColor;
import unnamed.ModifierChain;
import unnamed.Shape;

public final class BorderModifierNodeElement implements ModifierChain {
    public final float width;
    public final BorderColor brush;
    public final Shape shape;

    public BorderModifierNodeElement(float width, BorderColor brush, Shape shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }
}
