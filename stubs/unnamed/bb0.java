// Stand-in for KSerializer under its shrunk name: a = deserialize, b = descriptor.
package unnamed;

public interface bb0 extends Serializer {
    Object a(hr decoder);

    z81 b();

    @Override
    default Object deserialize(Decoder decoder) {
        return a(decoder instanceof hr ? (hr) decoder : new hr(decoder.decodeString()));
    }

    @Override
    default SerialDescriptor getDescriptor() {
        return b();
    }
}
