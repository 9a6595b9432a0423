// Stand-ins for material3's text-field colour set (TextFieldColors, as TypographyScheme), a second
// 28-colour set DocumentRepository builds from the scheme (ColorScheme), and LocalTextSelectionColors
// (LocalContentColor, a bare Kotlin name there).
package unnamed

@JvmField
val LocalContentColor = CompositionLocal(LayoutDirectionHolder(ColorUtils.colorOf(0xFF6750A4L), ColorUtils.colorOf(0x666750A4L)))

class ColorScheme(
    @JvmField val surface: Long, @JvmField val fadedOnSurface: Long, @JvmField val primary: Long,
    @JvmField val onPrimary: Long, @JvmField val secondary: Long, @JvmField val contentColor: LayoutDirectionHolder,
    @JvmField val onSecondary: Long, @JvmField val error: Long, @JvmField val background: Long,
    @JvmField val fadedOnError: Long, @JvmField val onBackground: Long, @JvmField val surfaceVariant: Long,
    @JvmField val fadedOutline: Long, @JvmField val tertiary: Long, @JvmField val onTertiary: Long,
    @JvmField val inverseSurface: Long, @JvmField val fadedOnSurfaceVariant: Long, @JvmField val inverseOnSurface: Long,
    @JvmField val scrim: Long, @JvmField val outlineVariant: Long, @JvmField val fadedOnSurfaceDisabled: Long,
    @JvmField val primaryContainer: Long, @JvmField val onPrimaryContainer: Long, @JvmField val fadedOnSurfaceCopy: Long,
    @JvmField val secondaryContainer: Long, @JvmField val onSecondaryContainer: Long, @JvmField val fadedSurfaceTint: Long,
    @JvmField val tertiaryContainer: Long
)

data class TypographyScheme(
    val focusedTextColor: Long, val unfocusedTextColor: Long, val disabledTextColor: Long, val errorTextColor: Long,
    val focusedContainerColor: Long, val unfocusedContainerColor: Long, val disabledContainerColor: Long,
    val errorContainerColor: Long, val cursorColor: Long, val errorCursorColor: Long,
    val contentColor: LayoutDirectionHolder,
    val focusedIndicatorColor: Long, val unfocusedIndicatorColor: Long, val disabledIndicatorColor: Long,
    val errorIndicatorColor: Long, val focusedLeadingIconColor: Long, val unfocusedLeadingIconColor: Long,
    val disabledLeadingIconColor: Long, val errorLeadingIconColor: Long, val focusedTrailingIconColor: Long,
    val unfocusedTrailingIconColor: Long, val disabledTrailingIconColor: Long, val errorTrailingIconColor: Long,
    val focusedLabelColor: Long, val unfocusedLabelColor: Long, val disabledLabelColor: Long, val errorLabelColor: Long,
    val focusedPlaceholderColor: Long, val unfocusedPlaceholderColor: Long, val disabledPlaceholderColor: Long,
    val errorPlaceholderColor: Long, val focusedSupportingTextColor: Long, val unfocusedSupportingTextColor: Long,
    val disabledSupportingTextColor: Long, val errorSupportingTextColor: Long, val focusedPrefixColor: Long,
    val unfocusedPrefixColor: Long, val disabledPrefixColor: Long, val errorPrefixColor: Long,
    val focusedSuffixColor: Long, val unfocusedSuffixColor: Long, val disabledSuffixColor: Long,
    val errorSuffixColor: Long
)
