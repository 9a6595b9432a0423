// Compose stand-in (stubs/): icon cache.
package unnamed;

public final class BulletIconHolder {
    public static VectorIcon bulletListIcon;
}
