// Stand-in for material3 colour helpers: equality of colour sets, and a role's colour in the current scheme.
package unnamed;

import java.util.Objects;

public final class ValueEquality {
    private ValueEquality() {}

    public static boolean isEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static long resolveColor(MaterialTokens token, Composer composer) {
        return ((TypographyHolder) composer.consume(TypographyValue.LocalTypography)).color(token);
    }
}
