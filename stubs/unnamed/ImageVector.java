// Compose stand-in (stubs/): ImageVector, a named list of filled paths (ViewRenderer shows a plain placeholder).
package unnamed;

import java.util.List;

public class ImageVector {
    public final String name;
    /** Each entry is {List of path nodes, BorderColor fill}. */
    public final List<Object[]> paths;

    public ImageVector(String name, List<Object[]> paths) {
        this.name = name;
        this.paths = paths;
    }
}
