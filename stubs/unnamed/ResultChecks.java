// Stand-in for kotlin.ResultKt.throwOnFailure (also knows v11, the shrunk Result.Failure).
package unnamed;

import kotlin.ResultKt;

public final class ResultChecks {
    public static void throwOnFailure(Object result) {
        if (result instanceof v11) {
            throw ResultChecks.<RuntimeException>sneaky(((v11) result).a);
        }
        ResultKt.throwOnFailure(result);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
