// Stand-in for kotlinx.serialization.KSerializer (deserializing side); kotlinx's own Decoder is another type.
package unnamed;

public interface Serializer {
    Object deserialize(Decoder decoder);

    SerialDescriptor getDescriptor();
}
