// Stand-in for androidx.compose.material3.ColorScheme: a colour per role (the baseline light scheme
// by default), and the text-field colours built from it (`current`, cached by DocumentRepository).
package unnamed;

public final class TypographyHolder {
    private static final long[] LIGHT = {
        0xFF6750A4L, 0xFFFFFFFFL, 0xFFEADDFFL, 0xFF21005DL, 0xFF625B71L, 0xFFFFFFFFL, 0xFFE8DEF8L,
        0xFF1D192BL, 0xFF7D5260L, 0xFFFFFFFFL, 0xFFFFD8E4L, 0xFFFFFBFEL, 0xFF1C1B1FL, 0xFFFFFBFEL, 0xFF1C1B1FL,
        0xFFE7E0ECL, 0xFF49454FL, 0xFF6750A4L, 0xFF313033L, 0xFFF4EFF4L, 0xFFB3261EL, 0xFFFFFFFFL, 0xFF79747EL,
        0xFFCAC4D0L, 0xFF000000L, 0xFF1C1B1FL
    };

    private final long[] colors = new long[LIGHT.length];
    public TypographyScheme current;

    public TypographyHolder() {
        for (int i = 0; i < LIGHT.length; i++) colors[i] = ColorUtils.colorOf(LIGHT[i]);
    }

    public long color(MaterialTokens role) {
        return colors[role.ordinal()];
    }
}
