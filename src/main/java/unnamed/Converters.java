/*
 * Holds two shared converter instances, created once when the class loads.
 */
package unnamed;

public abstract class Converters {
    public static final rr primaryConverter = new rr();
    public static final u20 secondaryConverter = new u20();
}
