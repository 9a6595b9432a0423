// Compose stand-in (stubs/): Modifier.fillMaxWidth() as ToolbarContent names it.
package unnamed;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;

public final class FillLayoutScope {
    public static final FillElement INSTANCE = SizeKt.FillWholeMaxWidth;
}
