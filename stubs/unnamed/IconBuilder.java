// Compose stand-in (stubs/): ImageVector.Builder as the toolbar names it.
package unnamed;

public final class IconBuilder extends ImageVectorBuilder {
    public IconBuilder(String name, boolean autoMirror) {
        super(name, autoMirror);
    }
}
