// Compose stand-in (stubs/): Modifier.Companion as HomeScreenKt names it.
package unnamed;

public final class ModifierRoot {
    public static final EmptyModifier instance = EmptyModifier.INSTANCE;
}
