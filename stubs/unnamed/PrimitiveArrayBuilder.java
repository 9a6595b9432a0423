// Stand-in for kotlinx.serialization.internal.PrimitiveArrayBuilder (the build, growth and length).
package unnamed;

public abstract class PrimitiveArrayBuilder {
    public abstract Object toByteArray();

    public abstract void ensureCapacity(int capacity);

    public abstract int getLength();
}
