/*
 * Builds the home area of a document app on a slot-based composer and adds the suspend helpers
 * that load, open and save documents. HomeNavHost keeps the current screen name and the document
 * state in remembered slots, starts a one-time list load, and uses `screen` to pick the Drive
 * browser, the template picker, the editor or the searchable list. Each composable opens a restart
 * group, works out which arguments changed from the `changed` bit fields, skips its body when
 * nothing did, and registers a restart block when it closes. The suspend functions write into the
 * MutableState objects that HomeNavHost owns, so its next recomposition shows their results.
 * shareDocument writes exported bytes to the cache directory and hands them to a share chooser.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.compose.foundation.layout.FillElement
import androidx.core.content.FileProvider
import androidx.compose.foundation.background
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.regex.Pattern

/**
 * Packed colour value shared as the background of WordLogo; it is also passed explicitly as
 * `accent` elsewhere, so changing it here alters only the logo.
 */
@JvmField
val accentColor: Long = ColorUtils.color(4281030554L)

/**
 * Each entry pairs a display label with a plain starting text whose lines are split on "\n"; the
 * first entry has empty text.
 */
@JvmField
val templates: List<*> = listOf(
    TemplateItem("Blank document", ""),
    TemplateItem("Welcome to Word", "Welcome to NimbusSuite Documents\n\nThis is your document. Start typing to replace this text. Use the ribbon below to format."),
    TemplateItem("Make a List", "My List\n\n1. First item\n2. Second item\n3. Third item"),
    TemplateItem("Write a Journal", "Journal\n\nDate:\n\nToday I\u2026"),
    TemplateItem("Report", "Report Title\n\nHeading 1\n\nBody text goes here."),
    TemplateItem("Meeting Notes", "Meeting Notes\n\nAttendees:\n\nAgenda:\n- \n\nActions:\n- "))

/**
 * Shows the Drive file browser in a scaffold: a top bar with a back action and a body fed by two
 * remembered states that DriveLoadEffect fills once when the screen first enters composition.
 * Picking a file goes to onOpenFile.
 */
fun DocumentScaffold(accent: Long, onBack: ClickAction, onOpenFile: ComposableAction, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(-1856366388)
    // Skip rule: `accent` takes bits 0xe and `onOpenFile` takes 0x380, while `onBack` is never
    // compared here, so the caller has to put 0x30 in its field. With changed = 0x30, an unchanged
    // accent (2) and an unchanged onOpenFile (128), the value is 0xb2, and 0xb2 & 0x93 = 0x92 =
    // 146, so the body is skipped.
    if (((changed or (if (composer.changed(accent)) 4 else 2) or (if (composer.changedInstance(onOpenFile)) 256 else 128)) and 0x93) == 146 && composer.skipping()) {
        composer.skipToGroupEnd()
    } else {
        // rememberedValue reads slots in call order, so these three reads (files, status, effect)
        // must stay in this order for each one to get back its own object on recomposition.
        var rememberedFiles = composer.rememberedValue()
        val empty = SlotAction.empty
        if (rememberedFiles === empty) {
            rememberedFiles = StateFactory.mutableStateOf(null)
            composer.updateRememberedValue(rememberedFiles)
        }
        val driveFiles = rememberedFiles as MutableState
        var rememberedStatus = composer.rememberedValue()
        if (rememberedStatus === empty) {
            rememberedStatus = StateFactory.mutableStateOf(null)
            composer.updateRememberedValue(rememberedStatus)
        }
        val driveStatus = rememberedStatus as MutableState
        // The effect object is created only once, and it is launched with the constant key Unit,
        // so the Drive load runs once per entry into composition and not on every recomposition.
        var loadEffect = composer.rememberedValue()
        if (loadEffect === empty) {
            loadEffect = DriveLoadEffect(driveFiles, driveStatus, null, 8)
            composer.updateRememberedValue(loadEffect)
        }
        ComposeHelpers.launchedEffect(composer, loadEffect as ComposeEffect, Unit)
        // The top-bar and content lambdas are keyed so that their groups keep their identity
        // across recompositions; the content lambda captures both states, so it redraws when the
        // load writes files or status.
        ScaffoldHost.scaffold(null, ComposeHelpers.composableLambda(-1969730424, DriveTopBar(accent, onBack), composer), null, null, null, 0, 0L, 0L, null,
            ComposeHelpers.composableLambda(244374301, DriveContent(onOpenFile, accent, driveFiles, driveStatus), composer), composer, 805306416, 509)
    }
    // A null scope means the body read nothing that could trigger a restart; otherwise the block
    // re-invokes this function with the same arguments.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = DriveScaffoldRestart(accent, onBack, onOpenFile, changed)
    }
}

/**
 * Centred column with a large tinted icon, a spacer, a semibold title and a smaller grey message.
 * DocumentListContent uses it for the error case and the empty case.
 */
fun EmptyState(icon: VectorIcon, title: String, message: String, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(1027999776)
    var dirty: Int
    // Each parameter owns a 3-bit field (0xe, 0x70, 0x380). When the caller left a field at 0, the
    // composer compares the value and sets 4/32/256 for changed or 2/16/128 for unchanged.
    if ((changed and 6) == 0) {
        dirty = (if (composer.changed(icon)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(title)) 32 else 16)
    }
    val dirtyAll = if ((changed and 0x180) == 0) dirty or (if (composer.changed(message)) 256 else 128) else dirty
    // Skips only when all three fields read "unchanged": for example 2|16|128 = 146 passes, but a
    // changed title sets 32 in place of 16, so the masked value is 130 and the body runs.
    if ((dirtyAll and 0x93) == 146 && composer.skipping()) {
        composer.skipToGroupEnd()
    } else {
        val padded = PaddingKt.padding(SizeKt.FillWholeMaxSize, 32.0f)
        val measurePolicy = BoxPolicy.column(ComposeHelpers.centeredArrangement, DocumentRepository.centerHorizontally, composer, 54)
        val compositeKeyHash = composer.compositeKeyHash
        val localValues = composer.currentCompositionLocalMap()
        val modifier = ColorUtils.materializeModifier(composer, padded)
        val factory = NodeSetters.create
        // Node sequence for a layout: create the node on first insertion or reuse the existing
        // one, set the measure policy, locals, key hash and modifier, and close it with end(true).
        // Every layout in this code follows this order.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeApplier.set(composer, NodeSetters.setMeasurePolicy, measurePolicy)
        NodeApplier.set(composer, NodeSetters.setLocals, localValues)
        val setCompositeKeyHash = NodeSetters.setKeyHash
        // The key hash is written only on insertion or when it differs from the remembered one,
        // which avoids a setter call on every recomposition.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            KeyHashes.update(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        NodeApplier.set(composer, NodeSetters.setModifier, modifier)
        val root = ModifierRoot.instance
        // `dirtyAll and 0xe` passes the icon's own field through as the first argument's field, so
        // the icon child can skip when the icon did not change.
        TextDisplay.icon(icon, null, SizeKt.size(root, 56.0f), ColorUtils.color(4290624957L), composer, dirtyAll and 0xe or 0xdb0, 0)
        Spacer.Spacer(composer, SizeKt.height(root, 12.0f))
        // `shr 3` moves the title field from 0x70 down to 0xe, and in the next call `shr 6` moves
        // the message field from 0x380 down, so each text child receives its argument's change
        // state.
        TextLabel.text(title, null, 0L, 0L, FontWeightValue.semiBold, 0L, null, 0L, 0, false, 0, 0, null, composer, dirtyAll shr 3 and 0xe or 0x30000, 0, 131038)
        TextLabel.text(message, null, ColorValue.gray, TextSizeHelper.sp(13), null, 0L, TextAlignment(3), 0L, 0, false, 0, 0, null, composer, dirtyAll shr 6 and 0xe or 0xd80, 0, 130546)
        composer.end(true)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = EmptyStateRestart(icon, title, message, changed)
    }
}

/**
 * Fixed 38-unit rounded square in accentColor with a bold white "W" centred in it. With no
 * parameters it skips whenever the caller passes changed = 0.
 */
fun WordLogo(composer: UiComposer, changed: Int) {
    composer.startRestartGroup(1310323106)
    if (changed == 0 && composer.skipping()) {
        composer.skipToGroupEnd()
    } else {
        val sized = SizeKt.size(EmptyModifier.INSTANCE, 38.0f)
        val shape = CornerShapes.rounded(5.0f)
        val background = sized.background(accentColor, shape)
        val measurePolicy = ImageMeasurePolicy.box(DocumentRepository.center, false)
        val compositeKeyHash = composer.compositeKeyHash
        val localValues = composer.currentCompositionLocalMap()
        val modifier = ColorUtils.materializeModifier(composer, background)
        val factory = NodeSetters.create
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeApplier.set(composer, NodeSetters.setMeasurePolicy, measurePolicy)
        NodeApplier.set(composer, NodeSetters.setLocals, localValues)
        val setCompositeKeyHash = NodeSetters.setKeyHash
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            KeyHashes.update(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        NodeApplier.set(composer, NodeSetters.setModifier, modifier)
        val textColor = ColorValue.white
        val weight = FontWeightValue.bold
        TextLabel.text("W", null, textColor, TextSizeHelper.sp(18), weight, 0L, null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026)
        composer.end(true)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = IndexedRestart(changed, 6)
    }
}

/**
 * Home list screen with a search toggle and query kept in local state. It filters `documents` by
 * title and places the result in a scaffold with a top bar, a tab bar and a body that also
 * receives the new, pick-file and Drive actions.
 */
fun SearchableDocumentList(selectedTab: Int, onTabSelected: ComposableAction, documents: List<*>, loadError: String?, userInfo: DocumentNode?, accent: Long,
                           onAccount: ComposableAction, onNew: ClickAction, onPickFile: ClickAction, onOpenDrive: ClickAction, onOpenDocument: ComposableAction,
                           composer: UiComposer, changed: Int) {
    composer.startRestartGroup(1039729546)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.changed(selectedTab)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onTabSelected)) 32 else 16)
    }
    // `shown` stays the caller's list unless the query filter below replaces it, so a blank query
    // shows every document.
    var shown: List<*> = documents
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(documents)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(loadError)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(userInfo)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(accent)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(onAccount)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(onNew)) 8388608 else 4194304)
    }
    if ((0x6000000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(onPickFile)) 67108864 else 33554432)
    }
    val dirtyAll = if ((0x30000000 and changed) == 0) dirty or (if (composer.changedInstance(onOpenDrive)) 536870912 else 268435456) else dirty
    val dirtyLast = if (composer.changedInstance(onOpenDocument)) 4 else 2
    // Ten parameters are packed into `dirtyAll` and the eleventh (onOpenDocument) gets its own
    // word. Skipping needs every field in `dirtyAll` to read 2-style "unchanged" (0x12492492) and
    // `dirtyLast` to be 2.
    if ((dirtyAll and 0x12492493) == 306783378 && (dirtyLast and 3) == 2 && composer.skipping()) {
        composer.skipToGroupEnd()
    } else {
        // searchOpen starts false and query starts empty; both live in this function's slots, so
        // switching to another screen and back resets them.
        var rememberedSearch = composer.rememberedValue()
        val empty = SlotAction.empty
        if (rememberedSearch === empty) {
            rememberedSearch = StateFactory.mutableStateOf(false)
            composer.updateRememberedValue(rememberedSearch)
        }
        val searchOpen = rememberedSearch as MutableState
        var rememberedQuery = composer.rememberedValue()
        if (rememberedQuery === empty) {
            rememberedQuery = StateFactory.mutableStateOf("")
            composer.updateRememberedValue(rememberedQuery)
        }
        val query = rememberedQuery as MutableState
        // Only documents whose title contains the query, ignoring case.
        if (!(query.value as String).isBlank()) {
            // For example, query "rep" keeps "Report" and "Weekly report" but drops "Notes". A
            // query of only spaces counts as blank and skips filtering.
            val filtered = ArrayList<Any?>()
            for (item in documents) {
                if ((item as DocumentSummary).title.contains(query.value as String, true)) {
                    filtered.add(item)
                }
            }
            shown = filtered
        }
        // searchOpen and query go to the top bar, which can change them; the body receives the
        // filtered list and never sees the raw one.
        ScaffoldHost.scaffold(null, ComposeHelpers.composableLambda(-813619378, DocumentListTopBar(accent, selectedTab, searchOpen, query, userInfo, onAccount, onNew), composer),
            ComposeHelpers.composableLambda(-1221642993, DocumentListBottomBar(selectedTab, onTabSelected), composer), null, null, 0, 0L, 0L, null,
            ComposeHelpers.composableLambda(-1246456999, DocumentListBody(selectedTab, shown, loadError, onOpenDocument, onNew, onPickFile, onOpenDrive, onTabSelected), composer),
            composer, 805306800, 505)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = DocumentListRestart(selectedTab, onTabSelected, documents, loadError, userInfo, accent, onAccount, onNew, onPickFile, onOpenDrive, onOpenDocument, changed)
    }
}

/**
 * Scaffold with a back top bar and a template picker body; choosing a template calls onTemplate.
 * `onBack` is not compared, so callers pass a fixed field for it (HomeNavHost passes 6).
 */
fun NewDocumentScreen(onBack: ClickAction, onTemplate: ComposeEffect, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(2052508554)
    // With changed = 6 and an unchanged onTemplate (16), the value is 22, and 22 & 0x13 = 18, so
    // the screen skips.
    if (((changed or (if (composer.changedInstance(onTemplate)) 32 else 16)) and 0x13) == 18 && composer.skipping()) {
        composer.skipToGroupEnd()
    } else {
        ScaffoldHost.scaffold(null, ComposeHelpers.composableLambda(598807374, NewDocumentTopBar(onBack, 0), composer), null, null, null, 0, 0L, 0L, null,
            ComposeHelpers.composableLambda(-741830055, TemplatePickerContent(2, onTemplate), composer), composer, 805306416, 509)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = EffectBundle(onBack, onTemplate, changed)
    }
}

/**
 * Column listing the places a document can come from: this device, the cloud store, recent,
 * shared, and a new-document row. Each row's click is wrapped in a remembered object that is
 * rebuilt only when the matching callback changes.
 */
fun PlacesScreen(onNew: ClickAction, onDevice: ClickAction, onDrive: ClickAction, onPlace: ComposableAction, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(2026565167)
    // All four callbacks are compared every time, without checking whether the caller already
    // supplied a field, so `dirty` always holds fresh 4-or-2-style bits for each of them.
    val dirty = changed or (if (composer.changedInstance(onNew)) 4 else 2) or (if (composer.changedInstance(onDevice)) 32 else 16) or
            (if (composer.changedInstance(onDrive)) 256 else 128) or (if (composer.changedInstance(onPlace)) 2048 else 1024)
    if ((dirty and 0x493) == 1170 && composer.skipping()) {
        composer.skipToGroupEnd()
    } else {
        val fill: FillElement = SizeKt.FillWholeMaxSize
        val measurePolicy = BoxPolicy.column(ComposeHelpers.topArrangement, DocumentRepository.start, composer, 0)
        val compositeKeyHash = composer.compositeKeyHash
        val localValues = composer.currentCompositionLocalMap()
        val modifier = ColorUtils.materializeModifier(composer, fill)
        val factory = NodeSetters.create
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeApplier.set(composer, NodeSetters.setMeasurePolicy, measurePolicy)
        NodeApplier.set(composer, NodeSetters.setLocals, localValues)
        val setCompositeKeyHash = NodeSetters.setKeyHash
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            KeyHashes.update(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        NodeApplier.set(composer, NodeSetters.setModifier, modifier)
        // The section header fills the width on a tinted rectangle with 16 horizontal and 12
        // vertical padding.
        TextLabel.text("Places",
            PaddingKt.padding(SizeKt.FillWholeMaxWidth.background(
                ColorUtils.color(4294177779L), PaletteHolder.rectangleShape), 16.0f, 12.0f), ColorValue.gray, TextSizeHelper.sp(13), null, 0L, null, 0L, 0, false, 0, 0, null,
            composer, 3510, 0, 131056)
        // The phone icon is built once and cached.
        var phoneIcon = SpacerWidget.phoneIcon
        if (phoneIcon == null) {
            val builder = ImageVectorBuilder("Filled.PhoneAndroid", false)
            val fillType = PathDefaults.fillType
            val fillColor = BorderColor(ColorValue.black)
            val path = IconPathBuilder(18)
            path.moveTo(16.0f, 1.0f)
            path.lineTo(8.0f, 1.0f)
            path.curveTo(6.34f, 1.0f, 5.0f, 2.34f, 5.0f, 4.0f)
            path.verticalLineToRelative(16.0f)
            path.curveToRelative(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f)
            path.horizontalLineToRelative(8.0f)
            path.curveToRelative(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f)
            path.lineTo(19.0f, 4.0f)
            path.curveToRelative(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f)
            path.close()
            path.moveTo(14.0f, 21.0f)
            path.horizontalLineToRelative(-4.0f)
            path.verticalLineToRelative(-1.0f)
            path.horizontalLineToRelative(4.0f)
            path.verticalLineToRelative(1.0f)
            path.close()
            path.moveTo(17.25f, 18.0f)
            path.lineTo(6.75f, 18.0f)
            path.lineTo(6.75f, 4.0f)
            path.horizontalLineToRelative(10.5f)
            path.verticalLineToRelative(14.0f)
            path.close()
            ImageVectorBuilder.addPath(builder, path.nodes as ArrayList<*>, fillColor)
            phoneIcon = builder.build()
            SpacerWidget.phoneIcon = phoneIcon
        }
        // 32 means the composer saw a new onDevice instance, so the ClickHandler wrapper is
        // rebuilt; otherwise the remembered wrapper is reused.
        val deviceChanged = (dirty and 0x70) == 32
        var deviceAction = composer.rememberedValue()
        val empty = SlotAction.empty
        if (deviceChanged || deviceAction === empty) {
            deviceAction = ClickHandler(onDevice, 1)
            composer.updateRememberedValue(deviceAction)
        }
        PlaceItem(phoneIcon, "This device", "Open a .docx / .md / .html / .txt file", deviceAction as ClickAction, composer, 432)
        val driveIcon = DriveIcons.cloudIcon()
        val driveChanged = (dirty and 0x380) == 256
        var driveAction = composer.rememberedValue()
        if (driveChanged || driveAction === empty) {
            driveAction = ClickHandler(onDrive, 2)
            composer.updateRememberedValue(driveAction)
        }
        PlaceItem(driveIcon, "NimbusStore", "Open your files from NimbusStore", driveAction as ClickAction, composer, 432)
        val recentIcon = NodeApplier.recentIcon()
        // `placeChanged` covers both the recent and the shared rows because both wrap the same
        // onPlace callback.
        val placeChanged = (dirty and 0x1c00) == 2048
        var recentAction = composer.rememberedValue()
        if (placeChanged || recentAction === empty) {
            // The first argument is the index handed back through onPlace: 0 for recent and 1 for
            // shared.
            recentAction = PlaceSelectAction(0, onPlace)
            composer.updateRememberedValue(recentAction)
        }
        PlaceItem(recentIcon, "Recent (this org)", "Documents saved in NimbusSuite", recentAction as ClickAction, composer, 432)
        val sharedIcon = BorderHelper.sharedIcon()
        var sharedAction = composer.rememberedValue()
        if (placeChanged || sharedAction === empty) {
            sharedAction = PlaceSelectAction(1, onPlace)
            composer.updateRememberedValue(sharedAction)
        }
        PlaceItem(sharedIcon, "Shared with me", null, sharedAction as ClickAction, composer, 432)
        // onNew is passed through without a wrapper; `dirty shl 9 and 0x1c00` moves its field from
        // 0xe to PlaceItem's onClick field.
        PlaceItem(StringResources.addIcon(), "New blank document", "Create and start typing", onNew, composer, dirty shl 9 and 0x1c00 or 0x1b0)
        composer.end(true)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = CallbackBundle(onNew, onDevice, onDrive, onPlace, changed)
    }
}

/**
 * One clickable list row with a title, an optional subtitle and a leading icon, followed by a
 * divider.
 */
fun PlaceItem(icon: VectorIcon, title: String, subtitle: String?, onClick: ClickAction, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(865640933)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.changed(icon)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(title)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(subtitle)) 256 else 128)
    }
    // The onClick field is folded in inline; 1170 (0x492) means all four fields read "unchanged".
    if (((if ((changed and 0xc00) == 0) dirty or (if (composer.changedInstance(onClick)) 2048 else 1024) else dirty) and 0x493) == 1170 && composer.skipping()) {
        composer.skipToGroupEnd()
    } else {
        val supporting: ComposableBlock?
        if (subtitle == null) {
            // The null and non-null subtitle cases use replace groups with different keys, so
            // switching between them swaps the group instead of reusing mismatched slots.
            composer.startReplaceGroup(1325636642)
            composer.end(false)
            supporting = null
        } else {
            composer.startReplaceGroup(1325636643)
            supporting = ComposeHelpers.composableLambda(2030158283, TextContent(subtitle, 4), composer)
            composer.end(false)
        }
        // The whole row is clickable with the default options this call selects; the list item
        // itself has no separate click handler.
        val modifier = ClickableKt.clickable(EmptyModifier.INSTANCE, null, onClick, 7)
        ScaffoldHost.listItem(ComposeHelpers.composableLambda(-460818237, TextContent(title, 5), composer), modifier, supporting,
            ComposeHelpers.composableLambda(515275975, IconContent(0, icon), composer), null, null, composer, 24582, 484)
        ComposeHelpers.divider(null, 0.0f, 0L, composer, 0)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = PlaceItemRestart(icon, title, subtitle, onClick, changed)
    }
}

/**
 * Body of the document list: it shows an error state when loadError is non-null, an empty state
 * when there are no documents, and otherwise a lazy column of items that open through onOpen.
 */
fun DocumentListContent(documents: List<*>, loadError: String?, onOpen: ComposableAction, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(-825666435)
    val dirty = (if (composer.changedInstance(documents)) 4 else 2) or changed or (if (composer.changed(loadError)) 32 else 16) or (if (composer.changedInstance(onOpen)) 256 else 128)
    if ((dirty and 0x93) == 146 && composer.skipping()) {
        composer.skipToGroupEnd()
    } else {
        // The error is checked before emptiness, so a failed load shows the error even when an
        // earlier list is still held.
        if (loadError != null) {
            composer.startReplaceGroup(-150945354)
            EmptyState(PaletteHolder.warningIcon(), "Can't load documents", loadError, composer, dirty shl 3 and 0x380 or 0x30)
            composer.end(false)
            // Each early return closes the restart group itself and registers its own restart
            // block, because the common ending below is not reached on these paths.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = DocumentListContentRestart(documents, loadError, onOpen, changed, 0)
            }
            return
        }
        composer.startReplaceGroup(-150869435)
        composer.end(false)
        // The empty-state strings are fixed, so the call passes the constant field 432 and needs
        // nothing from `dirty`.
        if (documents.isEmpty()) {
            composer.startReplaceGroup(-150840760)
            EmptyState(TextOps.documentIcon(), "No documents yet", "Tap + to create your first document.", composer, 432)
            composer.end(false)
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = DocumentListContentRestart(documents, loadError, onOpen, changed, 1)
            }
            return
        }
        composer.startReplaceGroup(-150720635)
        composer.end(false)
        val fill: FillElement = SizeKt.FillWholeMaxSize
        // The item builder is rebuilt when the list instance changes or when onOpen changed (256
        // in its field); otherwise the remembered builder is reused.
        val itemsChanged = composer.changedInstance(documents) or ((dirty and 0x380) == 256)
        var items = composer.rememberedValue()
        if (itemsChanged || items === SlotAction.empty) {
            items = DocumentListItems(documents, 3, onOpen)
            composer.updateRememberedValue(items)
        }
        // The lazy column fills the available space and gets its items from the remembered
        // builder.
        BorderHelper.lazyColumn(fill, null, null, null, null, null, false, items as ComposableAction, composer, 6)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = DocumentListContentRestart(documents, loadError, onOpen, changed, 2)
    }
}

/**
 * Root of the home flow. It remembers the coroutine scope, the navigation string (starting at
 * "home"), the tab, the user, the document list, the load error and the open document's id, title,
 * content and version, and it routes on `screen` to one of four screens. Callbacks built here
 * write these states, and those writes drive the next recomposition.
 */
fun HomeNavHost(accent: Long, onAccount: ComposableAction, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(-1826860777)
    val dirty = changed or (if (composer.changed(accent)) 4 else 2) or (if (composer.changedInstance(onAccount)) 32 else 16)
    if ((dirty and 0x13) == 18 && composer.skipping()) {
        composer.skipToGroupEnd()
    } else {
        // The coroutine scope is created once and kept in a holder; the callbacks below are
        // rebuilt whenever this scope instance changes.
        var rememberedScope = composer.rememberedValue()
        val empty = SlotAction.empty
        if (rememberedScope === empty) {
            val created = ComposeHelpers.createScope(composer)
            val holder = ScopeHolder(created)
            composer.updateRememberedValue(holder)
            rememberedScope = holder
        }
        val scope = (rememberedScope as ScopeHolder).scope
        // The Android Context is read from the composition local and captured by the file-pick and
        // export callbacks.
        val context = composer.consume(ContextLocals.localContext) as Context
        var rememberedScreen = composer.rememberedValue()
        if (rememberedScreen === empty) {
            rememberedScreen = StateFactory.mutableStateOf("home")
            composer.updateRememberedValue(rememberedScreen)
        }
        val screen = rememberedScreen as MutableState
        var rememberedTab = composer.rememberedValue()
        if (rememberedTab === empty) {
            rememberedTab = StateFactory.mutableStateOf(0)
            composer.updateRememberedValue(rememberedTab)
        }
        val tab = rememberedTab as MutableState
        var rememberedUser = composer.rememberedValue()
        if (rememberedUser === empty) {
            rememberedUser = StateFactory.mutableStateOf(null)
            composer.updateRememberedValue(rememberedUser)
        }
        val userInfo: State = rememberedUser as MutableState
        var rememberedDocuments = composer.rememberedValue()
        // The list starts as the shared empty-items instance, and the content holder wraps the
        // same instance, so both read as empty before anything loads.
        val noItems = EmptyItems.instance
        if (rememberedDocuments === empty) {
            rememberedDocuments = StateFactory.mutableStateOf(noItems)
            composer.updateRememberedValue(rememberedDocuments)
        }
        val documents = rememberedDocuments as MutableState
        var rememberedError = composer.rememberedValue()
        if (rememberedError === empty) {
            rememberedError = StateFactory.mutableStateOf(null)
            composer.updateRememberedValue(rememberedError)
        }
        val loadError = rememberedError as MutableState
        var rememberedId = composer.rememberedValue()
        if (rememberedId === empty) {
            rememberedId = StateFactory.mutableStateOf(null)
            composer.updateRememberedValue(rememberedId)
        }
        val documentId = rememberedId as MutableState
        var rememberedTitle = composer.rememberedValue()
        if (rememberedTitle === empty) {
            rememberedTitle = StateFactory.mutableStateOf("")
            composer.updateRememberedValue(rememberedTitle)
        }
        val title = rememberedTitle as MutableState
        var rememberedContent = composer.rememberedValue()
        if (rememberedContent === empty) {
            rememberedContent = StateFactory.mutableStateOf(DocumentItemsHolder(noItems))
            composer.updateRememberedValue(rememberedContent)
        }
        val content = rememberedContent as MutableState
        var rememberedVersion = composer.rememberedValue()
        if (rememberedVersion === empty) {
            rememberedVersion = StateFactory.mutableStateOf(0)
            composer.updateRememberedValue(rememberedVersion)
        }
        val version = rememberedVersion as MutableState
        // DocumentsLoadEffect is launched with key Unit, so the initial fetch of documents, error
        // and user runs once when the host enters composition.
        var loadEffect = composer.rememberedValue()
        if (loadEffect === empty) {
            val effect = DocumentsLoadEffect(documents, loadError, userInfo, null, 6)
            composer.updateRememberedValue(effect)
            loadEffect = effect
        }
        ComposeHelpers.launchedEffect(composer, loadEffect as ComposeEffect, Unit)
        // The pick handler receives the file-picker result and holds every state it needs to load
        // the file and switch screens.
        val contract = SlotToken(11)
        val pickChanged = composer.changedInstance(scope) or composer.changedInstance(context)
        var pickHandler = composer.rememberedValue()
        if (pickChanged || pickHandler === empty) {
            val handler = NavigationCallback(scope, context, documents, loadError, documentId, title, content, version, screen)
            composer.updateRememberedValue(handler)
            pickHandler = handler
        }
        // The launcher is remembered against the handler; the list branch wraps it in
        // LaunchPicker, which is rebuilt whenever the launcher instance changes.
        val launcher = ComposeHelpers.rememberLauncher(contract, pickHandler as ComposableAction, composer)
        TextSizeHelper.sideEffect(composer, 6)
        // Any value other than "drive", "new" or "editor" shows the list, and that includes the
        // initial "home". Each branch has its own replace group key, so the slots of different
        // screens never mix.
        when (screen.value as String) {
            "drive" -> {
                composer.startReplaceGroup(1028518833)
                var rememberedBack = composer.rememberedValue()
                if (rememberedBack === empty) {
                    // The back action is created once, and it only needs `screen` to change
                    // screens.
                    rememberedBack = ScreenSwitch(screen, 20)
                    composer.updateRememberedValue(rememberedBack)
                }
                val onBack = rememberedBack as ClickAction
                val openChanged = composer.changedInstance(scope)
                var rememberedOpen = composer.rememberedValue()
                if (openChanged || rememberedOpen === empty) {
                    val opener = DriveFileOpener(scope, documentId, title, content, version, screen, loadError)
                    composer.updateRememberedValue(opener)
                    rememberedOpen = opener
                }
                // accent's field is forwarded and onBack's field is set to 0x30, because
                // DocumentScaffold does not compare onBack itself.
                DocumentScaffold(accent, onBack, rememberedOpen as ComposableAction, composer, dirty and 0xe or 0x30)
                composer.end(false)
            }
            "new" -> {
                composer.startReplaceGroup(1028527318)
                var rememberedBack = composer.rememberedValue()
                if (rememberedBack === empty) {
                    rememberedBack = ScreenSwitch(screen, 21)
                    composer.updateRememberedValue(rememberedBack)
                }
                val onBack = rememberedBack as ClickAction
                val createChanged = composer.changedInstance(scope)
                var rememberedCreate = composer.rememberedValue()
                if (createChanged || rememberedCreate === empty) {
                    val creator = TemplateCreator(scope, documents, loadError, documentId, title, content, version, screen)
                    composer.updateRememberedValue(creator)
                    rememberedCreate = creator
                }
                // The template creator captures the document list and error as well as the editor
                // states.
                NewDocumentScreen(onBack, rememberedCreate as ComposeEffect, composer, 6)
                composer.end(false)
            }
            "editor" -> {
                composer.startReplaceGroup(1028485238)
                // The title, content and version passed to the editor are snapshots read during
                // this composition; edits go back through the remembered setter and actions, not
                // through these values.
                val currentTitle = title.value as String
                var rememberedTitleSetter = composer.rememberedValue()
                if (rememberedTitleSetter === empty) {
                    rememberedTitleSetter = StateSetter(title, 9)
                    composer.updateRememberedValue(rememberedTitleSetter)
                }
                val onTitleChange = rememberedTitleSetter as ComposableAction
                val currentContent = content.value as DocumentItemsHolder
                // The version is bumped on each document open, so reopening the same id still
                // gives the editor a new value.
                val currentVersion = (version.value as Number).toInt()
                val firstChanged = composer.changedInstance(scope)
                var rememberedFirst = composer.rememberedValue()
                if (firstChanged || rememberedFirst === empty) {
                    rememberedFirst = EditorAction(scope, documentId, title, 0)
                    composer.updateRememberedValue(rememberedFirst)
                }
                val firstAction = rememberedFirst as ComposableAction
                // The export callback depends on the context as well as the scope, so a new
                // context also rebuilds it.
                val exportChanged = composer.changedInstance(scope) or composer.changedInstance(context)
                var rememberedExport = composer.rememberedValue()
                if (exportChanged || rememberedExport === empty) {
                    val export = CallbackBundle(scope, context, documentId, title, 4)
                    composer.updateRememberedValue(export)
                    rememberedExport = export
                }
                val exportAction = rememberedExport as ComposeEffect
                val secondChanged = composer.changedInstance(scope)
                var rememberedSecond = composer.rememberedValue()
                if (secondChanged || rememberedSecond === empty) {
                    rememberedSecond = EditorAction(scope, documentId, title, 1)
                    composer.updateRememberedValue(rememberedSecond)
                }
                val secondAction = rememberedSecond as ComposableAction
                val effectChanged = composer.changedInstance(scope)
                var rememberedEffect = composer.rememberedValue()
                if (effectChanged || rememberedEffect === empty) {
                    rememberedEffect = EffectBundle(scope, 1, documentId)
                    composer.updateRememberedValue(rememberedEffect)
                }
                val idEffect = rememberedEffect as ComposeEffect
                var rememberedIdAction = composer.rememberedValue()
                if (rememberedIdAction === empty) {
                    rememberedIdAction = DocumentIdAction(documentId, null)
                    composer.updateRememberedValue(rememberedIdAction)
                }
                val idAction = rememberedIdAction as ComposableAction
                val reopenChanged = composer.changedInstance(scope)
                var rememberedReopen = composer.rememberedValue()
                if (reopenChanged || rememberedReopen === empty) {
                    val navigation = EditorNavigation(scope, documentId, title, content, version, screen, 0)
                    composer.updateRememberedValue(navigation)
                    rememberedReopen = navigation
                }
                val reopenAction = rememberedReopen as ComposableAction
                val closeChanged = composer.changedInstance(scope)
                var rememberedClose = composer.rememberedValue()
                if (closeChanged || rememberedClose === empty) {
                    // The close action captures `documents` and `loadError`, unlike the reopen
                    // action above it.
                    val navigation = EditorNavigation(scope, documentId, title, screen, documents, loadError, 1)
                    composer.updateRememberedValue(navigation)
                    rememberedClose = navigation
                }
                EditorScreen.render(currentTitle, onTitleChange, currentContent, currentVersion, firstAction, exportAction, secondAction, idEffect, idAction, reopenAction,
                    rememberedClose as ComposableAction, composer, 48)
                composer.end(false)
            }
            else -> {
                composer.startReplaceGroup(1028533061)
                // The tab setter and the new/Drive screen switches are created once; the picker
                // and open actions depend on the launcher or the scope.
                val selectedTab = (tab.value as Number).toInt()
                var rememberedTabSetter = composer.rememberedValue()
                if (rememberedTabSetter === empty) {
                    rememberedTabSetter = StateSetter(tab, 10)
                    composer.updateRememberedValue(rememberedTabSetter)
                }
                val onTabSelected = rememberedTabSetter as ComposableAction
                val currentDocuments = documents.value as List<*>
                val currentError = loadError.value as String?
                val currentUser = userInfo.value as DocumentNode?
                var rememberedNew = composer.rememberedValue()
                if (rememberedNew === empty) {
                    rememberedNew = ScreenSwitch(screen, 22)
                    composer.updateRememberedValue(rememberedNew)
                }
                val onNew = rememberedNew as ClickAction
                val pickerChanged = composer.changedInstance(launcher)
                var rememberedPicker = composer.rememberedValue()
                if (pickerChanged || rememberedPicker === empty) {
                    rememberedPicker = LaunchPicker(launcher, 1)
                    composer.updateRememberedValue(rememberedPicker)
                }
                val onPickFile = rememberedPicker as ClickAction
                var rememberedDrive = composer.rememberedValue()
                if (rememberedDrive === empty) {
                    rememberedDrive = ScreenSwitch(screen, 23)
                    composer.updateRememberedValue(rememberedDrive)
                }
                val onOpenDrive = rememberedDrive as ClickAction
                val openChanged = composer.changedInstance(scope)
                var rememberedOpen = composer.rememberedValue()
                if (openChanged || rememberedOpen === empty) {
                    rememberedOpen = EditorNavigation(scope, documentId, title, content, version, screen, 2)
                    composer.updateRememberedValue(rememberedOpen)
                }
                val onOpenDocument = rememberedOpen as ComposableAction
                // `shl 15` moves accent (0xe) to 0x70000 and onAccount (0x70) to 0x380000. The
                // constant sets fields for onTabSelected, onNew and onOpenDrive, which are created
                // once, so the callee skips comparing them.
                val shifted = dirty shl 15
                SearchableDocumentList(selectedTab, onTabSelected, currentDocuments, currentError, currentUser, accent, onAccount, onNew, onPickFile, onOpenDrive, onOpenDocument, composer,
                    shifted and 0x380000 or (0x70000 and shifted or 0x30c00030))
                composer.end(false)
            }
        }
    }
    // The restart block re-enters with the original `changed`, not the computed `dirty`.
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.block = HomeRestart(accent, onAccount, changed, 1)
    }
}

/**
 * Opens document `id` from the repository and moves the editor state to it. The open result is
 * read as a pair of title and content, and an exception from open propagates before any state is
 * written.
 */
suspend fun loadTemplateIntoEditor(documentId: MutableState, title: MutableState, content: MutableState, version: MutableState, screen: MutableState, id: String) {
    val opened = DocumentRepository.instance.open(id) as TemplateItem
    val openedTitle = opened.first as String
    val openedContent = opened.second as DocumentItemsHolder
    // The id, title and content are set before `screen`, so when the editor branch composes it
    // already reads the new document.
    documentId.value = id
    title.value = openedTitle
    content.value = openedContent
    // Example: version 3 becomes 4, which signals a fresh load even when the id has not changed.
    version.value = (version.value as Number).toInt() + 1
    screen.value = "editor"
}

/**
 * Replaces the document list and clears the error on success. On any exception it keeps the
 * previous list and sets a fixed offline message, so callers never see the failure thrown.
 */
suspend fun loadDocumentList(documents: MutableState, loadError: MutableState) {
    try {
        documents.value = DocumentRepository.instance.list() as List<*>
        loadError.value = null
    } catch (e: Exception) {
        loadError.value = "Offline \u2014 couldn't load your documents."
    }
}

/**
 * Saves `text` as a new document called `name`, refreshes the list, then opens the saved id in the
 * editor. An exception from save propagates, and in that case neither the list nor the editor
 * state changes.
 */
suspend fun saveAndReloadDocument(documents: MutableState, loadError: MutableState, documentId: MutableState, title: MutableState, content: MutableState, version: MutableState,
                                  screen: MutableState, name: String, text: String) {
    // The saved body is a map with "type" set to "doc" and "content" holding one node per line.
    val fields = LinkedHashMap<String, Any>()
    fields.put("type", JsonValues.text("doc"))
    // Each line of the text becomes its own paragraph node.
    val paragraphs = ArrayList<Any>()
    // split keeps empty pieces: "a\n\nb" gives three paragraphs with an empty middle one, and
    // empty text gives one empty paragraph.
    for (line in text.split("\n")) {
        val paragraph = ParagraphBuilder(2, line)
        val builder = JsonMapBuilder()
        paragraph.writeTo(builder)
        paragraphs.add(DocumentNode(builder.content))
    }
    fields.put("content", DocumentItemsHolder(paragraphs))
    val document = DocumentNode(fields)
    // The repository returns the new id as a string, and the open call below uses that id.
    val savedId = DocumentRepository.instance.save(name, document) as String
    // The list is refreshed before the switch to the editor, so going back shows the saved
    // document. A refresh failure only sets loadError.
    loadDocumentList(documents, loadError)
    loadTemplateIntoEditor(documentId, title, content, version, screen, savedId)
}

/**
 * Writes exported bytes to the app cache and opens a share chooser for them. It throws IOException
 * if the file cannot be written.
 */
@Throws(IOException::class)
fun shareDocument(context: Context, title: String, format: String, bytes: ByteArray) {
    // Each hash case is confirmed with equals against its literal (md, pdf, docx, html), so a
    // different string with the same hash falls through to octet-stream.
    val hashCode = format.hashCode()
    var mime: String
    if (hashCode != 3479) {
        if (hashCode != 110834) {
            if (hashCode != 3088960) {
                if (hashCode != 3213227 || !format.equals("html")) {
                    mime = "application/octet-stream"
                } else {
                    mime = "text/html"
                }
            } else if (!format.equals("docx")) {
                mime = "application/octet-stream"
            } else {
                mime = "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
            }
        } else if (!format.equals("pdf")) {
            mime = "application/octet-stream"
        } else {
            mime = "application/pdf"
        }
    } else if (!format.equals("md")) {
        mime = "application/octet-stream"
    } else {
        mime = "text/markdown"
    }
    // Only "foffice" changes extension, to "fdoc", and it still gets the octet-stream type; every
    // other format is used as-is for the extension.
    val ext = if (format.equals("foffice")) "fdoc" else format
    val cacheDir = File(context.getCacheDir(), "shared")
    cacheDir.mkdirs()
    // A blank title (empty or only spaces) becomes "document".
    val baseName = if (title.isBlank()) "document" else title
    // Keep only characters that are safe in a file name.
    val unsafeChars = Pattern.compile("[^A-Za-z0-9._-]")
    // Example: "Q1 Plan: Draft" becomes "Q1_Plan__Draft". Each unsafe character is replaced
    // one-for-one, so titles that differ only in such characters map to the same file and
    // overwrite it.
    val safeName = unsafeChars.matcher(baseName).replaceAll("_")
    // The file goes into the cache's "shared" subfolder, and an earlier file with the same name is
    // overwritten.
    val file = File(cacheDir, "$safeName.$ext")
    FileOutputStream(file).use { stream ->
        stream.write(bytes)
    }
    // The authority is the package name plus ".fileprovider" and must match the FileProvider
    // configured for the app; the file must lie under one of its paths or getUriForFile throws.
    val uri: Uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file)
    val intent = Intent("android.intent.action.SEND")
    intent.setType(mime)
    intent.putExtra("android.intent.extra.STREAM", uri)
    intent.addFlags(1)
    // The chooser title shows the extension, for example "Save as .docx".
    context.startActivity(Intent.createChooser(intent, "Save as .$ext").addFlags(268435456))
}
