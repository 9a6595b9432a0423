package unnamed;

public final class BooleanSerializer implements bb0 {
    public static final BooleanSerializer INSTANCE = new BooleanSerializer();
    /**
     * The descriptor is named "kotlin.Boolean". a() reads exactly one boolean from the decoder.
     */
    public static final az0 descriptor = new az0("kotlin.Boolean", zy0.f);

    @Override
    public final Object a(hr decoder) {
        return Boolean.valueOf(decoder.d());
    }

    @Override
    public final z81 b() {
        return descriptor;
    }
}
