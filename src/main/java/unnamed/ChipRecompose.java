package unnamed;

import kotlin.Unit;

/**
 * Two merged roles. As an object it is SelectableChip's restart block: it re-runs the chip with the
 * same arguments and the caller's flags marked as forced. Its static measure is the text-field
 * decoration DocumentRepository.drawMenuItem calls: the container, then label, shown text, inner
 * field and trailing slot, composed as nodes inside one box.
 */
public final class ChipRecompose implements ComposeEffect {
    private final ImageVector icon;
    private final String label;
    private final boolean selected;
    private final ClickAction onClick;
    private final int changed;

    public ChipRecompose(ImageVector icon, String label, boolean selected, ClickAction onClick, int changed) {
        this.icon = icon;
        this.label = label;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedIgnored) {
        ChatComponents.SelectableChip(icon, label, selected, onClick, (Composer) composer, ComposeUtils.changedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /** The decoration of a text field whose colours are a TypographyScheme; the flags are not needed here. */
    public static void measure(String text, Object innerField, SlotState slots, Object label, Object trailing, boolean enabled,
                               boolean singleLine, SwitchState state, ContentPadding padding, TypographyScheme colors,
                               Object container, Composer composer, int changed, int changed1) {
        decorate(text, innerField, label, trailing, container, enabled, padding, composer);
    }

    /**
     * One box node padded by the field's content padding (16 dp on every side by default): the
     * container slot, the label slot, a text node with the shown text, the inner field and the
     * trailing slot.
     */
    static void decorate(String text, Object innerField, Object label, Object trailing, Object container, boolean enabled, ContentPadding padding, Composer composer) {
        UiNode box = UiNode.start(composer, "box");
        box.enabled = enabled;
        if (padding instanceof PaddingValues) {
            PaddingValues p = (PaddingValues) padding;
            box.modifier = new ModifierChain.Element("padding", p.start, p.top, p.end, p.bottom);
        }
        slot(composer, -1131101081, container);
        slot(composer, -1131101082, label);
        UiNode shown = UiNode.start(composer, "text");
        shown.text = text;
        UiNode.end(composer);
        slot(composer, -1131101083, innerField);
        slot(composer, -1131101084, trailing);
        UiNode.end(composer);
    }

    /** A slot is composed in its own group, so a slot that comes or goes does not shift the others. */
    private static void slot(Composer composer, int key, Object slot) {
        composer.startReplaceableGroup(key);
        if (slot instanceof ComposeEffect) ((ComposeEffect) slot).invoke(composer, 0);
        composer.endReplaceableGroup(false);
    }
}
