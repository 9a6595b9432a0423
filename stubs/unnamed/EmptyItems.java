// Stand-in for kotlin.collections.EmptyList: one shared empty list under both names.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class EmptyItems {
    public static final List INSTANCE = Collections.emptyList();
    public static final List instance = INSTANCE;

    private EmptyItems() {}
}
