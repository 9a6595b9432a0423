// Stand-in for kotlinx.serialization.descriptors.PrimitiveKind.
package unnamed;

/**
 * An enum here, whereas kotlinx's PrimitiveKind is a sealed SerialKind subclass.
 */
public enum PrimitiveKind {
    BOOLEAN, BYTE, CHAR, SHORT, INT, LONG, FLOAT, DOUBLE, STRING
}
