/*
 * Composes a text-formatting toolbar. One class serves as two composable bodies, picked by index.
 * Body 0 renders a SurfaceBox, and its content is a new ToolbarContent with index 1 built from the
 * same states. The other body emits a horizontally scrolling row of chips: bold, italic,
 * underline, strike, heading, bullets, numbered, link, table and picture, with two dividers
 * between the groups. Selection comes from spanStyle or from editorState's ItemState. Each click
 * handler is kept in the composer's remembered slots, so it is built once, or again only when its
 * inputs change.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ToolbarContent implements ComposeEffect {
    /**
     * Chooses the body in invoke: 0 gives the outer surface and any other value gives the chip
     * row. Body 0 always creates its inner copy with 1.
     */
    public final int index;
    /**
     * Style at the current selection, or null. When it is null, the bold, italic, underline,
     * strike and heading chips all show as unselected.
     */
    public final ItemKey spanStyle;
    /**
     * Given only to the picture chip's handler. A different instance makes that handler be
     * rebuilt.
     */
    public final ListState pictureState;
    /**
     * Holds the ItemState, which may be null, that the list chips read. It is also given to every
     * formatting, heading and link handler.
     */
    public final MutableState editorState;
    /**
     * The four link states are handed only to the link chip's handler.
     */
    public final MutableState linkState;
    public final MutableState linkTextState;
    public final MutableState linkUrlState;
    public final MutableState linkRangeState;
    /**
     * The three table states are handed only to the table chip's handler.
     */
    public final MutableState tableState;
    public final MutableState tableRowsState;
    public final MutableState tableColumnsState;

    public ToolbarContent(ItemKey spanStyle, ListState pictureState, MutableState editorState, MutableState linkState, MutableState linkTextState, MutableState linkUrlState, MutableState linkRangeState, MutableState tableState, MutableState tableRowsState, MutableState tableColumnsState, int index) {
        this.index = index;
        this.spanStyle = spanStyle;
        this.pictureState = pictureState;
        this.editorState = editorState;
        this.linkState = linkState;
        this.linkTextState = linkTextState;
        this.linkUrlState = linkUrlState;
        this.linkRangeState = linkRangeState;
        this.tableState = tableState;
        this.tableRowsState = tableRowsState;
        this.tableColumnsState = tableColumnsState;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // first is the composer and second is the changed bitmask boxed as an Integer. Both bodies
        // return Unit.
        int index = this.index;
        Unit result = Unit.INSTANCE;
        switch (index) {
            case 0: {
                UiComposer $composer = (UiComposer) first;
                // Skips only when the low two bits of changed are exactly 2 and the composer
                // allows skipping. For example, changed 6 gives 6 & 3 = 2 and may skip, while 7
                // gives 3 and composes again.
                if ((((Integer) second).intValue() & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    ModifierAction padding = new ModifierAction(3, 5);
                    // The content is this class again with index 1, carrying every state field, so
                    // both bodies work on the same state objects.
                    SurfaceBox.render(ColorUtils.combine(FillLayoutScope.INSTANCE, padding), null, 0L, 0L, 6f, null, ComposeHelpers.rememberLambda(-781907523, new ToolbarContent(spanStyle, pictureState, editorState, linkState, linkTextState, linkUrlState, linkRangeState, tableState, tableRowsState, tableColumnsState, 1), $composer), $composer, 12779520, 94);
                }
                return result;
            }
            default: {
                UiComposer $composer = (UiComposer) first;
                if ((((Integer) second).intValue() & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // The chain is built in order: full width, horizontal scroll with a scroll
                    // state from the composer, ModifierAction(3, 6), and then 6f padding.
                    ModifierChain rowModifier = PaddingKt.padding(ColorUtils.combine(BorderHelper.horizontalScroll(SizeKt.FillWholeMaxWidth, BorderHelper.rememberScroll($composer), false), new ModifierAction(3, 6)), 6f);
                    HorizontalAlignment alignment = DocumentRepository.CenterHorizontalBias;
                    RowMeasurePolicy measurePolicy = RowPolicyFactory.create(ComposeHelpers.defaultArrangement, alignment, $composer, 48);
                    int keyHash = $composer.compoundKeyHash;
                    CompositionLocalMap localMap = $composer.currentCompositionLocalMap();
                    ModifierChain materialized = ColorUtils.materialize($composer, rowModifier);
                    NodeFactory factory = NodeProperties.factory;
                    // Emits the row's layout node. The node is created through the factory only
                    // while the composer is inserting; on later passes the existing node is
                    // reused.
                    $composer.startReusableNode();
                    if ($composer.inserting) {
                        $composer.createNode(factory);
                    } else {
                        $composer.useNode();
                    }
                    // Measure policy and composition locals are applied before the key hash and
                    // the modifier.
                    NodeApplier.set($composer, NodeProperties.setMeasurePolicy, measurePolicy);
                    NodeApplier.set($composer, NodeProperties.setLocalMap, localMap);
                    NodeSetter setter = NodeProperties.setKeyHash;
                    // The key hash is written only on insertion or when it differs from the
                    // remembered value, so an unchanged node is left as it is.
                    if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), keyHash)) {
                        NodeInserter.insert(keyHash, $composer, keyHash, setter);
                    }
                    NodeApplier.set($composer, NodeProperties.setModifier, materialized);
                    // Each icon is built only when its static field is still null, and the built
                    // icon is stored there. Later compositions reuse that cached VectorIcon.
                    VectorIcon bold = ModalHost.boldIcon;
                    if (bold == null) {
                        IconBuilder builder = new IconBuilder("Filled.FormatBold", false);
                        BorderColor fill = new BorderColor(ColorValue.black);
                        IconPathBuilder path = new IconPathBuilder(18);
                        // moveTo, lineTo and curveTo take absolute coordinates, and the
                        // ...Relative forms are offsets from the current point. close ends the
                        // current subpath.
                        path.moveTo(15.6f, 10.79f);
                        path.curveToRelative(0.97f, -0.67f, 1.65f, -1.77f, 1.65f, -2.79f);
                        path.curveToRelative(0.0f, -2.26f, -1.75f, -4.0f, -4.0f, -4.0f);
                        path.lineTo(7.0f, 4.0f);
                        path.verticalLineToRelative(14.0f);
                        path.horizontalLineToRelative(7.04f);
                        path.curveToRelative(2.09f, 0.0f, 3.71f, -1.7f, 3.71f, -3.79f);
                        path.curveToRelative(0.0f, -1.52f, -0.86f, -2.82f, -2.15f, -3.42f);
                        path.close();
                        path.moveTo(10.0f, 6.5f);
                        path.horizontalLineToRelative(3.0f);
                        path.curveToRelative(0.83f, 0.0f, 1.5f, 0.67f, 1.5f, 1.5f);
                        // A reflective curve mirrors the previous curve's second control point, so
                        // only one control point and the end point are given.
                        path.reflectiveCurveToRelative(-0.67f, 1.5f, -1.5f, 1.5f);
                        path.horizontalLineToRelative(-3.0f);
                        path.verticalLineToRelative(-3.0f);
                        path.close();
                        path.moveTo(13.5f, 15.5f);
                        path.lineTo(10.0f, 15.5f);
                        path.verticalLineToRelative(-3.0f);
                        path.horizontalLineToRelative(3.5f);
                        path.curveToRelative(0.83f, 0.0f, 1.5f, 0.67f, 1.5f, 1.5f);
                        path.reflectiveCurveToRelative(-0.67f, 1.5f, -1.5f, 1.5f);
                        path.close();
                        // The finished path nodes are added with the black fill before build.
                        IconBuilder.addPath(builder, path.nodes, fill);
                        bold = builder.build();
                        ModalHost.boldIcon = bold;
                    }
                    ItemKey font = spanStyle;
                    // Bold is selected only when spanStyle exists and its fontWeight equals
                    // FontWeightValue.bold. A null spanStyle compares null with bold and gives
                    // false.
                    boolean selected = Intrinsics.areEqual(font != null ? font.fontWeight : null, FontWeightValue.bold);
                    // Remembered values are read from the composer's slots in call order, so the
                    // sequence of rememberedValue calls in this body must be the same on every
                    // pass. Sentinels.Empty marks a new slot, and only then is a handler created
                    // and stored.
                    Object event = $composer.rememberedValue();
                    MutableState state = editorState;
                    EmptyStateKey empty = Sentinels.Empty;
                    if (event == empty) {
                        // Code 13 belongs to Bold. The later toggles use 14 to 18 in order:
                        // italic, underline, strike, bullets, numbered.
                        event = new SlotAction(state, 13);
                        $composer.updateRememberedValue(event);
                    }
                    ChatComponents.SelectableChip(bold, "Bold", selected, (ClickAction) event, $composer, 3120);
                    // The italic icon is cached the same way, in its own static field.
                    VectorIcon italic = IdentityChecker.italicIcon;
                    if (italic == null) {
                        IconBuilder builder = new IconBuilder("Filled.FormatItalic", false);
                        BorderColor fill = new BorderColor(ColorValue.black);
                        IconPathBuilder path = new IconPathBuilder(18);
                        path.moveTo(10.0f, 4.0f);
                        path.verticalLineToRelative(3.0f);
                        path.horizontalLineToRelative(2.21f);
                        path.lineToRelative(-3.42f, 8.0f);
                        path.horizontalLineTo(6.0f);
                        path.verticalLineToRelative(3.0f);
                        path.horizontalLineToRelative(8.0f);
                        path.verticalLineToRelative(-3.0f);
                        path.horizontalLineToRelative(-2.21f);
                        path.lineToRelative(3.42f, -8.0f);
                        path.horizontalLineTo(18.0f);
                        path.verticalLineTo(4.0f);
                        path.close();
                        IconBuilder.addPath(builder, path.nodes, fill);
                        italic = builder.build();
                        IdentityChecker.italicIcon = italic;
                    }
                    FontStyleValue style = font != null ? font.fontStyle : null;
                    // Italic is selected only when the fontStyle value is 1. A null style, or a
                    // value such as 0, leaves it unselected.
                    boolean selected2 = style != null && style.value == 1;
                    Object event2 = $composer.rememberedValue();
                    if (event2 == empty) {
                        event2 = new SlotAction(state, 14);
                        $composer.updateRememberedValue(event2);
                    }
                    ChatComponents.SelectableChip(italic, "Italic", selected2, (ClickAction) event2, $composer, 3120);
                    // The underline icon follows the same build-once rule.
                    VectorIcon underline = TextIcons.underlineIcon;
                    if (underline == null) {
                        IconBuilder builder = new IconBuilder("Filled.FormatUnderlined", false);
                        BorderColor fill = new BorderColor(ColorValue.black);
                        IconPathBuilder path = new IconPathBuilder(18);
                        path.moveTo(12.0f, 17.0f);
                        path.curveToRelative(3.31f, 0.0f, 6.0f, -2.69f, 6.0f, -6.0f);
                        path.lineTo(18.0f, 3.0f);
                        path.horizontalLineToRelative(-2.5f);
                        path.verticalLineToRelative(8.0f);
                        path.curveToRelative(0.0f, 1.93f, -1.57f, 3.5f, -3.5f, 3.5f);
                        path.reflectiveCurveTo(8.5f, 12.93f, 8.5f, 11.0f);
                        path.lineTo(8.5f, 3.0f);
                        path.lineTo(6.0f, 3.0f);
                        path.verticalLineToRelative(8.0f);
                        path.curveToRelative(0.0f, 3.31f, 2.69f, 6.0f, 6.0f, 6.0f);
                        path.close();
                        path.moveTo(5.0f, 19.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineToRelative(14.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.lineTo(5.0f, 19.0f);
                        path.close();
                        IconBuilder.addPath(builder, path.nodes, fill);
                        underline = builder.build();
                        TextIcons.underlineIcon = underline;
                    }
                    // Underline and strike both read textDecoration but compare it with different
                    // constants: ContentMode.widgetItems here and ContentMode.lineThrough for
                    // strike.
                    boolean selected3 = Intrinsics.areEqual(font != null ? font.textDecoration : null, ContentMode.widgetItems);
                    Object event3 = $composer.rememberedValue();
                    if (event3 == empty) {
                        event3 = new SlotAction(state, 15);
                        $composer.updateRememberedValue(event3);
                    }
                    ChatComponents.SelectableChip(underline, "Underline", selected3, (ClickAction) event3, $composer, 3120);
                    // The strikethrough icon is also built once and cached.
                    VectorIcon strikethrough = BorderHelper.strikethroughIcon;
                    if (strikethrough == null) {
                        IconBuilder builder = new IconBuilder("Filled.StrikethroughS", false);
                        BorderColor fill = new BorderColor(ColorValue.black);
                        IconPathBuilder path = new IconPathBuilder(18);
                        path.moveTo(6.85f, 7.08f);
                        path.curveTo(6.85f, 4.37f, 9.45f, 3.0f, 12.24f, 3.0f);
                        path.curveToRelative(1.64f, 0.0f, 3.0f, 0.49f, 3.9f, 1.28f);
                        path.curveToRelative(0.77f, 0.65f, 1.46f, 1.73f, 1.46f, 3.24f);
                        path.horizontalLineToRelative(-3.01f);
                        path.curveToRelative(0.0f, -0.31f, -0.05f, -0.59f, -0.15f, -0.85f);
                        path.curveToRelative(-0.29f, -0.86f, -1.2f, -1.28f, -2.25f, -1.28f);
                        path.curveToRelative(-1.86f, 0.0f, -2.34f, 1.02f, -2.34f, 1.7f);
                        path.curveToRelative(0.0f, 0.48f, 0.25f, 0.88f, 0.74f, 1.21f);
                        path.curveTo(10.97f, 8.55f, 11.36f, 8.78f, 12.0f, 9.0f);
                        path.horizontalLineTo(7.39f);
                        path.curveTo(7.18f, 8.66f, 6.85f, 8.11f, 6.85f, 7.08f);
                        path.close();
                        path.moveTo(21.0f, 12.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.horizontalLineTo(3.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineToRelative(9.62f);
                        path.curveToRelative(1.15f, 0.45f, 1.96f, 0.75f, 1.96f, 1.97f);
                        path.curveToRelative(0.0f, 1.0f, -0.81f, 1.67f, -2.28f, 1.67f);
                        path.curveToRelative(-1.54f, 0.0f, -2.93f, -0.54f, -2.93f, -2.51f);
                        path.horizontalLineTo(6.4f);
                        path.curveToRelative(0.0f, 0.55f, 0.08f, 1.13f, 0.24f, 1.58f);
                        path.curveToRelative(0.81f, 2.29f, 3.29f, 3.3f, 5.67f, 3.3f);
                        path.curveToRelative(2.27f, 0.0f, 5.3f, -0.89f, 5.3f, -4.05f);
                        path.curveToRelative(0.0f, -0.3f, -0.01f, -1.16f, -0.48f, -1.94f);
                        path.horizontalLineTo(21.0f);
                        path.verticalLineTo(12.0f);
                        path.close();
                        IconBuilder.addPath(builder, path.nodes, fill);
                        strikethrough = builder.build();
                        BorderHelper.strikethroughIcon = strikethrough;
                    }
                    boolean selected4 = Intrinsics.areEqual(font != null ? font.textDecoration : null, ContentMode.lineThrough);
                    Object event4 = $composer.rememberedValue();
                    if (event4 == empty) {
                        event4 = new SlotAction(state, 16);
                        $composer.updateRememberedValue(event4);
                    }
                    ChatComponents.SelectableChip(strikethrough, "Strike", selected4, (ClickAction) event4, $composer, 3120);
                    // This divider separates the four character-style chips from the heading and
                    // list chips.
                    ChatComponents.ItemDivider($composer, 0);
                    // The heading icon is cached in SpacerWidget.titleIcon.
                    VectorIcon title = SpacerWidget.titleIcon;
                    if (title == null) {
                        IconBuilder builder = new IconBuilder("Filled.Title", false);
                        BorderColor fill = new BorderColor(ColorValue.black);
                        IconPathBuilder path = new IconPathBuilder(18);
                        path.moveTo(5.0f, 4.0f);
                        path.verticalLineToRelative(3.0f);
                        path.horizontalLineToRelative(5.5f);
                        path.verticalLineToRelative(12.0f);
                        path.horizontalLineToRelative(3.0f);
                        path.verticalLineTo(7.0f);
                        path.horizontalLineTo(19.0f);
                        path.verticalLineTo(4.0f);
                        path.close();
                        IconBuilder.addPath(builder, path.nodes, fill);
                        title = builder.build();
                        SpacerWidget.titleIcon = title;
                    }
                    // Heading is selected when the span's font size equals 26 sp, compared as
                    // packed values. A null spanStyle gives a null fontSize and so false.
                    TextUnitValue fontSize = font != null ? new TextUnitValue(font.fontSize) : null;
                    long size = TextSizeHelper.sp(26);
                    boolean selected5 = fontSize == null ? false : TextUnitValue.equalsPacked(fontSize.packedValue, size);
                    // This handler captures spanStyle, so it is rebuilt whenever the composer
                    // reports a new spanStyle. Without this check it would keep acting on the
                    // style from its first composition.
                    boolean fontChanged = $composer.changed(font);
                    Object event5 = $composer.rememberedValue();
                    if (fontChanged || event5 == empty) {
                        // StyleAction receives the current style, code 3 and editorState.
                        event5 = new StyleAction(font, 3, state);
                        $composer.updateRememberedValue(event5);
                    }
                    ChatComponents.SelectableChip(title, "Heading", selected5, (ClickAction) event5, $composer, 48);
                    // The bulleted-list icon is also built once into its static field.
                    VectorIcon list = BulletIconHolder.bulletListIcon;
                    if (list == null) {
                        IconBuilder builder = new IconBuilder("Filled.FormatListBulleted", false);
                        BorderColor fill = new BorderColor(ColorValue.black);
                        IconPathBuilder path = new IconPathBuilder(18);
                        path.moveTo(4.0f, 10.5f);
                        path.curveToRelative(-0.83f, 0.0f, -1.5f, 0.67f, -1.5f, 1.5f);
                        path.reflectiveCurveToRelative(0.67f, 1.5f, 1.5f, 1.5f);
                        path.reflectiveCurveToRelative(1.5f, -0.67f, 1.5f, -1.5f);
                        path.reflectiveCurveToRelative(-0.67f, -1.5f, -1.5f, -1.5f);
                        path.close();
                        path.moveTo(4.0f, 4.5f);
                        path.curveToRelative(-0.83f, 0.0f, -1.5f, 0.67f, -1.5f, 1.5f);
                        path.reflectiveCurveTo(3.17f, 7.5f, 4.0f, 7.5f);
                        path.reflectiveCurveTo(5.5f, 6.83f, 5.5f, 6.0f);
                        path.reflectiveCurveTo(4.83f, 4.5f, 4.0f, 4.5f);
                        path.close();
                        path.moveTo(4.0f, 16.5f);
                        path.curveToRelative(-0.83f, 0.0f, -1.5f, 0.68f, -1.5f, 1.5f);
                        path.reflectiveCurveToRelative(0.68f, 1.5f, 1.5f, 1.5f);
                        path.reflectiveCurveToRelative(1.5f, -0.68f, 1.5f, -1.5f);
                        path.reflectiveCurveToRelative(-0.67f, -1.5f, -1.5f, -1.5f);
                        path.close();
                        path.moveTo(7.0f, 19.0f);
                        path.horizontalLineToRelative(14.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.lineTo(7.0f, 17.0f);
                        path.verticalLineToRelative(2.0f);
                        path.close();
                        path.moveTo(7.0f, 13.0f);
                        path.horizontalLineToRelative(14.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.lineTo(7.0f, 11.0f);
                        path.verticalLineToRelative(2.0f);
                        path.close();
                        path.moveTo(7.0f, 5.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineToRelative(14.0f);
                        path.lineTo(21.0f, 5.0f);
                        path.lineTo(7.0f, 5.0f);
                        path.close();
                        IconBuilder.addPath(builder, path.nodes, fill);
                        list = builder.build();
                        BulletIconHolder.bulletListIcon = list;
                    }
                    // The list chips read editorState's ItemState instead of spanStyle. Bullets is
                    // selected only when that ItemState exists and its bulletList state holds
                    // true.
                    ItemState itemState = (ItemState) state.getValue();
                    boolean selected7 = itemState != null && (Boolean) itemState.bulletList.getValue();
                    Object event6 = $composer.rememberedValue();
                    if (event6 == empty) {
                        event6 = new SlotAction(state, 17);
                        $composer.updateRememberedValue(event6);
                    }
                    ChatComponents.SelectableChip(list, "Bullets", selected7, (ClickAction) event6, $composer, 3120);
                    // The numbered-list icon is cached in PaletteHolder.numberedListIcon.
                    VectorIcon numberedList = PaletteHolder.numberedListIcon;
                    if (numberedList == null) {
                        IconBuilder builder = new IconBuilder("Filled.FormatListNumbered", false);
                        BorderColor fill = new BorderColor(ColorValue.black);
                        IconPathBuilder path = new IconPathBuilder(18);
                        path.moveTo(2.0f, 17.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.verticalLineToRelative(0.5f);
                        path.lineTo(3.0f, 17.5f);
                        path.verticalLineToRelative(1.0f);
                        path.horizontalLineToRelative(1.0f);
                        path.verticalLineToRelative(0.5f);
                        path.lineTo(2.0f, 19.0f);
                        path.verticalLineToRelative(1.0f);
                        path.horizontalLineToRelative(3.0f);
                        path.verticalLineToRelative(-4.0f);
                        path.lineTo(2.0f, 16.0f);
                        path.verticalLineToRelative(1.0f);
                        path.close();
                        path.moveTo(3.0f, 8.0f);
                        path.horizontalLineToRelative(1.0f);
                        path.lineTo(4.0f, 4.0f);
                        path.lineTo(2.0f, 4.0f);
                        path.verticalLineToRelative(1.0f);
                        path.horizontalLineToRelative(1.0f);
                        path.verticalLineToRelative(3.0f);
                        path.close();
                        path.moveTo(2.0f, 11.0f);
                        path.horizontalLineToRelative(1.8f);
                        path.lineTo(2.0f, 13.1f);
                        path.verticalLineToRelative(0.9f);
                        path.horizontalLineToRelative(3.0f);
                        path.verticalLineToRelative(-1.0f);
                        path.lineTo(3.2f, 13.0f);
                        path.lineTo(5.0f, 10.9f);
                        path.lineTo(5.0f, 10.0f);
                        path.lineTo(2.0f, 10.0f);
                        path.verticalLineToRelative(1.0f);
                        path.close();
                        path.moveTo(7.0f, 5.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineToRelative(14.0f);
                        path.lineTo(21.0f, 5.0f);
                        path.lineTo(7.0f, 5.0f);
                        path.close();
                        path.moveTo(7.0f, 19.0f);
                        path.horizontalLineToRelative(14.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.lineTo(7.0f, 17.0f);
                        path.verticalLineToRelative(2.0f);
                        path.close();
                        path.moveTo(7.0f, 13.0f);
                        path.horizontalLineToRelative(14.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.lineTo(7.0f, 11.0f);
                        path.verticalLineToRelative(2.0f);
                        path.close();
                        IconBuilder.addPath(builder, path.nodes, fill);
                        numberedList = builder.build();
                        PaletteHolder.numberedListIcon = numberedList;
                    }
                    ItemState itemState2 = (ItemState) state.getValue();
                    // Same rule as for bullets, using a fresh read of editorState and the
                    // numberedList state.
                    boolean selected9 = itemState2 != null && (Boolean) itemState2.numberedList.getValue();
                    Object event7 = $composer.rememberedValue();
                    if (event7 == empty) {
                        event7 = new SlotAction(state, 18);
                        $composer.updateRememberedValue(event7);
                    }
                    ChatComponents.SelectableChip(numberedList, "Numbered", selected9, (ClickAction) event7, $composer, 3120);
                    // The link icon is also cached, in BorderHelper.linkIcon.
                    VectorIcon link = BorderHelper.linkIcon;
                    if (link == null) {
                        IconBuilder builder = new IconBuilder("Filled.Link", false);
                        BorderColor fill = new BorderColor(ColorValue.black);
                        IconPathBuilder path = new IconPathBuilder(18);
                        path.moveTo(3.9f, 12.0f);
                        path.curveToRelative(0.0f, -1.71f, 1.39f, -3.1f, 3.1f, -3.1f);
                        path.horizontalLineToRelative(4.0f);
                        path.lineTo(11.0f, 7.0f);
                        path.lineTo(7.0f, 7.0f);
                        path.curveToRelative(-2.76f, 0.0f, -5.0f, 2.24f, -5.0f, 5.0f);
                        path.reflectiveCurveToRelative(2.24f, 5.0f, 5.0f, 5.0f);
                        path.horizontalLineToRelative(4.0f);
                        path.verticalLineToRelative(-1.9f);
                        path.lineTo(7.0f, 15.1f);
                        path.curveToRelative(-1.71f, 0.0f, -3.1f, -1.39f, -3.1f, -3.1f);
                        path.close();
                        path.moveTo(8.0f, 13.0f);
                        path.horizontalLineToRelative(8.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.lineTo(8.0f, 11.0f);
                        path.verticalLineToRelative(2.0f);
                        path.close();
                        path.moveTo(17.0f, 7.0f);
                        path.horizontalLineToRelative(-4.0f);
                        path.verticalLineToRelative(1.9f);
                        path.horizontalLineToRelative(4.0f);
                        path.curveToRelative(1.71f, 0.0f, 3.1f, 1.39f, 3.1f, 3.1f);
                        path.reflectiveCurveToRelative(-1.39f, 3.1f, -3.1f, 3.1f);
                        path.horizontalLineToRelative(-4.0f);
                        path.lineTo(13.0f, 17.0f);
                        path.horizontalLineToRelative(4.0f);
                        path.curveToRelative(2.76f, 0.0f, 5.0f, -2.24f, 5.0f, -5.0f);
                        path.reflectiveCurveToRelative(-2.24f, -5.0f, -5.0f, -5.0f);
                        path.close();
                        IconBuilder.addPath(builder, path.nodes, fill);
                        link = builder.build();
                        BorderHelper.linkIcon = link;
                    }
                    Object event8 = $composer.rememberedValue();
                    if (event8 == empty) {
                        // Built once with no changed check, so it keeps the state objects it got
                        // on the first composition.
                        event8 = new EditorTask(state, linkState, linkTextState, linkUrlState, linkRangeState);
                        $composer.updateRememberedValue(event8);
                    }
                    // The link chip is never shown as selected.
                    ChatComponents.SelectableChip(link, "Link", false, (ClickAction) event8, $composer, 432);
                    // This second divider sets the table and picture chips apart from the text
                    // chips.
                    ChatComponents.ItemDivider($composer, 0);
                    // The table and picture icons come from accessor methods rather than from a
                    // local null check.
                    VectorIcon table = StateFactory.tableIcon();
                    Object event9 = $composer.rememberedValue();
                    if (event9 == empty) {
                        // Gets the three table states and code 0. Like the link handler, it is
                        // built once.
                        event9 = new StateResetAction(tableState, tableRowsState, tableColumnsState, 0);
                        $composer.updateRememberedValue(event9);
                    }
                    // Table and Picture are also never shown as selected.
                    ChatComponents.SelectableChip(table, "Table", false, (ClickAction) event9, $composer, 3504);
                    VectorIcon picture = IdentityChecker.pictureIcon();
                    ListState holder = pictureState;
                    // changedInstance compares pictureState by identity, so a different holder
                    // instance rebuilds the handler even if it equals the old one.
                    boolean pictureChanged = $composer.changedInstance(holder);
                    Object event10 = $composer.rememberedValue();
                    if (pictureChanged || event10 == empty) {
                        event10 = new PictureAction(holder, 0);
                        $composer.updateRememberedValue(event10);
                    }
                    ChatComponents.SelectableChip(picture, "Picture", false, (ClickAction) event10, $composer, 432);
                    // Closes the node opened by startReusableNode. Each pass that starts the node
                    // must reach this call, or the composer's groups stay unbalanced.
                    $composer.end(true);
                }
                return result;
            }
        }
    }

    /**
     * The decoration of a text field whose colours are a ColorScheme (DocumentRepository.drawToolbar):
     * the text as the filter shows it, the inner field, and the container slot, as ChipRecompose.measure
     * composes them.
     */
    public static void draw(String text, Object innerField, TextFilter filter, boolean enabled, SwitchState state, ContentPadding padding, ColorScheme colors, Object container, Composer composer, int changed, int changed1) {
        // The text is wrapped in a DocumentSpec and passed through the filter. The resulting
        // content goes to ChipRecompose.decorate along with the inner field, the container, the
        // enabled flag and the padding.
        ChipRecompose.decorate(filter.filter(new DocumentSpec(text, null, 6)).text.content, innerField, null, null, container, enabled, padding, composer);
    }
}
