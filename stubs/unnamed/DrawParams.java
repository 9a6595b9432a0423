// Stand-in for androidx.compose.ui.draw.BuildDrawCacheParams.
package unnamed;

public interface DrawParams {
    Density getSize();

    long getIntrinsicSize();

    LayoutDirection getLayoutDirection();
}
