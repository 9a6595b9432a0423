// Compose stand-in (stubs/): the cloud icon.
package unnamed;

public final class DriveIcons {
    public static VectorIcon cloudIcon() {
        return ImageVectorBuilder.plain("Filled.Cloud");
    }
}
