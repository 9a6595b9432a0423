// Stand-in for androidx.compose.foundation.layout.PaddingValues (the interface).
package unnamed;

public interface ContentPadding {
}
