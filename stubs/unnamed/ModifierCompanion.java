/* Compose stand-in (stubs/): ComposeUiNode.Companion as ComposableContentLambda null-checks it. */
package unnamed;

public final class ModifierCompanion {
    public static final ModifierCompanion companion = new ModifierCompanion();
}
