// Stand-in for kotlin.Result.Failure (internal in the stdlib): a failed runCatching result.
package unnamed;

import java.io.Serializable;

public final class v11 implements Serializable {
    public final Throwable a;

    public v11(Throwable exception) {
        this.a = exception;
    }
}
