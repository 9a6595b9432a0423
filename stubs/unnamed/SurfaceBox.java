// Compose stand-in (stubs/): material3 Surface (Surface = render), its colour and its modifier.
package unnamed;

import androidx.compose.foundation.BackgroundKt;

public final class SurfaceBox {
    public static void Surface(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation, BorderStroke border, ComposableLambda content,
                               Composer c, int changed, int defaults) {
        // Ignores contentColor, which material3 Surface provides to its content.
        c.startReplaceGroup(-513881741);
        new ComposableContentLambda(ModifierChain.of(modifier), shape == null ? PaletteHolder.Shape : shape, color, tonalElevation, border,
                border == null ? 0f : border.width, content).invoke(c, 0);
        c.end(false);
    }

    public static void render(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation, BorderStroke border, ComposableLambda content,
                              Composer c, int changed, int defaults) {
        Surface(modifier, shape, color, contentColor, tonalElevation, border, content, c, changed, defaults);
    }

    /** The container colour at an elevation; no tonal overlay here. */
    public static long elevatedColor(long color, float elevation, Composer c) {
        // Returns color as is; material3 tints the surface colour by elevation.
        return color;
    }

    public static ModifierChain surface(ModifierChain modifier, Shape shape, long color, BorderStroke border, float shadowPx) {
        ModifierChain out = border == null ? modifier : modifier.then(new androidx.compose.foundation.BorderModifierNodeElement(border.width, border.brush, shape));
        return BackgroundKt.background(out, color, shape);
    }
}
