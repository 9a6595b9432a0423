// Compose stand-in (stubs/): ImageVector.Builder(name, autoMirror) with addPath and build.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImageVectorBuilder {
    private static final Map<String, VectorIcon> PLAIN = new HashMap<>();
    public final String name;
    public final boolean autoMirror;
    final List<Object[]> paths = new ArrayList<>();

    public ImageVectorBuilder(String name, boolean autoMirror) {
        this.name = name;
        this.autoMirror = autoMirror;
    }

    public static ImageVectorBuilder addPath(ImageVectorBuilder builder, List<?> nodes, BorderColor fill) {
        builder.paths.add(new Object[]{new ArrayList<>(nodes), fill});
        return builder;
    }

    public VectorIcon build() {
        // The autoMirror flag is dropped here, while Compose's build keeps it on the ImageVector
        // it returns.
        return new VectorIcon(name, new ArrayList<>(paths));
    }

    /** A cached icon drawn as a plain square, for the Icons.* this app shows without path data. */
    public static synchronized VectorIcon plain(String name) {
        return PLAIN.computeIfAbsent(name, n -> {
            IconPathBuilder path = new IconPathBuilder(18);
            path.moveTo(4f, 4f);
            path.horizontalLineToRelative(16f);
            path.verticalLineToRelative(16f);
            path.horizontalLineToRelative(-16f);
            path.close();
            return addPath(new ImageVectorBuilder(n, false), path.nodes, new BorderColor(ColorValue.black)).build();
        });
    }
}
