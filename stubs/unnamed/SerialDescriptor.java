// Stand-in for kotlinx.serialization.descriptors.SerialDescriptor (name and kind).
package unnamed;

public interface SerialDescriptor {
    String getSerialName();

    PrimitiveKind getKind();
}
