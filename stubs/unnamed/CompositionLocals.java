/* Compose stand-in (stubs/): LocalContext (the activity) and LocalDensity (the display's). */
package unnamed;

import android.util.DisplayMetrics;

/**
 * Compose throws when these locals have no provider; here they give the composer's activity and a
 * display-derived density.
 */
public final class CompositionLocals {
    public static final CompositionLocal LocalContext = new CompositionLocal(null) {
        @Override
        protected Object current(Composer composer) {
            return composer.activity;
        }
    };

    public static final CompositionLocal localDensity = new CompositionLocal(null) {
        @Override
        protected Object current(Composer composer) {
            if (composer.density == null) {
                DisplayMetrics m = composer.activity != null ? composer.activity.getResources().getDisplayMetrics() : null;
                composer.density = m == null ? Density.of(1f, 1f) : Density.of(m.density, m.scaledDensity / m.density);
            }
            return composer.density;
        }
    };
}
