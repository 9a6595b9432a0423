// Compose stand-in (stubs/): restart block of ComposeStyleKt.BoxContent.
package unnamed;

public final class BoxContentScope implements ComposeEffect {
    public final int changed;
    public final ModifierChain modifier;

    public BoxContentScope(int changed, int kind, ModifierChain modifier) {
        this.changed = changed;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composer, Object changedArgument) {
        ComposeStyleKt.BoxContent(modifier, (Composer) composer, ComposeUtils.changedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
