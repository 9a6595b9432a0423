// Compose stand-in (stubs/): LazyListScope; each item is composed in order inside its own group.
package unnamed;

public final class LazyListScope {
    public final Composer composer;

    public LazyListScope(Composer composer) {
        this.composer = composer;
    }

    public void item(Object key, ComposeEffect content) {
        composer.startReplaceGroup(key == null ? 0 : key.hashCode());
        content.invoke(composer, 0);
        composer.end(false);
    }
}
