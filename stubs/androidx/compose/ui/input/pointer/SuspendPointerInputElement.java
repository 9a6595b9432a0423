// Compose stand-in (stubs/): pointerInput(key1, key2) { block } element; kept, not run (the views handle input).
package androidx.compose.ui.input.pointer;

import unnamed.ModifierChain;

public final class SuspendPointerInputElement implements ModifierChain {
    public final Object key1;
    public final Object key2;
    public final Object handler;

    public SuspendPointerInputElement(Object key1, Object key2, Object handler, int defaults) {
        this.key1 = key1;
        this.key2 = key2;
        this.handler = handler;
    }
}
