// Stand-in for kotlinx.serialization.json.JsonElement (sealed there, so an own root); prints through kotlinx.
package unnamed;

public abstract class JsonElement {
    abstract kotlinx.serialization.json.JsonElement toKotlinx();

    /** The JSON text. */
    @Override
    public String toString() {
        return toKotlinx().toString();
    }
}
