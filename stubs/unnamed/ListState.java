/* Compose stand-in (stubs/): ActivityResultLauncher as the toolbar names it. */
package unnamed;

public interface ListState {
    void launch(Object input);
}
