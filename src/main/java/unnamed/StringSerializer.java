/*
 * Supplies a singleton serializer for plain strings: deserialize reads one string from the
 * decoder, and the descriptor names a primitive string kind.
 */
package unnamed;

public final class StringSerializer implements Serializer {
    public static final StringSerializer INSTANCE = new StringSerializer();
    public static final PrimitiveDescriptor descriptor;
    static {
        // The descriptor is created once when the class loads and is shared by every call to
        // getDescriptor.
        descriptor = new PrimitiveDescriptor("kotlin.String", PrimitiveKind.STRING);

    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return decoder.decodeString();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
