// Compose stand-in (stubs/): Modifier.fillMaxWidth() as ToolbarContent names it.
package unnamed;

import androidx.compose.foundation.layout.FillElement;

public final class FillLayoutScope {
    public static final FillElement INSTANCE = androidx.compose.foundation.layout.b.a;
}
