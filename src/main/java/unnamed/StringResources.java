/*
 * Holds the editor's shared composable slots and two vector icons that are built on first use.
 * Each public slot is one ComposableLambda wrapping an EditorActionContent of its own kind, from 2
 * to 29, so the slots differ only in the kind handed to slot. The two icons are drawn once into a
 * VectorIcon and kept in static fields, so every later call returns the same object. All members
 * are static and the constructor is private, so the class is never instantiated.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The ComposableSingletons of the editor: each slot is an EditorActionContent kind (a label or an
 * icon) held as one ComposableLambda, plus two cached icons. The names (ModalTitle ...
 * ActionDescription) are dialog titles and IconButton contents.
 */
public final class StringResources {
    /**
     * Each field is built once when the class loads; slot reads no other field, so the order of
     * these declarations does not matter.
     */
    public static final ComposableLambda EmailLabel = slot(2);
    public static final ComposableLambda PasswordLabel = slot(3);
    public static final ComposableLambda CloseIcon = slot(4);
    public static final ComposableLambda SaveIcon = slot(5);
    public static final ComposableLambda ModalTitle = slot(6);
    public static final ComposableLambda LinkTextLabel = slot(7);
    public static final ComposableLambda LinkUrlLabel = slot(8);
    public static final ComposableLambda SheetTitle = slot(9);
    public static final ComposableLambda FindLabel = slot(10);
    public static final ComposableLambda ReplaceLabel = slot(11);
    public static final ComposableLambda TopIcon = slot(12);
    public static final ComposableLambda MoreIcon = slot(13);
    public static final ComposableLambda DialogTitle = slot(14);
    public static final ComposableLambda HeaderLabel = slot(15);
    public static final ComposableLambda FooterLabel = slot(16);
    public static final ComposableLambda ItemTitle = slot(17);
    public static final ComposableLambda VersionsLabel = slot(18);
    public static final ComposableLambda HeaderTitle = slot(19);
    public static final ComposableLambda FootnoteLabel = slot(20);
    public static final ComposableLambda SaveToDriveLabel = slot(21);
    public static final ComposableLambda MenuTitle = slot(22);
    public static final ComposableLambda RowsLabel = slot(23);
    public static final ComposableLambda ColumnsLabel = slot(24);
    public static final ComposableLambda EditLabel = slot(25);
    public static final ComposableLambda HistoryIcon = slot(26);
    public static final ComposableLambda RemoveLabel = slot(27);
    public static final ComposableLambda MoreLabel = slot(28);
    public static final ComposableLambda ActionDescription = slot(29);

    /**
     * Both caches stay null until the first call to addIcon or addRowIcon.
     */
    private static VectorIcon add, addRow;

    private StringResources() {
    }

    /**
     * The key is a fixed base plus kind, so each of the 28 slots gets its own key, with kind 2 at
     * base + 2 and kind 29 at base + 29; the false flag and the zero byte are the same for every
     * slot.
     */
    private static ComposableLambda slot(int kind) {
        return new ComposableLambda(0x2ed10000 + kind, false, new EditorActionContent(kind, (byte) 0));
    }

    /** Icons.Filled.Add */
    public static VectorIcon addIcon() {
        // The icon is built only while the cache is empty; every later call skips straight to the
        // return.
        if (add == null) {
            IconBuilder builder = new IconBuilder("Filled.Add", false);
            IconPathBuilder path = new IconPathBuilder(18);
            // Traced from (19,13): left to (13,13), down to (13,19), left to (11,19), up to
            // (11,13), left to (5,13), up to (5,11), right to (11,11), up to (11,5), right to
            // (13,5), down to (13,11), right to (19,11), down to (19,13). This gives a plus with
            // bars 2 units thick spanning 5 to 19 on both axes.
            path.moveTo(19.0f, 13.0f);
            path.horizontalLineToRelative(-6.0f);
            path.verticalLineToRelative(6.0f);
            path.horizontalLineToRelative(-2.0f);
            path.verticalLineToRelative(-6.0f);
            path.horizontalLineTo(5.0f);
            path.verticalLineToRelative(-2.0f);
            path.horizontalLineToRelative(6.0f);
            path.verticalLineTo(5.0f);
            path.horizontalLineToRelative(2.0f);
            path.verticalLineToRelative(6.0f);
            path.horizontalLineToRelative(6.0f);
            path.verticalLineToRelative(2.0f);
            path.close();
            // The path's nodes go to the builder drawn in ColorValue.black, and the built icon is
            // cached before it is returned.
            IconBuilder.addPath(builder, (ArrayList) path.nodes, new BorderColor(ColorValue.black));
            add = builder.build();
        }
        return add;
    }

    /** Icons.Filled.PlaylistAdd: lines with a plus, for Add row. */
    public static VectorIcon addRowIcon() {
        // As in addIcon, the icon is built only on the first call and cached afterwards.
        if (addRow == null) {
            IconBuilder builder = new IconBuilder("Filled.PlaylistAdd", false);
            IconPathBuilder path = new IconPathBuilder(18);
            // There are three closed subpaths: two 12-wide bars covering x 2 to 14 at y 10 to 12
            // and y 6 to 8, then a plus with arms 2 thick covering x 12 to 22 and y 10 to 20,
            // centred at (17,15).
            path.moveTo(14.0f, 10.0f);
            path.horizontalLineTo(2.0f);
            path.verticalLineToRelative(2.0f);
            path.horizontalLineToRelative(12.0f);
            path.close();
            path.moveTo(14.0f, 6.0f);
            path.horizontalLineTo(2.0f);
            path.verticalLineToRelative(2.0f);
            path.horizontalLineToRelative(12.0f);
            path.close();
            path.moveTo(18.0f, 14.0f);
            path.verticalLineToRelative(-4.0f);
            path.horizontalLineToRelative(-2.0f);
            path.verticalLineToRelative(4.0f);
            path.horizontalLineToRelative(-4.0f);
            path.verticalLineToRelative(2.0f);
            path.horizontalLineToRelative(4.0f);
            path.verticalLineToRelative(4.0f);
            path.horizontalLineToRelative(2.0f);
            path.verticalLineToRelative(-4.0f);
            path.horizontalLineToRelative(4.0f);
            path.verticalLineToRelative(-2.0f);
            path.close();
            IconBuilder.addPath(builder, (ArrayList) path.nodes, new BorderColor(ColorValue.black));
            addRow = builder.build();
        }
        return addRow;
    }
}
