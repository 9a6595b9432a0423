/*
 * Provides a set of small composable bodies and one string-join callback, all through a single
 * invoke switched on kind. Most kinds take a Composer and change bits. They skip when the bits
 * show no change and the composer is skipping; otherwise they draw one fixed text label through
 * TextLabel.show or one icon through TextDisplay.display. Kind 1 differs: it takes a String and a
 * Segment and returns their comma-joined text. The save, vertical-align-top, history and
 * view-column icons are built from path data on first use and cached in static fields of other
 * classes, so later compositions reuse the same ImageVector.
 */
package unnamed;

import kotlin.Unit;

import java.util.ArrayList;

public final class EditorActionContent implements ComposeEffect {

    /**
     * Set once at construction and read by invoke. Values 0 to 28 each have their own case; any
     * other value falls through to the default branch, which shows the delete-image icon.
     */
    public final int kind;

    /**
     * The argument is not read: this constructor always yields kind 0, the divider body. Every
     * other kind comes from the (int, byte) constructor.
     */
    public EditorActionContent(int i) {
        this.kind = 0;
    }

    /**
     * The types of obj and obj2 depend on kind, and a mismatch fails at the casts with
     * ClassCastException. Every branch except kind 1 returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The change argument is only null-checked through getClass; its bits are not
                // used, and the divider is drawn with changedFlags(1), which has bit 0 forced on.
                ChatComponents.ItemDivider(composer, ComposeUtils.changedFlags(1));
                return unit;
            // Joins an accumulated string with one segment. An empty accumulator returns the
            // segment's text alone; otherwise ", " and the segment are appended. For example, ""
            // with segment A gives "A", then "A" with segment B gives "A, B". Both getClass calls
            // reject null inputs before any work is done.
            case 1:
                String str = (String) obj;
                Segment segment = (Segment) obj2;
                str.getClass();
                segment.getClass();
                return str.length() == 0 ? segment.toString() : str + ", " + segment;
            // Low two bits equal to 2 mean the caller reported no change. Only then, and only if
            // the composer also reports skipping, is the body skipped. So bits 2 with isSkipping()
            // false still draw the label, and bits 3 draw it regardless.
            case 2:
                Composer composer2 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The trailing arguments after the text are identical in every TextLabel.show
                    // call in this switch; only the label string varies.
                    TextLabel.show("Work email", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131070);
                }
                return unit;
            // Same skip check and call shape as kind 2, differing only in the "Password" text.
            case 3:
                Composer composer3 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer3.isSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    TextLabel.show("Password", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 131070);
                }
                return unit;
            // Pairs the shared icon from ComposeHelpers.closeIcon() with the description "Save &
            // close". No caching is done here, unlike the kinds that build their own vector.
            case 4:
                Composer composer4 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer4.isSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    TextDisplay.display(ComposeHelpers.closeIcon(), "Save & close", null, 0L, composer4, 48, 12);
                }
                return unit;
            // Draws the save icon with the description "Save".
            case 5:
                Composer composer5 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer5.isSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    // The save icon is built only while TextOps.saveIcon is still null and is then
                    // stored there. Later calls skip the whole path construction and reuse the
                    // same ImageVector.
                    ImageVector imageVector = TextOps.saveIcon;
                    if (imageVector == null) {
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Save", false);
                        int i2 = VectorDefaults.DEFAULT_FLAGS;
                        BorderColor solidColor = new BorderColor(ColorValue.SOLID);
                        // The builder collects three closed subpaths, each ended by close(), and
                        // the next moveTo starts a new one.
                        PathBuilder pathBuilder = new PathBuilder(18);
                        pathBuilder.moveTo(17.0f, 3.0f);
                        pathBuilder.lineTo(5.0f, 3.0f);
                        pathBuilder.relativeCurveTo(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.verticalLineTo(14.0f);
                        pathBuilder.relativeCurveTo(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.relativeVerticalLineTo(14.0f);
                        pathBuilder.relativeCurveTo(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.lineTo(21.0f, 7.0f);
                        pathBuilder.relativeLineTo(-4.0f, -4.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(12.0f, 19.0f);
                        pathBuilder.relativeCurveTo(-1.66f, 0.0f, -3.0f, -1.34f, -3.0f, -3.0f);
                        pathBuilder.quadTo(1.34f, -3.0f, 3.0f, -3.0f);
                        pathBuilder.quadTo(3.0f, 1.34f, 3.0f, 3.0f);
                        pathBuilder.quadTo(-1.34f, 3.0f, -3.0f, 3.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(15.0f, 9.0f);
                        pathBuilder.lineTo(5.0f, 9.0f);
                        pathBuilder.lineTo(5.0f, 5.0f);
                        pathBuilder.relativeVerticalLineTo(10.0f);
                        pathBuilder.verticalLineTo(4.0f);
                        pathBuilder.close();
                        // All subpaths are added as one path filled with the single solid
                        // BorderColor before build() produces the vector.
                        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, solidColor);
                        imageVector = imageVectorBuilder.build();
                        TextOps.saveIcon = imageVector;
                    }
                    // Reached both right after building and on a cache hit, so the display call
                    // sees the same vector either way.
                    TextDisplay.display(imageVector, "Save", null, 0L, composer5, 48, 12);
                }
                return unit;
            // Kinds 6 to 11 each show one fixed label, from "Insert link" through "Replace with",
            // behind the same skip check as kind 2.
            case 6:
                Composer composer6 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer6.isSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    TextLabel.show("Insert link", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 131070);
                }
                return unit;
            case 7:
                Composer composer7 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer7.isSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    TextLabel.show("Text to show", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 131070);
                }
                return unit;
            case 8:
                Composer composer8 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer8.isSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    TextLabel.show("Link URL", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 131070);
                }
                return unit;
            case 9:
                Composer composer9 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer9.isSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    TextLabel.show("Find & replace", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 131070);
                }
                return unit;
            case 10:
                Composer composer10 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer10.isSkipping()) {
                    composer10.skipToGroupEnd();
                } else {
                    TextLabel.show("Find", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 131070);
                }
                return unit;
            case 11:
                Composer composer11 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer11.isSkipping()) {
                    composer11.skipToGroupEnd();
                } else {
                    TextLabel.show("Replace with", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 131070);
                }
                return unit;
            // Builds the vertical-align-top icon from two closed subpaths on first use and caches
            // it in NodeApplier.verticalAlignTopIcon. It is displayed with a null content
            // description, unlike the save icon.
            case 12:
                Composer composer12 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer12.isSkipping()) {
                    composer12.skipToGroupEnd();
                } else {
                    ImageVector imageVector2 = NodeApplier.verticalAlignTopIcon;
                    if (imageVector2 == null) {
                        ImageVectorBuilder imageVectorBuilder2 = new ImageVectorBuilder("Filled.VerticalAlignTop", false);
                        int i3 = VectorDefaults.DEFAULT_FLAGS;
                        BorderColor solidColor2 = new BorderColor(ColorValue.SOLID);
                        PathBuilder pathBuilder2 = new PathBuilder(18);
                        pathBuilder2.moveTo(8.0f, 11.0f);
                        pathBuilder2.relativeVerticalLineTo(3.0f);
                        pathBuilder2.verticalLineTo(10.0f);
                        pathBuilder2.relativeVerticalLineTo(2.0f);
                        pathBuilder2.horizontalLineTo(11.0f);
                        pathBuilder2.relativeVerticalLineTo(3.0f);
                        pathBuilder2.relativeLineTo(-4.0f, -4.0f);
                        pathBuilder2.relativeLineTo(-4.0f, 4.0f);
                        pathBuilder2.close();
                        pathBuilder2.moveTo(4.0f, 3.0f);
                        pathBuilder2.verticalLineTo(2.0f);
                        pathBuilder2.relativeVerticalLineTo(16.0f);
                        pathBuilder2.horizontalLineTo(3.0f);
                        pathBuilder2.relativeHorizontalLineTo(4.0f);
                        pathBuilder2.close();
                        ImageVectorBuilder.addPath(imageVectorBuilder2, pathBuilder2.nodes, solidColor2);
                        imageVector2 = imageVectorBuilder2.build();
                        NodeApplier.verticalAlignTopIcon = imageVector2;
                    }
                    TextDisplay.display(imageVector2, null, null, 0L, composer12, 48, 12);
                }
                return unit;
            // Uses TextOps.moreIcon() with the description "More". Any caching of that icon
            // happens inside moreIcon, not in this branch.
            case 13:
                Composer composer13 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer13.isSkipping()) {
                    composer13.skipToGroupEnd();
                } else {
                    TextDisplay.display(TextOps.moreIcon(), "More", null, 0L, composer13, 48, 12);
                }
                return unit;
            case 14:
                Composer composer14 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer14.isSkipping()) {
                    composer14.skipToGroupEnd();
                } else {
                    TextLabel.show("Header & footer", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 131070);
                }
                return unit;
            // Kinds 14 to 16 show the "Header & footer", "Header text" and "Footer text" labels;
            // only the string differs.
            case 15:
                Composer composer15 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer15.isSkipping()) {
                    composer15.skipToGroupEnd();
                } else {
                    TextLabel.show("Header text", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 131070);
                }
                return unit;
            case 16:
                Composer composer16 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer16.isSkipping()) {
                    composer16.skipToGroupEnd();
                } else {
                    TextLabel.show("Footer text", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 131070);
                }
                return unit;
            // Kinds 17 and 18 produce identical output: both draw the "Version history" label.
            case 17:
                Composer composer17 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer17.isSkipping()) {
                    composer17.skipToGroupEnd();
                } else {
                    TextLabel.show("Version history", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 131070);
                }
                return unit;
            case 18:
                Composer composer18 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer18.isSkipping()) {
                    composer18.skipToGroupEnd();
                } else {
                    TextLabel.show("Version history", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 131070);
                }
                return unit;
            // Kinds 19 and 20 show the two footnote labels.
            case 19:
                Composer composer19 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer19.isSkipping()) {
                    composer19.skipToGroupEnd();
                } else {
                    TextLabel.show("Insert footnote", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 131070);
                }
                return unit;
            case 20:
                Composer composer20 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer20.isSkipping()) {
                    composer20.skipToGroupEnd();
                } else {
                    TextLabel.show("Footnote text", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 131070);
                }
                return unit;
            // Kind 21 shows a fixed save label with the same skip check as the other label kinds.
            case 21:
                Composer composer21 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer21.isSkipping()) {
                    composer21.skipToGroupEnd();
                } else {
                    TextLabel.show("Save to Nimbox", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 131070);
                }
                return unit;
            // Kinds 22 to 24 show the "Insert table", "Rows" and "Columns" labels.
            case 22:
                Composer composer22 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer22.isSkipping()) {
                    composer22.skipToGroupEnd();
                } else {
                    TextLabel.show("Insert table", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 131070);
                }
                return unit;
            case 23:
                Composer composer23 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer23.isSkipping()) {
                    composer23.skipToGroupEnd();
                } else {
                    TextLabel.show("Rows", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 131070);
                }
                return unit;
            case 24:
                Composer composer24 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer24.isSkipping()) {
                    composer24.skipToGroupEnd();
                } else {
                    TextLabel.show("Columns", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 131070);
                }
                return unit;
            // Kinds 4, 5 and 13 pass 0L as the color and 12 as the last argument. Kinds 25 and 27
            // instead tint with ChatComponents.getThemeColor() and pass 4.
            case 25:
                Composer composer25 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer25.isSkipping()) {
                    composer25.skipToGroupEnd();
                } else {
                    TextDisplay.display(StringResources.addRowIcon(), "Add row", null, ChatComponents.getThemeColor(), composer25, 48, 4);
                }
                return unit;
            // Builds the history icon from two closed subpaths on first use, stores it in
            // ComposeHelpers.historyIcon, and displays it with no content description.
            case 26:
                Composer composer26 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer26.isSkipping()) {
                    composer26.skipToGroupEnd();
                } else {
                    ImageVector imageVector3 = ComposeHelpers.historyIcon;
                    if (imageVector3 == null) {
                        ImageVectorBuilder imageVectorBuilder3 = new ImageVectorBuilder("Filled.History", false);
                        int i4 = VectorDefaults.DEFAULT_FLAGS;
                        BorderColor solidColor3 = new BorderColor(ColorValue.SOLID);
                        PathBuilder pathBuilder3 = new PathBuilder(18);
                        pathBuilder3.moveTo(13.0f, 3.0f);
                        pathBuilder3.relativeCurveTo(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f);
                        pathBuilder3.lineTo(1.0f, 12.0f);
                        pathBuilder3.relativeLineTo(3.89f, 3.89f);
                        pathBuilder3.relativeLineTo(0.07f, 0.14f);
                        pathBuilder3.lineTo(9.0f, 12.0f);
                        pathBuilder3.lineTo(6.0f, 12.0f);
                        pathBuilder3.relativeCurveTo(0.0f, -3.87f, 3.13f, -7.0f, 7.0f, -7.0f);
                        pathBuilder3.quadTo(7.0f, 3.13f, 7.0f, 7.0f);
                        pathBuilder3.quadTo(-3.13f, 7.0f, -7.0f, 7.0f);
                        pathBuilder3.relativeCurveTo(-1.93f, 0.0f, -3.68f, -0.79f, -4.94f, -2.06f);
                        pathBuilder3.relativeLineTo(-1.42f, 1.42f);
                        pathBuilder3.curveTo(8.27f, 19.99f, 10.51f, 21.0f, 13.0f, 21.0f);
                        pathBuilder3.relativeCurveTo(4.97f, 0.0f, 9.0f, -4.03f, 9.0f, -9.0f);
                        pathBuilder3.quadTo(-4.03f, -9.0f, -9.0f, -9.0f);
                        pathBuilder3.close();
                        pathBuilder3.moveTo(12.0f, 8.0f);
                        pathBuilder3.verticalLineTo(5.0f);
                        pathBuilder3.relativeLineTo(4.28f, 2.54f);
                        pathBuilder3.relativeLineTo(0.72f, -1.21f);
                        pathBuilder3.relativeLineTo(-3.5f, -2.08f);
                        pathBuilder3.lineTo(13.5f, 8.0f);
                        pathBuilder3.lineTo(12.0f, 8.0f);
                        pathBuilder3.close();
                        ImageVectorBuilder.addPath(imageVectorBuilder3, pathBuilder3.nodes, solidColor3);
                        imageVector3 = imageVectorBuilder3.build();
                        ComposeHelpers.historyIcon = imageVector3;
                    }
                    TextDisplay.display(imageVector3, null, null, 0L, composer26, 48, 12);
                }
                return unit;
            // Builds the view-column icon from three closed subpaths, caches it in
            // TextSizeHelper.viewColumnIcon, and shows it with the description "Add column".
            case 27:
                Composer composer27 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer27.isSkipping()) {
                    composer27.skipToGroupEnd();
                } else {
                    ImageVector imageVector4 = TextSizeHelper.viewColumnIcon;
                    if (imageVector4 == null) {
                        ImageVectorBuilder imageVectorBuilder4 = new ImageVectorBuilder("Filled.ViewColumn", false);
                        int i5 = VectorDefaults.DEFAULT_FLAGS;
                        BorderColor solidColor4 = new BorderColor(ColorValue.SOLID);
                        PathBuilder pathBuilder4 = new PathBuilder(18);
                        pathBuilder4.moveTo(14.67f, 5.0f);
                        pathBuilder4.verticalLineTo(14.0f);
                        pathBuilder4.relativeHorizontalLineTo(9.33f);
                        pathBuilder4.horizontalLineTo(5.0f);
                        pathBuilder4.relativeHorizontalLineTo(14.67f);
                        pathBuilder4.close();
                        pathBuilder4.moveTo(15.67f, 19.0f);
                        pathBuilder4.relativeHorizontalLineTo(21.0f);
                        pathBuilder4.horizontalLineTo(5.0f);
                        pathBuilder4.relativeVerticalLineTo(-5.33f);
                        pathBuilder4.horizontalLineTo(19.0f);
                        pathBuilder4.close();
                        pathBuilder4.moveTo(8.33f, 19.0f);
                        pathBuilder4.horizontalLineTo(5.0f);
                        pathBuilder4.relativeHorizontalLineTo(3.0f);
                        pathBuilder4.verticalLineTo(14.0f);
                        pathBuilder4.relativeHorizontalLineTo(8.33f);
                        pathBuilder4.close();
                        ImageVectorBuilder.addPath(imageVectorBuilder4, pathBuilder4.nodes, solidColor4);
                        imageVector4 = imageVectorBuilder4.build();
                        TextSizeHelper.viewColumnIcon = imageVector4;
                    }
                    TextDisplay.display(imageVector4, "Add column", null, ChatComponents.getThemeColor(), composer27, 48, 4);
                }
                return unit;
            // Kind 28 and the default branch share IdentityChecker.deleteIcon() and the same fixed
            // color from ColorUtils.colorOf; they differ only in the description. Both pass 3120
            // instead of 48 as the flags argument.
            case 28:
                Composer composer28 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer28.isSkipping()) {
                    composer28.skipToGroupEnd();
                } else {
                    TextDisplay.display(IdentityChecker.deleteIcon(), "Delete table", null, ColorUtils.colorOf(4289724448L), composer28, 3120, 4);
                }
                return unit;
            // Any kind outside 0 to 28, including a negative one passed to the (int, byte)
            // constructor, lands here and shows "Delete image".
            default:
                Composer composer29 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer29.isSkipping()) {
                    composer29.skipToGroupEnd();
                } else {
                    TextDisplay.display(IdentityChecker.deleteIcon(), "Delete image", null, ColorUtils.colorOf(4289724448L), composer29, 3120, 4);
                }
                return unit;
        }
    }

    /**
     * Takes kind directly from i; the byte parameter is not read.
     */
    public EditorActionContent(int i, byte b) {
        this.kind = i;
    }
}
