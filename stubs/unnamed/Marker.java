/*
 * Compose stand-in (stubs/): one R8-merged class. With no argument it is Composer.Empty (Sentinels.Empty,
 * the one instance); Marker(kind) is an activity-result contract, kind 11 = GetContent.
 */
package unnamed;

public class Marker implements EmptyStateKey {
    public final int kind;

    Marker() {
        this.kind = -1;
    }

    public Marker(int kind) {
        this.kind = kind;
    }
}
