/* Compose stand-in (stubs/): the composer's current CompositionLocalMap (the app provides no locals, so it reads defaults). */
package unnamed;

public final class ComposeNode implements CompositionLocalMap {
    private final Composer composer;

    ComposeNode(Composer composer) {
        this.composer = composer;
    }

    @Override
    public Object get(Object local) {
        return composer.consume(local);
    }
}
