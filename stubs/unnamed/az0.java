// Stand-in for PrimitiveSerialDescriptor under its shrunk name.
package unnamed;

public final class az0 extends PrimitiveDescriptor implements z81 {
    public az0(String serialName, PrimitiveKind kind) {
        super(serialName, kind);
    }
}
