// Compose stand-in (stubs/): two icon caches.
package unnamed;

public final class SpacerWidget {
    public static VectorIcon titleIcon;
    public static VectorIcon phoneIcon;
}
