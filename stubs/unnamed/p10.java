/* Kotlin stand-in (stubs/): Function0 under its shrunk name, invoke() = a(). */
package unnamed;

public interface p10 extends ClickAction {
    Object a();

    @Override
    default Object run() {
        return a();
    }

    @Override
    default Object invokeSuspend() {
        return a();
    }
}
