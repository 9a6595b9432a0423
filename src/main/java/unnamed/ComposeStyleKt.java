/*
 * Emits a single box layout node during composition and provides measure policies for each
 * alignment. BoxContent works out change bits for its modifier. It then either creates or reuses a
 * node and pushes the shared defaultConfig, the current composition locals and the resolved
 * modifier into it, or it skips the group. Two static maps, one for each flag value, hold one
 * BoxMeasurePolicy per alignment key, and getOrCreateStyle reads from them.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class ComposeStyleKt {

    /**
     * Built once when the class loads, one per flag value, and read by getOrCreateStyle.
     */
    public static final StyleMap enabledStyles = createStyleMap(true);
    public static final StyleMap disabledStyles = createStyleMap(false);
    public static final StyleConfig defaultConfig = StyleConfig.DEFAULT;

    public static final void BoxContent(ModifierChain modifier, Composer composer, int i) {
        int i2;
        composer.startGroup(-211209833);
        // When the caller's bits 1–2 are zero, the modifier's change state is unknown, so it is
        // compared here: 4 if it changed, 2 if not, merged with the incoming bits.
        if ((i & 6) == 0) {
            i2 = (composer.isChanged(modifier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // For example, i2 = 2 (unchanged, bit 0 clear) passes false as the second argument and
        // lets the composer skip, while i2 = 3 or 4 passes true.
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            int i3 = composer.compoundKeyHash;
            ModifierChain resolveModifier = ColorUtils.resolveModifier(composer, modifier);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            NodeFactory nodeFactory = NodeProperties.factory;
            composer.startNode();
            // A node is created on first composition and reused afterwards; the three set
            // calls then update its measure policy, locals and modifier.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.reuseNode();
            }
            NodeApplier.set(composer, NodeProperties.setMeasurePolicy, defaultConfig);
            NodeApplier.set(composer, NodeProperties.setLocalMap, localMap);
            NodeApplier.set(composer, NodeProperties.setModifier, resolveModifier);
            NodeSetter nodeSetter = NodeProperties.setKeyHash;
            // The key hash is written only on insertion or when the stored slot no longer equals
            // it, so an unchanged key causes no update.
            if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), i3)) {
                NodeInserter.updateCompoundKeyHash(i3, composer, i3, nodeSetter);
            }
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The scope keeps the original i, not i2, so a replay recomputes the change bits from
            // scratch.
            endRestartGroup.updateScope = new BoxContentScope(i, 0, modifier);
        }
    }

    /**
     * Size and offset are packed before resolving: width 100 and height 50 give (100L << 32) | 50.
     * The 0xffffffffL mask stops a negative low value from sign-extending into the high half;
     * without it, i2 = -1 would set all 64 bits.
     */
    public static final void placeLayout(PlaceableScope placeableScope, Placeable placeable, LayoutScope layoutScope, LayoutDirection layoutDirection, int i, int i2, TextStyleKey styleKey) {
        layoutScope.invalidate();
        // size and offset are each packed into one long: high 32 bits, low 32 bits
        PlaceableScope.place(placeableScope, placeable, styleKey.resolve((long) placeable.width << 32 | placeable.height & 0xffffffffL, (long) i << 32 | i2 & 0xffffffffL, layoutDirection));
    }

    /**
     * The size hint of 9 matches the nine alignment keys, and each key maps to a policy built for
     * that same key and the given flag.
     */
    public static final StyleMap createStyleMap(boolean z) {
        StyleMap styleMap = new StyleMap(9);
        TextStyleKey topStart = DocumentRepository.TopStartAlignment;
        styleMap.put(topStart, new BoxMeasurePolicy(topStart, z));
        TextStyleKey topCenter = DocumentRepository.TopCenterAlignment;
        styleMap.put(topCenter, new BoxMeasurePolicy(topCenter, z));
        TextStyleKey topEnd = DocumentRepository.TopEndAlignment;
        styleMap.put(topEnd, new BoxMeasurePolicy(topEnd, z));
        TextStyleKey centerStart = DocumentRepository.CenterStartAlignment;
        styleMap.put(centerStart, new BoxMeasurePolicy(centerStart, z));
        TextStyleKey center = DocumentRepository.CenterAlignment;
        styleMap.put(center, new BoxMeasurePolicy(center, z));
        TextStyleKey centerEnd = DocumentRepository.CenterEndAlignment;
        styleMap.put(centerEnd, new BoxMeasurePolicy(centerEnd, z));
        TextStyleKey bottomStart = DocumentRepository.BottomStartAlignment;
        styleMap.put(bottomStart, new BoxMeasurePolicy(bottomStart, z));
        TextStyleKey bottomCenter = DocumentRepository.BottomCenterAlignment;
        styleMap.put(bottomCenter, new BoxMeasurePolicy(bottomCenter, z));
        TextStyleKey bottomEnd = DocumentRepository.BottomEndAlignment;
        styleMap.put(bottomEnd, new BoxMeasurePolicy(bottomEnd, z));
        return styleMap;
    }

    /**
     * A key outside the nine gets a new, uncached BoxMeasurePolicy on every call.
     */
    public static final ImageMeasurePolicy getOrCreateStyle(TextStyleKey styleKey, boolean z) {
        ImageMeasurePolicy imageMeasurePolicy = (ImageMeasurePolicy) (z ? enabledStyles : disabledStyles).get(styleKey);
        return imageMeasurePolicy == null ? new BoxMeasurePolicy(styleKey, z) : imageMeasurePolicy;
    }
}
