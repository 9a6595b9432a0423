// Compose stand-in (stubs/): fillMaxWidth / fillMaxHeight / fillMaxSize element.
package androidx.compose.foundation.layout;

import unnamed.ModifierChain;

public final class FillElement implements ModifierChain {
    public static final int HEIGHT = 1, WIDTH = 2, BOTH = 3;
    public final int direction;
    public final float fraction;

    public FillElement(int direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }
}
