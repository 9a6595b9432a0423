// Stand-in for androidx.compose.material3's LocalColorScheme and ColorScheme.fromToken.
package unnamed;

public final class TypographyValue {
    private TypographyValue() {}

    public static final CompositionLocal LocalTypography = new CompositionLocal(new TypographyHolder());

    public static long get(TypographyHolder holder, MaterialTokens token) {
        return holder.color(token);
    }
}
