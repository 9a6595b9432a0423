// Compose stand-in (stubs/): LayoutDirection.
package unnamed;

public enum LayoutDirection {
    Ltr, Rtl
}
