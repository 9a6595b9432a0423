// Compose stand-in (stubs/): Measurable, a child a measure policy measures.
package unnamed;

public interface Measurable {
    Object getParentData();

    Placeable measure(long constraints);
}
