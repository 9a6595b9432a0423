/*
 * Combines a family of small objects tagged with an integer kind, a client for a documents web
 * service, and a few Compose drawing routines. Each DocumentRepository keeps a kind that decides
 * how formatNumber renders list markers (decimal, bijective letters or lowercase Roman numerals),
 * how isEqual compares values and what toString reports. The companion holds the shared instances,
 * the alignment constants and the Roman numeral table. Each request in the file goes through the
 * companion's sendRequest, which runs on a background dispatcher; the suspend methods build JSON
 * bodies with DocumentNode and read replies through JsonParser and JsonElements. The draw methods
 * record argument changes in bitmasks, skip their body when those bits match the unchanged
 * pattern, and register a restart lambda that replays the call.
 */
package unnamed

import androidx.compose.foundation.BorderModifierNodeElement
import androidx.compose.foundation.background
import androidx.compose.ui.draw.drawBehind

/**
 * Behaviour depends on kind only in formatNumber, isEqual and toString. The other interface
 * methods and the draw and request methods return the same result for every kind.
 */
class DocumentRepository(@JvmField val kind: Int) : ListMarkerStyle, DrawParams, BorderShape, EqualityPolicy,
    ChangeCheck, TextRangeFinder, ListReset {
    companion object {
        /**
         * Holds the token from the most recent login, which writes it as a side effect. It is a
         * plain mutable static field, so when logins overlap, whichever one finishes last decides
         * its value.
         */
        @JvmField
        var authToken: String? = null

        /**
         * Two-axis alignments given as (horizontal, vertical) biases. Across these nine constants,
         * -1 is the start or top edge, 0 the centre and 1 the end or bottom edge; for example,
         * TopEndAlignment is (1, -1).
         */
        @JvmField
        val TopStartAlignment: TextStyleKey = TextStyleKey(-1f, -1f)
        @JvmField
        val TopCenterAlignment: TextStyleKey = TextStyleKey(0f, -1f)
        @JvmField
        val TopEndAlignment: TextStyleKey = TextStyleKey(1f, -1f)
        @JvmField
        val CenterStartAlignment: TextStyleKey = TextStyleKey(-1f, 0f)
        @JvmField
        val CenterAlignment: TextStyleKey = TextStyleKey(0f, 0f)
        @JvmField
        val CenterEndAlignment: TextStyleKey = TextStyleKey(1f, 0f)
        @JvmField
        val BottomStartAlignment: TextStyleKey = TextStyleKey(-1f, 1f)
        @JvmField
        val BottomCenterAlignment: TextStyleKey = TextStyleKey(0f, 1f)
        @JvmField
        val BottomEndAlignment: TextStyleKey = TextStyleKey(1f, 1f)

        /**
         * Single-axis horizontal biases on the same -1 to 1 scale as the pairs above.
         */
        @JvmField
        val StartBias: HorizontalAlignment = HorizontalAlignment(-1f)
        @JvmField
        val CenterHorizontalBias: HorizontalAlignment = HorizontalAlignment(0f)
        @JvmField
        val EndBias: HorizontalAlignment = HorizontalAlignment(1f)

        /**
         * Single-axis vertical biases on the same scale: -1 top, 0 centre, 1 bottom.
         */
        @JvmField
        val TopBias: VerticalAlignment = VerticalAlignment(-1f)
        @JvmField
        val CenterVerticalBias: VerticalAlignment = VerticalAlignment(0f)
        @JvmField
        val BottomBias: VerticalAlignment = VerticalAlignment(1f)

        /**
         * Shared instance of kind 1. It falls into the Roman numeral branch of formatNumber and
         * the referential branch of isEqual.
         */
        @JvmField
        val DefaultStyle = DocumentRepository(1)
        @JvmField
        val NoOpPolicy: NoOpPolicyImpl = NoOpPolicyImpl()
        @JvmField
        val StyleThree: DocumentRepository = DocumentRepository(3)

        @JvmField
        val StyleFour: DocumentRepository = DocumentRepository(4)

        @JvmField
        val StyleFive: DocumentRepository = DocumentRepository(5)

        @JvmField
        val StyleSix: DocumentRepository = DocumentRepository(6)

        @JvmField
        val StyleSeven: DocumentRepository = DocumentRepository(7)

        /**
         * getLayoutDirection returns this fixed left-to-right direction for every instance.
         */
        @JvmField
        val LayoutDirectionLtr: LayoutDirection = LayoutDirection.Ltr

        @JvmField
        val DefaultDensity: DensityImpl = DensityImpl(1f, 1f)

        @JvmField
        val StyleEight: DocumentRepository = DocumentRepository(8)

        @JvmField
        val StyleNine: DocumentRepository = DocumentRepository(9)

        @JvmField
        val StyleTen: DocumentRepository = DocumentRepository(10)

        @JvmField
        val StyleEleven: DocumentRepository = DocumentRepository(11)

        @JvmField
        val StyleTwelve: DocumentRepository = DocumentRepository(12)

        @JvmField
        val StyleThirteen: DocumentRepository = DocumentRepository(13)

        @JvmField
        val StyleFourteen: DocumentRepository = DocumentRepository(14)

        @JvmField
        val StyleFifteen: DocumentRepository = DocumentRepository(15)

        @JvmField
        val StyleSixteen: DocumentRepository = DocumentRepository(16)

        @JvmField
        val StyleSeventeen: DocumentRepository = DocumentRepository(17)

        /**
         * Kind 18: isEqual always returns false and toString returns "NeverEqualPolicy".
         */
        @JvmField
        val StyleEighteen: DocumentRepository = DocumentRepository(18)

        @JvmField
        val StyleNineteen: DocumentRepository = DocumentRepository(19)

        /**
         * Kind 20 formats markers as plain decimal numbers.
         */
        @JvmField
        val StyleTwenty: DocumentRepository = DocumentRepository(20)

        /**
         * Kind 21 formats markers as lowercase letters in bijective base 26.
         */
        @JvmField
        val StyleTwentyOne: DocumentRepository = DocumentRepository(21)

        @JvmField
        val StyleTwentyTwo: DocumentRepository = DocumentRepository(22)

        /**
         * Roman values in strictly descending order, with the subtractive pairs (cm, cd, xc, xl,
         * ix, iv) placed between their neighbours. The greedy conversion in formatNumber depends
         * on this order, and its loop bound of 13 matches the number of entries.
         */
        @JvmField
        val RomanNumerals: Array<TemplateItem> = arrayOf<TemplateItem>(
            TemplateItem("m", 1000),
            TemplateItem("cm", 900),
            TemplateItem("d", 500),
            TemplateItem("cd", 400),
            TemplateItem("c", 100),
            TemplateItem("xc", 90),
            TemplateItem("l", 50),
            TemplateItem("xl", 40),
            TemplateItem("x", 10),
            TemplateItem("ix", 9),
            TemplateItem("v", 5),
            TemplateItem("iv", 4),
            TemplateItem("i", 1)
        )

        @JvmField
        val StyleTwentyThree: DocumentRepository = DocumentRepository(23)

        @JvmField
        val StyleTwentyFour: DocumentRepository = DocumentRepository(24)

        @JvmField
        val StyleTwentyFive: DocumentRepository = DocumentRepository(25)

        /**
         * Kind 26 compares by reference and names itself "ReferentialEqualityPolicy".
         */
        @JvmField
        val StyleTwentySix: DocumentRepository = DocumentRepository(26)

        @JvmField
        val StyleTwentySeven: DocumentRepository = DocumentRepository(27)

        @JvmField
        val StyleTwentyEight: DocumentRepository = DocumentRepository(28)

        @JvmField
        val StyleTwentyNine: DocumentRepository = DocumentRepository(29)

        /**
         * Resolves every colour token through the composer and builds a ColorScheme. Several token
         * colours are faded to 38% alpha before use. The content colour comes from
         * LocalContentColor rather than from a token, so the scheme follows whatever content
         * colour the caller provides.
         */
        @JvmStatic
        fun createColors(composer: Composer): ColorScheme {
            // The whole resolution runs inside one replaceable group. That group is closed just
            // before the single return, so the start and end calls stay paired.
            composer.startReplaceableGroup(-1048558231)
            val surface = ValueEquality.resolveColor(MaterialTokens.surface, composer)
            val onSurfaceToken = MaterialTokens.onSurface
            val fadedOnSurface = ColorValue.alpha(
                0.38f,
                ValueEquality.resolveColor(onSurfaceToken, composer)
            )
            val primary = ValueEquality.resolveColor(MaterialTokens.primary, composer)
            val onPrimary = ValueEquality.resolveColor(MaterialTokens.onPrimary, composer)
            val secondary = ValueEquality.resolveColor(MaterialTokens.secondary, composer)
            val contentColor = composer.consume(LocalContentColor) as LayoutDirectionHolder
            val onSecondary = ValueEquality.resolveColor(MaterialTokens.onSecondary, composer)
            val error = ValueEquality.resolveColor(MaterialTokens.error, composer)
            val fadedOnError = ColorValue.alpha(
                0.38f,
                ValueEquality.resolveColor(MaterialTokens.onError, composer)
            )
            val background = ValueEquality.resolveColor(MaterialTokens.background, composer)
            val onBackground = ValueEquality.resolveColor(MaterialTokens.onBackground, composer)
            val surfaceVariant = ValueEquality.resolveColor(MaterialTokens.surfaceVariant, composer)
            val fadedOutline =
                ColorValue.alpha(
                    0.38f,
                    ValueEquality.resolveColor(MaterialTokens.outline, composer)
                )
            val tertiary = ValueEquality.resolveColor(MaterialTokens.tertiary, composer)
            val onTertiary = ValueEquality.resolveColor(MaterialTokens.onTertiary, composer)
            val inverseSurface = ValueEquality.resolveColor(MaterialTokens.inverseSurface, composer)
            val fadedOnSurfaceVariant =
                ColorValue.alpha(
                    0.38f,
                    ValueEquality.resolveColor(MaterialTokens.onSurfaceVariant, composer)
                )
            val inverseOnSurface = ValueEquality.resolveColor(MaterialTokens.inverseOnSurface, composer)
            val scrim = ValueEquality.resolveColor(MaterialTokens.scrim, composer)
            val outlineVariant = ValueEquality.resolveColor(MaterialTokens.outlineVariant, composer)
            val fadedOnSurfaceDisabled =
                ColorValue.alpha(
                    0.38f,
                    ValueEquality.resolveColor(MaterialTokens.onSurfaceDisabled, composer)
                )
            val primaryContainer = ValueEquality.resolveColor(MaterialTokens.primaryContainer, composer)
            val onPrimaryContainer = ValueEquality.resolveColor(MaterialTokens.onPrimaryContainer, composer)
            // The onSurface token is resolved a second time, with the same 38% alpha as
            // fadedOnSurface, to fill another slot.
            val fadedOnSurfaceCopy =
                ColorValue.alpha(
                    0.38f,
                    ValueEquality.resolveColor(onSurfaceToken, composer)
                )
            val secondaryContainer =
                ValueEquality.resolveColor(
                    MaterialTokens.secondaryContainer,
                    composer
                )
            val onSecondaryContainer =
                ValueEquality.resolveColor(
                    MaterialTokens.onSecondaryContainer,
                    composer
                )
            // The constructor arguments are positional, so their order decides which slot each
            // colour fills, not the local names. For example, fadedOnError is passed after
            // background.
            val colors = ColorScheme(
                surface,
                fadedOnSurface,
                primary,
                onPrimary,
                secondary,
                contentColor,
                onSecondary,
                error,
                background,
                fadedOnError,
                onBackground,
                surfaceVariant,
                fadedOutline,
                tertiary,
                onTertiary,
                inverseSurface,
                fadedOnSurfaceVariant,
                inverseOnSurface,
                scrim,
                outlineVariant,
                fadedOnSurfaceDisabled,
                primaryContainer,
                onPrimaryContainer,
                fadedOnSurfaceCopy,
                secondaryContainer,
                onSecondaryContainer,
                ColorValue.alpha(
                    0.38f,
                    ValueEquality.resolveColor(
                        MaterialTokens.surfaceTint,
                        composer
                    )
                ),
                ValueEquality.resolveColor(
                    MaterialTokens.tertiaryContainer,
                    composer
                )
            )
            composer.endReplaceableGroup(false)
            return colors
        }

        /**
         * Replaces a document's blocks with a PUT whose JSON body holds the title as a string
         * primitive and the blocks array unchanged. The reply text is discarded, and any exception
         * from sendRequest propagates to the caller.
         */
        @JvmStatic
        suspend fun updateDocumentBlocks(
            documentId: String,
            title: String,
            blocks: ItemList
        ) {
            sendRequest(
                "PUT", "/api/documents/$documentId/blocks",
                DocumentNode(
                    mapOf(
                        Pair("title", JsonElements.primitive(title)),
                        Pair("blocks", blocks)
                    )
                ).toString()
            )
        }

        /**
         * Follows the same pattern as updateDocumentBlocks, sending the header and footer strings
         * to the meta endpoint.
         */
        @JvmStatic
        suspend fun updateDocumentMeta(
            documentId: String,
            header: String,
            footer: String
        ) {
            sendRequest(
                "PUT",
                "/api/documents/$documentId/meta",
                DocumentNode(
                    mapOf(
                        Pair("header", JsonElements.primitive(header)),
                        Pair("footer", JsonElements.primitive(footer))
                    )
                ).toString()
            )
        }

        /**
         * Reads the typography holder from the LocalTypography composition local and passes it to
         * resolveTypography, which may write a scheme back into that holder.
         */
        @JvmStatic
        fun currentTypography(composer: Composer, flags: Int): TypographyScheme =
            resolveTypography(composer.consume(TypographyValue.LocalTypography) as TypographyHolder, composer)

        /**
         * Returns the scheme cached in holder.current and rebuilds only what is needed. A cached
         * scheme is copied when its contentColor differs from LocalContentColor; a missing one is
         * built from TypeTokens and stored. Each path opens and closes its own group with a
         * distinct key, so the slot layout stays consistent when the path taken changes between
         * compositions.
         */
        @JvmStatic
        fun resolveTypography(holder: TypographyHolder, composer: Composer): TypographyScheme {
            var resolved: TypographyScheme? = holder.current
            // The empty group gives the null path a group of its own, matching the non-null path.
            if (resolved == null) {
                composer.startReplaceableGroup(523815668)
                composer.endReplaceableGroup(false)
            } else {
                composer.startReplaceableGroup(523815669)
                val contentColor = composer.consume(LocalContentColor) as LayoutDirectionHolder
                // Only the contentColor slot is replaced; every other field is passed through in
                // its positional order. The copy is written back so that later calls with the same
                // content colour return it without copying again.
                if (!ValueEquality.isEqual(resolved.contentColor, contentColor)) {
                    resolved = resolved.copy(
                        resolved.focusedTextColor, resolved.unfocusedTextColor, resolved.disabledTextColor,
                        resolved.errorTextColor, resolved.focusedContainerColor, resolved.unfocusedContainerColor,
                        resolved.disabledContainerColor, resolved.errorContainerColor, resolved.cursorColor,
                        resolved.errorCursorColor, contentColor, resolved.focusedIndicatorColor,
                        resolved.unfocusedIndicatorColor, resolved.disabledIndicatorColor,
                        resolved.errorIndicatorColor, resolved.focusedLeadingIconColor,
                        resolved.unfocusedLeadingIconColor, resolved.disabledLeadingIconColor,
                        resolved.errorLeadingIconColor, resolved.focusedTrailingIconColor,
                        resolved.unfocusedTrailingIconColor, resolved.disabledTrailingIconColor,
                        resolved.errorTrailingIconColor, resolved.focusedLabelColor, resolved.unfocusedLabelColor,
                        resolved.disabledLabelColor, resolved.errorLabelColor, resolved.focusedPlaceholderColor,
                        resolved.unfocusedPlaceholderColor, resolved.disabledPlaceholderColor,
                        resolved.errorPlaceholderColor, resolved.focusedSupportingTextColor,
                        resolved.unfocusedSupportingTextColor, resolved.disabledSupportingTextColor,
                        resolved.errorSupportingTextColor, resolved.focusedPrefixColor, resolved.unfocusedPrefixColor,
                        resolved.disabledPrefixColor, resolved.errorPrefixColor, resolved.focusedSuffixColor,
                        resolved.unfocusedSuffixColor, resolved.disabledSuffixColor, resolved.errorSuffixColor
                    )
                    holder.current = resolved
                }
                composer.endReplaceableGroup(false)
            }
            // A cached scheme and a freshly copied one both return here. Only a holder with no
            // scheme reaches the defaults below.
            if (resolved != null) {
                composer.startReplaceableGroup(1540922576)
                composer.endReplaceableGroup(false)
                return resolved
            }
            // The defaults are built inside their own keyed group, separate from the cache paths
            // above.
            composer.startReplaceableGroup(1541116791)
            val transparent = ColorValue.Transparent
            // Each slot reads its token from the holder, except for three kinds of slot. The fifth
            // to eighth slots get Transparent, the contentColor slot takes LocalContentColor, and
            // several slots are faded to 38% alpha (one slot to 12%). The placeholder, prefix and
            // suffix tokens each fill several slots.
            val defaults = TypographyScheme(
                TypographyValue.get(holder, TypeTokens.displayLarge),
                TypographyValue.get(holder, TypeTokens.displayMedium),
                ColorValue.alpha(0.38f, TypographyValue.get(holder, TypeTokens.displaySmall)),
                TypographyValue.get(holder, TypeTokens.headlineLarge),
                transparent,
                transparent,
                transparent,
                transparent,
                TypographyValue.get(holder, TypeTokens.headlineMedium),
                TypographyValue.get(holder, TypeTokens.headlineSmall),
                composer.consume(LocalContentColor) as LayoutDirectionHolder,
                TypographyValue.get(holder, TypeTokens.titleLarge),
                TypographyValue.get(holder, TypeTokens.titleMedium),
                ColorValue.alpha(0.12f, TypographyValue.get(holder, TypeTokens.titleSmall)),
                TypographyValue.get(holder, TypeTokens.bodyLarge),
                TypographyValue.get(holder, TypeTokens.bodyMedium),
                TypographyValue.get(holder, TypeTokens.bodySmall),
                ColorValue.alpha(0.38f, TypographyValue.get(holder, TypeTokens.labelLarge)),
                TypographyValue.get(holder, TypeTokens.labelMedium),
                TypographyValue.get(holder, TypeTokens.labelSmall),
                TypographyValue.get(holder, TypeTokens.unfocusedTrailingIcon),
                ColorValue.alpha(0.38f, TypographyValue.get(holder, TypeTokens.disabledTrailingIcon)),
                TypographyValue.get(holder, TypeTokens.errorTrailingIcon),
                TypographyValue.get(holder, TypeTokens.focusedLabel),
                TypographyValue.get(holder, TypeTokens.unfocusedLabel),
                ColorValue.alpha(0.38f, TypographyValue.get(holder, TypeTokens.disabledLabel)),
                TypographyValue.get(holder, TypeTokens.errorLabel),
                TypographyValue.get(holder, TypeTokens.placeholder),
                TypographyValue.get(holder, TypeTokens.placeholder),
                ColorValue.alpha(0.38f, TypographyValue.get(holder, TypeTokens.displaySmall)),
                TypographyValue.get(holder, TypeTokens.placeholder),
                TypographyValue.get(holder, TypeTokens.focusedSupportingText),
                TypographyValue.get(holder, TypeTokens.unfocusedSupportingText),
                ColorValue.alpha(0.38f, TypographyValue.get(holder, TypeTokens.disabledSupportingText)),
                TypographyValue.get(holder, TypeTokens.errorSupportingText),
                TypographyValue.get(holder, TypeTokens.prefix),
                TypographyValue.get(holder, TypeTokens.prefix),
                ColorValue.alpha(0.38f, TypographyValue.get(holder, TypeTokens.prefix)),
                TypographyValue.get(holder, TypeTokens.prefix),
                TypographyValue.get(holder, TypeTokens.suffix),
                TypographyValue.get(holder, TypeTokens.suffix),
                ColorValue.alpha(0.38f, TypographyValue.get(holder, TypeTokens.suffix)),
                TypographyValue.get(holder, TypeTokens.suffix)
            )
            // Stored so the next call returns it through the cache path instead of rebuilding it.
            holder.current = defaults
            composer.endReplaceableGroup(false)
            return defaults
        }

        /**
         * Builds a RequestTask from path, method and body, runs it on AppDispatchers.background
         * through ColorUtils.runOn, and suspends until the response text is returned. RequestTask
         * takes the path before the method, the reverse of this method's parameter order.
         */
        @JvmStatic
        suspend fun sendRequest(
            method: String,
            path: String,
            body: String?
        ): String = ColorUtils.runOn(AppDispatchers.background, RequestTask(path, method, body, null, 0))

        /**
         * GET requests are sent with a null body.
         */
        @JvmStatic
        suspend fun sendGetRequest(path: String): String = sendRequest("GET", path, null)

        /**
         * Asks the server to restore the version saved at the given timestamp. The timestamp is
         * sent as a JsonNumber built from the Long, the same kind of value that
         * fetchDocumentVersions reads from each version's ts field.
         */
        @JvmStatic
        suspend fun restoreDocumentVersion(
            documentId: String,
            timestamp: Long
        ) {
            sendRequest(
                "POST",
                "/api/documents/$documentId/restore",
                DocumentNode(
                    mapOf(
                        Pair(
                            "ts",
                            JsonNumber(
                                timestamp,
                                false
                            )
                        )
                    )
                ).toString()
            )
        }
    }

    /**
     * Lists saved versions. The reply is read as an object holding a versions array, and each
     * entry must carry a ts primitive parsed as a Long; saved defaults to an empty string when
     * absent. A missing versions or ts key throws a NullPointerException from the !! operator.
     */
    suspend fun fetchDocumentVersions(documentId: String): List<DocumentVersion> {
        val response = sendGetRequest("/api/documents/$documentId/versions")
        val versions = JsonElements.asObject(JsonParser.Default.parse(response)).get("versions")!!
        return JsonElements.asArray(versions).items.map { item ->
            val node = JsonElements.asObject(item)
            val timestamp = JsonElements.asPrimitive(node.get("ts")!!)
            DocumentVersion(
                try {
                    NumberReader(timestamp.value).readLong()
                } catch (e: JsonParseException) {
                    // A ts that NumberReader cannot read becomes a NumberFormatException carrying
                    // the parser's message, so callers see a standard exception type.
                    throw NumberFormatException(e.message)
                },
                node.get("saved")?.let { json -> JsonElements.asPrimitive(json).value } ?: ""
            )
        }
    }

    /**
     * Every marker gets the same ". " suffix whatever the index, so formatNumber(3) with kind 20
     * plus this suffix reads "3. ".
     */
    override fun getSuffix(index: Int): String {
        return ". "
    }

    /**
     * Returns the shared DefaultDensity built from (1f, 1f), so every call returns the same
     * instance.
     */
    override fun getSize(): Density = DefaultDensity

    override fun getIntrinsicSize(): Long = 9205357640488583168L

    /**
     * Chooses the marker text by kind: 20 gives plain decimal, 21 gives lowercase letters, and
     * every other kind gives lowercase Roman numerals. The decimal branch prints any Int
     * unchanged, so -2 gives "-2".
     */
    override fun formatNumber(number: Int, level: Int): String {
        return when (kind) {
            20 -> number.toString()
            21 -> {
                // Zero and negative numbers have no letter form, so they fall back to "a", the
                // same marker as 1.
                if (number <= 0) {
                    'a'.toString()
                } else {
                    // Bijective base 26: 1 -> a, 26 -> z, 27 -> aa
                    var remaining = number
                    val sb = StringBuilder()
                    while (remaining > 0) {
                        // Decrementing before each digit is what makes the numbering bijective.
                        // For 28: the value becomes 27, 27 % 26 = 1 gives "b", and 27 / 26 = 1;
                        // then 1 becomes 0 and gives "a", which is inserted in front, so the
                        // result is "ab". Digits are prepended because the least significant one
                        // is produced first.
                        remaining--
                        sb.insert(0, (remaining % 26 + 97).toChar())
                        remaining /= 26
                    }
                    sb.toString()
                }
            }
            else -> {
                // Zero and negative numbers have no Roman form, so they fall back to "i", the same
                // marker as 1.
                if (number <= 0) {
                    "i"
                } else {
                    var remaining = number
                    val sb = StringBuilder()
                    val romanNumerals = DocumentRepository.RomanNumerals
                    // Greedy conversion over the descending table. For 1994: m leaves 994, cm
                    // leaves 94, xc leaves 4 and iv leaves 0, giving "mcmxciv". Large values
                    // simply repeat m, so 4000 gives "mmmm".
                    for (i in 0 until 13) {
                        val numeral = romanNumerals[i]
                        // The table entries' components are cast here, so each TemplateItem in
                        // RomanNumerals must hold a String symbol first and a Number value second,
                        // or the cast throws.
                        val symbol = numeral.first as String
                        val value = (numeral.second as Number).toInt()
                        while (remaining >= value) {
                            sb.append(symbol)
                            remaining -= value
                        }
                    }
                    sb.toString()
                }
            }
        }
    }

    /**
     * Kind 18 reports no two values as equal, not even a value compared with itself. Every other
     * kind compares by reference, so two equal but distinct objects count as different.
     */
    override fun isEqual(first: Any?, second: Any?): Boolean =
        when (kind) {
            18 -> false
            else -> first === second
        }

    /**
     * Every kind resets by calling clear on the given list.
     */
    override fun reset(list: ResettableList) = list.clear()

    /**
     * Takes the paragraph from the scope's payload, which must be a TextMeasureHolder or the cast
     * throws. The width and height that IntOffsetValue reports for the text at offset are packed
     * into one Long through SizeUtils.pack.
     */
    override fun measureText(scope: TextMeasureScope, offset: Int): Long {
        val paragraph = (scope.payload as TextMeasureHolder).paragraph
        val paragraphIntrinsics = paragraph.intrinsics
        val text = paragraphIntrinsics.text

        return SizeUtils.pack(IntOffsetValue.width(text, offset), IntOffsetValue.height(text, offset))
    }

    /**
     * Every kind reports the shared left-to-right direction.
     */
    override fun getLayoutDirection(): LayoutDirection = LayoutDirectionLtr

    /**
     * Draws a box with a border and a fill that follow enabled and the Boolean held by state. When
     * disabled it uses the disabled colours and the inactive width. When enabled, the active flag
     * picks the focused or unfocused colours and the active or inactive width. Bits 8, 64 and 128
     * of defaults ask for the empty modifier, an active width of 2.0 and an inactive width of 1.0.
     */
    fun drawSwitch(
        enabled: Boolean,
        state: SwitchState,
        modifier: ModifierChain,
        colors: TypographyScheme,
        shape: BorderShape,
        activeWidth: Float,
        inactiveWidth: Float,
        composer: Composer,
        flags: Int,
        defaults: Int
    ) {
        composer.startRestartGroup(1035477640)
        // dirty packs change bits for each argument: a tracked argument ORs in the larger value
        // when composer.changed reports a change and the smaller one otherwise. These bits are
        // merged with the caller's flags, and a constant false is also tracked.
        var dirty = (if (composer.changed(enabled)) 4 else 2) or flags or
                (if (composer.changed(false)) 32 else 16) or
                (if (composer.changed(state)) 256 else 128)
        // Bit 8 of defaults means the modifier is defaulted. In that case its change check is
        // skipped, it is marked as settled, and it is replaced with EmptyModifier further down.
        val modifierDefault = defaults and 8
        var currentModifier: ModifierChain
        if (modifierDefault != 0) {
            dirty = dirty or 3072
            currentModifier = modifier
        } else if ((flags and 3072) == 0) {
            currentModifier = modifier
            dirty = dirty or (if (composer.changed(modifier)) 2048 else 1024)
        } else {
            currentModifier = modifier
        }
        dirty = dirty or
                (if (composer.changed(colors)) 16384 else 8192) or
                (if (composer.changed(shape)) 131072 else 65536)
        var activeBorderWidth = activeWidth
        var inactiveBorderWidth = inactiveWidth
        // A width is checked for changes only when the caller's flags leave its bits clear. A
        // width whose default is requested always records the smaller, unchanged value.
        if ((flags and 1572864) == 0) {
            dirty = dirty or
                    (if ((defaults and 64) == 0 && composer.changed(activeBorderWidth)) 1048576 else 524288)
        }
        if ((flags and 12582912) == 0) {
            dirty = dirty or
                    (if ((defaults and 128) == 0 && composer.changed(inactiveBorderWidth)) 8388608 else 4194304)
        }
        // The body is skipped only when the masked dirty value equals the given pattern and the
        // composer reports that it is skipping. In that case the previous output is kept.
        if ((dirty and 38347923) == 38347922 && composer.skipping()) {
            composer.skipToGroupEnd()
        } else {
            composer.startDefaultsGroup()
            // When the caller's flags mark defaults as already applied and they are still valid,
            // nothing is recomputed and the passed widths stay. The width bits of any defaulted
            // width are still cleared, as on the other path.
            if ((flags and 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd()
                if ((defaults and 64) != 0) {
                    dirty = dirty and -3670017
                }
                if ((defaults and 128) != 0) {
                    dirty = dirty and -29360129
                }
            } else {
                // Fresh defaults are applied one by one, each only when its bit in defaults is
                // set: EmptyModifier for the modifier, 2.0 for the active width and 1.0 for the
                // inactive width.
                if (modifierDefault != 0) {
                    currentModifier = EmptyModifier.INSTANCE
                }
                if ((defaults and 64) != 0) {
                    dirty = dirty and -3670017
                    activeBorderWidth = 2.0f
                }
                if ((defaults and 128) != 0) {
                    dirty = dirty and -29360129
                    inactiveBorderWidth = 1.0f
                }
            }
            composer.endDefaultsGroup()
            // The state's value must be a Boolean, or the cast throws. It decides the active look
            // for the border and the fill below.
            val active = ColorUtils.get(state, composer, (dirty shr 6) and 14).value as Boolean
            val borderColor = if (!enabled) {
                colors.disabledIndicatorColor
            } else if (active) {
                colors.focusedIndicatorColor
            } else {
                colors.unfocusedIndicatorColor
            }
            val effects = MotionToken.FastEffects
            val effectsSpec = SpringSpec.get(effects, composer)
            // When enabled, the border colour animates towards its target with the fast-effects
            // spring; when disabled, it holds a colour kept through StateFactory. The distinct
            // group keys keep the remembered slots of the two branches apart when enabled flips.
            val colorState = if (enabled) {
                composer.startReplaceableGroup(1024898126)
                val animated = ColorAnimation.animate(borderColor, effectsSpec, composer, 0)
                composer.endReplaceableGroup(false)
                animated
            } else {
                composer.startReplaceableGroup(1024978881)
                val fixed = StateFactory.remember(ColorValue(borderColor), composer)
                composer.endReplaceableGroup(false)
                fixed
            }
            val spatialSpec = SpringSpec.get(MotionToken.FastSpatial, composer)
            // The width follows the same split. When enabled, a float animates towards the active
            // or inactive width; when disabled, the inactive width is held fixed.
            val widthState = if (enabled) {
                composer.startReplaceableGroup(1025160293)
                val animated = FloatAnimation.animate(
                    if (active) activeBorderWidth else inactiveBorderWidth,
                    spatialSpec,
                    composer,
                    0
                )
                composer.endReplaceableGroup(false)
                animated
            } else {
                composer.startReplaceableGroup(1025342356)
                val fixed = StateFactory.remember(DpValue(inactiveBorderWidth), composer)
                composer.endReplaceableGroup(false)
                fixed
            }
            val width = (widthState.value as DpValue).value
            val color = (colorState.value as ColorValue).value
            // The current width and colour are combined into one BorderValue with a BorderColor
            // brush. It supplies the width and the brush for the border modifier below.
            val borderState = StateFactory.remember(BorderValue(width, BorderColor(color)), composer)
            // The fill uses the container colours with the same disabled, active or inactive
            // choice as the border. Unlike the border colour and width, it is animated whether or
            // not the switch is enabled.
            val fillState = ColorAnimation.animate(
                if (!enabled) {
                    colors.disabledContainerColor
                } else if (active) {
                    colors.focusedContainerColor
                } else {
                    colors.unfocusedContainerColor
                },
                SpringSpec.get(effects, composer),
                composer,
                0
            )
            val border = borderState.value as BorderValue
            val borderWidth = border.width
            val brush = border.brush
            // The border is appended to the resolved modifier, and the fill is drawn behind the
            // content in the same shape. FillColorSource receives a reference to fillState's value
            // rather than a snapshot of it.
            val bordered = currentModifier.then(BorderModifierNodeElement(borderWidth, brush, shape))
            val fillColor = FillColorSource(fillState::value)
            ComposeHelpers.box(bordered.drawBehind(DrawLambda(shape, 3, fillColor)), composer, 0)
        }
        // The restart lambda replays the call with the resolved modifier and widths and the
        // original flags and defaults.
        composer.endRestartGroup()?.updateScope = { nextComposer, _ ->
            drawSwitch(
                enabled, state, currentModifier, colors, shape, activeBorderWidth, inactiveBorderWidth,
                nextComposer, flags, defaults
            )
        }
    }

    /**
     * Widens the bounds vertically by density.toPx(30.0f) at both the top and the bottom and keeps
     * the width. If toPx(30) returns 60, a 100 by 40 size gives the rect (0, -60, 100, 100).
     */
    override fun calculateOffset(size: Long, layoutDirection: LayoutDirection, density: Density): IntOffsetValue {
        val inset = density.toPx(30.0f)
        // size holds the width's float bits in its upper 32 bits and the height's in its lower 32.
        // Float.fromBits reinterprets those bits rather than converting an integer.
        val width = Float.fromBits((size shr 32).toInt())
        val height = Float.fromBits((size and 0xffffffffL).toInt())
        return OffsetValue(RectValue(0.0f, -inset, width, height + inset))
    }

    /**
     * Returns false for every pair and every kind, whatever isEqual would return.
     */
    override fun neverEqual(first: Any?, second: Any?): Boolean =
        false

    /**
     * Filters the text, wraps the leading icon when one is given, and passes everything to
     * ChipRecompose.measure with the change bits repacked into that call's two flag words. The
     * filter result is cached in the composer's remembered slot.
     */
    fun drawMenuItem(
        text: String,
        icon: Modifier,
        selected: Boolean,
        enabled: Boolean,
        filter: TextFilter,
        state: SwitchState,
        leadingIcon: Modifier?,
        trailingIcon: Modifier?,
        colors: TypographyScheme,
        padding: ContentPadding,
        content: ComposableBlock,
        composer: Composer,
        flags: Int
    ) {
        composer.startRestartGroup(-350442135)
        // An argument whose bit pair in flags is already non-zero keeps the caller's change bits.
        // Only arguments whose pair is zero are compared here, with instance checks for the
        // modifiers and lambdas.
        var dirty = if ((flags and 6) == 0) (if (composer.changed(text)) 4 else 2) or flags else flags
        if ((flags and 48) == 0) {
            dirty = dirty or (if (composer.changedInstance(icon)) 32 else 16)
        }
        if ((flags and 384) == 0) {
            dirty = dirty or (if (composer.changed(selected)) 256 else 128)
        }
        if ((flags and 3072) == 0) {
            dirty = dirty or (if (composer.changed(enabled)) 2048 else 1024)
        }
        if ((flags and 24576) == 0) {
            dirty = dirty or (if (composer.changed(filter)) 16384 else 8192)
        }
        if ((flags and 196608) == 0) {
            dirty = dirty or (if (composer.changed(state)) 131072 else 65536)
        }
        if ((flags and 1572864) == 0) {
            dirty = dirty or (if (composer.changed(false)) 1048576 else 524288)
        }
        if ((flags and 12582912) == 0) {
            dirty = dirty or (if (composer.changedInstance(leadingIcon)) 8388608 else 4194304)
        }
        if ((flags and 100663296) == 0) {
            dirty = dirty or (if (composer.changedInstance(trailingIcon)) 67108864 else 33554432)
        }
        if ((flags and 805306368) == 0) {
            dirty = dirty or (if (composer.changedInstance(null)) 536870912 else 268435456)
        }
        // A second word holds the remaining arguments. Every check in it except colors is made
        // against null, and 14155776 and 65536 are ORed in unconditionally.
        val dirty1 = 14155776 or
                (if (composer.changedInstance(null)) 4 else 2) or
                (if (composer.changedInstance(null)) 32 else 16) or
                (if (composer.changedInstance(null)) 256 else 128) or
                (if (composer.changedInstance(null)) 2048 else 1024) or
                (if (composer.changed(colors)) 16384 else 8192) or
                65536
        var currentPadding: ContentPadding
        // Skips only when both words match their unchanged patterns and the composer can skip. The
        // skip path keeps the passed padding, so the restart lambda replays it.
        if ((dirty and 306783379) == 306783378 && (dirty1 and 4793491) == 4793490 && composer.skipping()) {
            composer.skipToGroupEnd()
            currentPadding = padding
        } else {
            composer.startDefaultsGroup()
            val defaultsDirty: Int
            // The same mask is applied to the second word on both paths. The passed padding is
            // kept only on the applied-defaults path; otherwise it is replaced by 16 on every
            // side.
            if ((flags and 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd()
                defaultsDirty = dirty1 and -458753
                currentPadding = padding
            } else {
                currentPadding = PaddingValues(16.0f, 16.0f, 16.0f, 16.0f)
                defaultsDirty = dirty1 and -458753
            }
            composer.endDefaultsGroup()
            // invalid is 1 when the text's change bits equal 4 or the filter's bits equal 16384,
            // the values recorded above when changed reports a change.
            val invalid = (if ((dirty and 14) == 4) 1 else 0) or (if ((dirty and 57344) != 16384) 0 else 1)
            var filtered = composer.rememberedValue()
            // The filter runs again only when invalid is set or nothing has been remembered yet.
            // Otherwise the cached result is reused, even if other arguments changed.
            if (invalid != 0 || filtered === ComposerState.EMPTY) {
                filtered = filter.filter(DocumentSpec(text, null, 6))
                composer.updateRememberedValue(filtered)
            }
            // The remembered value must be a FilteredText. Its text content, not the raw text
            // argument, is what gets displayed.
            val displayText = (filtered as FilteredText).text.content
            val slots = SlotState()
            // A null leading icon gives a null label slot. Otherwise the icon is wrapped with
            // ItemLambda into a composable lambda. Each path has its own keyed group.
            val labelBlock = if (leadingIcon == null) {
                composer.startReplaceableGroup(-1340621437)
                composer.endReplaceableGroup(false)
                null
            } else {
                composer.startReplaceableGroup(-1340621436)
                val block = LambdaFactory.composableLambda(790581763, ItemLambda(2, leadingIcon), composer)
                composer.endReplaceableGroup(false)
                block
            }
            val shifted = dirty shr 9
            val defaultsShifted = defaultsDirty shl 21
            // Both flag words are rebuilt by shifting and masking dirty and defaultsDirty so that
            // each argument's bits line up with this call's argument order. Reordering the
            // arguments means moving these masks as well.
            ChipRecompose.measure(
                displayText, icon, slots, labelBlock, trailingIcon, enabled, selected, state, currentPadding,
                colors, content, composer,
                ((dirty shl 3) and 0x380) or 6 or (shifted and 0x70000) or (shifted and 0x380000) or
                        (defaultsShifted and 0x1c00000) or (defaultsShifted and 0xe000000) or
                        (defaultsShifted and 0x70000000),
                ((defaultsDirty shr 9) and 0xe) or ((dirty shr 6) and 0x70) or (dirty and 0x380) or
                        (shifted and 0x1c00) or ((dirty shr 3) and 0xe000) or ((defaultsDirty shl 6) and 0x380000) or
                        0xc00000
            )
        }
        // The replay uses currentPadding, which holds whichever padding the last run settled on.
        composer.endRestartGroup()?.updateScope = { nextComposer, _ ->
            drawMenuItem(
                text, icon, selected, enabled, filter, state, leadingIcon, trailingIcon, colors, currentPadding,
                content, nextComposer, flags
            )
        }
    }

    /**
     * Draws a clickable box filled with colors.primary in the given shape. enabled and state reach
     * only the CardClick handler, not the fill.
     */
    fun drawCard(enabled: Boolean, state: SwitchState, colors: ColorScheme, shape: BorderShape, composer: Composer, flags: Int) {
        composer.startRestartGroup(-718152621)
        val dirty = (if (composer.changed(enabled)) 4 else 2) or
                flags or
                (if (composer.changed(false)) 32 else 16) or
                (if (composer.changed(state)) 256 else 128) or
                (if (composer.changed(colors)) 2048 else 1024) or
                (if (composer.changed(shape)) 16384 else 8192)
        if ((dirty and 74899) == 74898 && composer.skipping()) {
            composer.skipToGroupEnd()
        } else {
            composer.startDefaultsGroup()
            // This function has no defaulted arguments, so the defaults group does nothing beyond
            // skipping when the caller marks defaults as applied.
            if ((flags and 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd()
            }
            composer.endDefaultsGroup()
            composer.startReplaceableGroup(2024585902)
            val borderColor = colors.primary
            // The primary colour is kept through StateFactory as a ColorValue, then read back as
            // its raw value for the background.
            val colorState = StateFactory.remember(ColorValue(borderColor), composer)
            composer.endReplaceableGroup(false)
            val color = (colorState.value as ColorValue).value
            val filled = EmptyModifier.INSTANCE.background(color, shape)
            ComposeHelpers.box(
                ColorUtils.clickable(filled, CardClick(enabled, state, colors)),
                composer,
                0
            )
        }
        // The replay passes the same arguments and flags.
        composer.endRestartGroup()?.updateScope = { nextComposer, _ ->
            drawCard(enabled, state, colors, shape, nextComposer, flags)
        }
    }

    /**
     * Forwards its arguments to ToolbarContent.draw and supplies a trailing slot built from
     * ToolbarTrailing(enabled, state, colors, shape). The passed trailing is kept only when the
     * body is skipped or the caller marks defaults as already applied.
     */
    fun drawToolbar(
        s: String,
        modifier1: Modifier,
        enabled: Boolean,
        modifier2: TextFilter,
        state: SwitchState,
        shape: BorderShape,
        colors: ColorScheme,
        padding: ContentPadding,
        trailing: Modifier,
        composer: Composer,
        flags: Int
    ) {
        composer.startRestartGroup(1025457586)
        // Change tracking works as in drawMenuItem: an argument is compared only when its bit pair
        // in flags is zero. Several slots are checked against constant false or null.
        var dirty = if ((flags and 6) == 0) (if (composer.changed(s)) 4 else 2) or flags else flags
        if ((flags and 48) == 0) {
            dirty = dirty or (if (composer.changedInstance(modifier1)) 32 else 16)
        }
        if ((flags and 384) == 0) {
            dirty = dirty or (if (composer.changed(enabled)) 256 else 128)
        }
        if ((flags and 3072) == 0) {
            dirty = dirty or (if (composer.changed(false)) 2048 else 1024)
        }
        if ((flags and 24576) == 0) {
            dirty = dirty or (if (composer.changed(modifier2)) 16384 else 8192)
        }
        if ((flags and 196608) == 0) {
            dirty = dirty or (if (composer.changed(state)) 131072 else 65536)
        }
        if ((flags and 1572864) == 0) {
            dirty = dirty or (if (composer.changed(false)) 1048576 else 524288)
        }
        if ((flags and 12582912) == 0) {
            dirty = dirty or (if (composer.changedInstance(null)) 8388608 else 4194304)
        }
        if ((flags and 100663296) == 0) {
            dirty = dirty or (if (composer.changedInstance(null)) 67108864 else 33554432)
        }
        if ((flags and 805306368) == 0) {
            dirty = dirty or (if (composer.changedInstance(null)) 536870912 else 268435456)
        }
        // The second word covers shape, colors and padding, plus constant bits ORed in.
        val dirty1 = 1572864 or
                (if (composer.changedInstance(null)) 4 else 2) or
                (if (composer.changedInstance(null)) 32 else 16) or
                (if (composer.changed(shape)) 256 else 128) or
                (if (composer.changed(colors)) 2048 else 1024) or
                (if (composer.changed(padding)) 16384 else 8192) or
                196608
        var currentTrailing: Modifier
        if ((dirty and 306783379) == 306783378 && (dirty1 and 599187) == 599186 && composer.skipping()) {
            composer.skipToGroupEnd()
            currentTrailing = trailing
        } else {
            composer.startDefaultsGroup()
            if ((flags and 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd()
                currentTrailing = trailing
            } else {
                // The trailing slot is rebuilt as a composable lambda that captures enabled,
                // state, colors and shape, and it replaces whatever trailing was passed.
                currentTrailing = LambdaFactory.composableLambda(
                    1172008605,
                    ToolbarTrailing(enabled, state, colors, shape),
                    composer
                )
            }
            composer.endDefaultsGroup()
            val shiftedLeft = dirty shl 3
            val shiftedRight = dirty shr 9
            val defaultsShifted = dirty1 shl 21
            // The flags are repacked to suit ToolbarContent.draw's parameter order, which differs
            // from this method's: modifier2 comes before enabled, and padding before colors.
            ToolbarContent.draw(
                s, modifier1, modifier2, enabled, state, padding, colors, currentTrailing, composer,
                (shiftedLeft and 0x380) or ((shiftedLeft and 0x70) or 6) or ((dirty shr 3) and 0x1c00) or
                        (shiftedRight and 0xe000) or (shiftedRight and 0x70000) or (shiftedRight and 0x380000) or
                        (defaultsShifted and 0x1c00000) or (defaultsShifted and 0xe000000) or
                        ((dirty shl 18) and 0x70000000),
                ((dirty1 shl 3) and 0xe000) or
                        (((dirty shr 6) and 0xe) or ((dirty shr 15) and 0x70) or (shiftedRight and 0x380) or
                                ((dirty1 shr 3) and 0x1c00)) or
                        0x30000
            )
        }
        // The replay uses currentTrailing, so a restart reuses the trailing slot chosen on the
        // last run.
        composer.endRestartGroup()?.updateScope = { nextComposer, _ ->
            drawToolbar(
                s, modifier1, enabled, modifier2, state, shape, colors, padding, currentTrailing,
                nextComposer, flags
            )
        }
    }

    /**
     * Fetches the update information for the Android documents client and returns the parsed
     * object without reading any field.
     */
    suspend fun fetchUpdates(): Any {
        return JsonElements.asObject(
            JsonParser.Default.parse(sendGetRequest("/api/updates?client=android&app=documents"))
        )
    }

    /**
     * Creates a document tagged with app "documents" and returns the string value of the id in the
     * reply. A reply without an id throws a NullPointerException from the !! operator.
     */
    suspend fun createDocument(
        title: String,
        content: DocumentNode
    ): String? {
        return JsonElements.asPrimitive(
            JsonElements.asObject(
                JsonParser.Default.parse(
                    sendRequest(
                        "POST",
                        "/api/documents",
                        DocumentNode(
                            mapOf(
                                Pair("app", JsonElements.primitive("documents")),
                                Pair(
                                    "title",
                                    JsonElements.primitive(title)
                                ),
                                Pair("content", content)
                            )
                        ).toString()
                    )
                )
            ).get("id")!!
        ).value
    }

    /**
     * Loads a document's title and blocks into a TemplateItem. A missing title becomes an empty
     * string and missing blocks become an ItemList over EmptyItems, so callers always receive both
     * parts.
     */
    suspend fun fetchDocument(documentId: String): TemplateItem {
        return JsonElements.asObject(
            JsonParser.Default.parse(
                sendGetRequest(
                    "/api/documents/$documentId/blocks"
                )
            )
        ).let { node ->
            TemplateItem(
                node.get("title")?.let { json -> JsonElements.asPrimitive(json).value } ?: "",
                node.get("blocks")?.let { json -> JsonElements.asArray(json) } ?: ItemList(EmptyItems.INSTANCE)
            )
        }
    }

    /**
     * Lists drive files for the documents app. Only the files array is required; each field has a
     * default when absent: id and ext become "", title becomes "Untitled", size becomes 0 and kind
     * becomes "File".
     */
    suspend fun fetchDriveFiles(): List<DriveFile> {
        return JsonElements.asArray(
            JsonElements.asObject(
                JsonParser.Default.parse(
                    sendGetRequest(
                        "/api/drive/files?app=documents"
                    )
                )
            ).get("files")!!
        ).items.map { item ->
            JsonElements.asObject(item).let { node ->
                DriveFile(
                    node.get("id")?.let { json -> JsonElements.asPrimitive(json).value } ?: "",
                    node.get("title")?.let { json -> JsonElements.asPrimitive(json).value } ?: "Untitled",
                    node.get("ext")?.let { json -> JsonElements.asPrimitive(json).value } ?: "",
                    node.get("size")?.let { json ->
                        val size = JsonElements.asPrimitive(json)
                        // An unreadable size becomes null inside the let, so the elvis operator
                        // turns both a missing and a malformed size into 0L. In
                        // fetchDocumentVersions, by contrast, a bad ts throws.
                        try {
                            NumberReader(size.value).readLong()
                        } catch (e: JsonParseException) {
                            null
                        }
                    } ?: 0L,
                    node.get("kind")?.let { json -> JsonElements.asPrimitive(json).value } ?: "File"
                )
            }
        }
    }

    /**
     * Asks the server to import the drive file with the given id and returns the id field of the
     * reply, which must be present.
     */
    suspend fun importDriveFile(
        fileId: String
    ): String? {
        return JsonElements.asPrimitive(
            JsonElements.asObject(
                JsonParser.Default.parse(
                    sendRequest(
                        "POST", "/api/drive/import", DocumentNode(
                            mapOf(
                                Pair(
                                    "file_id",
                                    JsonElements.primitive(fileId)
                                )
                            )
                        ).toString()
                    )
                )
            ).get("id")!!
        ).value
    }

    /**
     * Only kinds 18 and 26 have their own names; every other kind falls back to the default
     * toString of Any.
     */
    override fun toString(): String =
        when (kind) {
            18 -> "NeverEqualPolicy"
            26 -> "ReferentialEqualityPolicy"
            else -> super.toString()
        }

    /**
     * Lists documents. Unlike in fetchDriveFiles, id and title are required on every entry, so a
     * single missing field fails the whole list with a NullPointerException.
     */
    suspend fun fetchDocuments(): List<DocumentSummary> {
        return JsonElements.asArray(
            JsonElements.asObject(
                JsonParser.Default.parse(sendGetRequest("/api/documents?app=documents"))
            ).get("documents")!!
        ).items.map { result ->
            JsonElements.asObject(result).let { node ->
                DocumentSummary(
                    JsonElements.asPrimitive(node.get("id")!!).value,
                    JsonElements.asPrimitive(node.get("title")!!).value
                )
            }
        }
    }

    /**
     * Posts the email and password as JSON to the native-login endpoint and builds an AuthSession
     * from the token, a display name and a plan label. The token is copied into authToken before
     * the other fields are read, so it stays set even if a later step throws. The name falls back
     * to the email when user or user.name is missing, and the plan label falls back to "".
     */
    suspend fun login(
        email: String,
        password: String
    ): Any {
        JsonElements.asObject(
            JsonParser.Default.parse(
                sendRequest(
                    "POST", "/api/auth/native-login", DocumentNode(
                        mapOf(
                            Pair("email", JsonElements.primitive(email)),
                            Pair("password", JsonElements.primitive(password))
                        )
                    ).toString()
                )
            )
        ).let { node ->
            return AuthSession(
                JsonElements.asPrimitive(node.get("token")!!).value.also { value ->
                    authToken = value
                },
                (node.get("user")
                    ?.let { user ->
                        JsonElements.asObject(user).get("name")?.let { name -> JsonElements.asPrimitive(name).value }
                    }
                    ?: email),
                node.get("plan_label")?.let { JsonElements.asPrimitive(it).value } ?: ""
            )
        }
    }

    /**
     * Returns the parsed /api/me object without reading any of its fields.
     */
    suspend fun fetchCurrentUser(): Any =
        JsonElements.asObject(JsonParser.Default.parse(sendGetRequest("/api/me")))
}
