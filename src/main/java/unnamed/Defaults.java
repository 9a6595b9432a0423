/*
 * Holds one shared instance, a spring spec and a config object, all built at class load.
 */
package unnamed;

public final class Defaults {
    public static final Defaults INSTANCE = new Defaults();
    public static final SpringSpec defaultSpec = AnimationSpecKt.spring(0.0f, 0.0f, null, 7);
    public static final fg defaultConfig = new fg();
}
