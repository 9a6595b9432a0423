// Stand-in for kotlinx.coroutines.flow.StateFlow's read side.
package unnamed;

public interface ValueReader {
    Object getValue();
}
