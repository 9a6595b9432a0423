// Stand-in for kotlinx.serialization.encoding.Decoder (the members the serializers use).
package unnamed;

public interface Decoder {
    String decodeString();

    boolean decodeBoolean();
}
