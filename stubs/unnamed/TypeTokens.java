// Stand-in for the filled text field's colour tokens (FilledTextFieldTokens), under the names
// DocumentRepository.resolveTypography reads them by: each is the scheme role the text field uses in that
// constructor slot of TypographyScheme (text colours onSurface, indicator primary, errors error, ...).
package unnamed;

/**
 * Only the roles are kept: the disabled slots give plain onSurface with no disabled opacity, where
 * material3's filled text field tokens pair each with a separate opacity.
 */
public final class TypeTokens {
    private TypeTokens() {}

    public static final MaterialTokens displayLarge = MaterialTokens.onSurface;
    public static final MaterialTokens displayMedium = MaterialTokens.onSurface;
    public static final MaterialTokens displaySmall = MaterialTokens.onSurface;
    public static final MaterialTokens headlineLarge = MaterialTokens.onSurface;
    public static final MaterialTokens headlineMedium = MaterialTokens.primary;
    public static final MaterialTokens headlineSmall = MaterialTokens.error;
    public static final MaterialTokens titleLarge = MaterialTokens.primary;
    public static final MaterialTokens titleMedium = MaterialTokens.onSurfaceVariant;
    public static final MaterialTokens titleSmall = MaterialTokens.onSurface;
    public static final MaterialTokens bodyLarge = MaterialTokens.error;
    public static final MaterialTokens bodyMedium = MaterialTokens.onSurfaceVariant;
    public static final MaterialTokens bodySmall = MaterialTokens.onSurfaceVariant;
    public static final MaterialTokens labelLarge = MaterialTokens.onSurface;
    public static final MaterialTokens labelMedium = MaterialTokens.error;
    public static final MaterialTokens labelSmall = MaterialTokens.onSurfaceVariant;
    public static final MaterialTokens unfocusedTrailingIcon = MaterialTokens.onSurfaceVariant;
    public static final MaterialTokens disabledTrailingIcon = MaterialTokens.onSurface;
    public static final MaterialTokens errorTrailingIcon = MaterialTokens.error;
    public static final MaterialTokens focusedLabel = MaterialTokens.primary;
    public static final MaterialTokens unfocusedLabel = MaterialTokens.onSurfaceVariant;
    public static final MaterialTokens disabledLabel = MaterialTokens.onSurface;
    public static final MaterialTokens errorLabel = MaterialTokens.error;
    public static final MaterialTokens placeholder = MaterialTokens.onSurfaceVariant;
    public static final MaterialTokens focusedSupportingText = MaterialTokens.onSurfaceVariant;
    public static final MaterialTokens unfocusedSupportingText = MaterialTokens.onSurfaceVariant;
    public static final MaterialTokens disabledSupportingText = MaterialTokens.onSurface;
    public static final MaterialTokens errorSupportingText = MaterialTokens.error;
    public static final MaterialTokens prefix = MaterialTokens.onSurfaceVariant;
    public static final MaterialTokens suffix = MaterialTokens.onSurfaceVariant;
}
