// Stand-in for androidx.compose.material3.tokens.ColorSchemeKeyTokens: the colour roles of a scheme.
package unnamed;

/**
 * The constants are lower camel case, unlike material3's Primary and OnPrimary.
 */
public enum MaterialTokens {
    primary, onPrimary, primaryContainer, onPrimaryContainer, secondary, onSecondary, secondaryContainer,
    onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, background, onBackground, surface, onSurface,
    surfaceVariant, onSurfaceVariant, surfaceTint, inverseSurface, inverseOnSurface, error, onError, outline,
    outlineVariant, scrim, onSurfaceDisabled
}
