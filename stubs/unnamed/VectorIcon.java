// Compose stand-in (stubs/): ImageVector as the toolbar and home screen name it.
package unnamed;

import java.util.List;

public final class VectorIcon extends ImageVector {
    public VectorIcon(String name, List<Object[]> paths) {
        super(name, paths);
    }
}
