// Stand-in for a value a suspend function keeps in its frame across a suspension.
package unnamed;

public final class SavedFrame {
    public final Object value;

    public SavedFrame(Object value) {
        this.value = value;
    }
}
