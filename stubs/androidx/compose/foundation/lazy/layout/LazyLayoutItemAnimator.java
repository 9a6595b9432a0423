// Compose stand-in (stubs/): LazyLayoutItemAnimator. The stand-in does not animate item placement,
// so it carries no state.
package androidx.compose.foundation.lazy.layout;

public final class LazyLayoutItemAnimator {}
