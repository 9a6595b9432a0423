/* Kotlin stand-in (stubs/): Function0 as the app's handlers implement it; an implementer overrides run() or invokeSuspend(). */
package unnamed;

public interface ClickAction extends kotlin.jvm.functions.Function0 {
    default Object run() {
        return invokeSuspend();
    }

    default Object invokeSuspend() {
        return run();
    }

    @Override
    default Object invoke() {
        return run();
    }
}
