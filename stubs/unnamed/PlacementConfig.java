// Stand-in for the lazy layout's placement settings: the item animator.
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimator;

public final class PlacementConfig {
    public final LazyLayoutItemAnimator animator;

    public PlacementConfig(LazyLayoutItemAnimator animator) {
        this.animator = animator;
    }
}
