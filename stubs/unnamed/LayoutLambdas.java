// Compose stand-in (stubs/): the placement block that places nothing.
package unnamed;

public final class LayoutLambdas implements ComposeAction {
    public static final LayoutLambdas placeNothing = new LayoutLambdas();

    @Override
    public Object invoke(Object placementScope) {
        return kotlin.Unit.INSTANCE;
    }
}
