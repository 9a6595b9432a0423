// Compose stand-in (stubs/): Spacer as HomeScreenKt names it, and two icon caches.
package unnamed;

public final class SpacerWidget {
    public static VectorIcon titleIcon;
    public static VectorIcon phoneIcon;

    public static void spacer(Composer c, Modifier modifier) {
        Spacer.Spacer(c, modifier);
    }
}
