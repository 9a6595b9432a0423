// Stand-in for the lazy layout's placement settings: the item animator.
package unnamed;

public final class PlacementConfig {
    public final androidx.compose.foundation.lazy.layout.b animator;

    public PlacementConfig(androidx.compose.foundation.lazy.layout.b animator) {
        this.animator = animator;
    }
}
