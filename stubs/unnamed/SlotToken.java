/* Compose stand-in (stubs/): the activity-result contract under HomeScreenKt's name (SlotToken(11) = GetContent). */
package unnamed;

public final class SlotToken extends Marker {
    public SlotToken(int kind) {
        super(kind);
    }
}
