/* Compose stand-in (stubs/): ComposeUiNode.Companion as ComposeStyleKt null-checks it. */
package unnamed;

public final class ComposeStyle {
    public static final ComposeStyle Companion = new ComposeStyle();
}
