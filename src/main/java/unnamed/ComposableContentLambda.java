/*
 * Composes a surface-styled layout node and then its content. Unless the composer may skip, it
 * computes an elevated surface color from the seed and radius, converts the border width through
 * the current density, and chains surface, semantics and pointer-input modifiers. It then opens a
 * reusable node, creates it on insertion or reuses it otherwise, sets the measure policy, the
 * composition locals, the key hash and the modifier, and invokes the content inside the node
 * before closing it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.input.pointer.SuspendPointerInputElement;
import androidx.compose.ui.semantics.AppendedSemanticsElement;

import java.util.concurrent.atomic.AtomicInteger;

public final class ComposableContentLambda extends Lambda implements ComposeEffect {
    public final ModifierChain modifier;
    public final Shape alignment;
    public final long seed;
    public final float radius;
    public final BorderStroke style;
    public final float borderWidth;
    public final ComposableLambda content;

    public ComposableContentLambda(ModifierChain modifier, Shape alignment, long seed, float radius, BorderStroke style, float borderWidth, ComposableLambda content) {
        super(2);
        this.modifier = modifier;
        this.alignment = alignment;
        this.seed = seed;
        this.radius = radius;
        this.style = style;
        this.borderWidth = borderWidth;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArgument, Object changedArgument) {
        Composer composer = (Composer) composerArgument;
        // Only the low two bits of the changed mask are read; the value 2 together with a skipping
        // composer means no input changed, so the whole group is skipped.
        int changed = ((Number) changedArgument).intValue() & 3;
        Unit unit = Unit.INSTANCE;
        if (changed == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return unit;
        } else {
            long seed = this.seed;
            float radius = this.radius;
            long surfaceColor = SurfaceBox.elevatedColor(seed, radius, composer);
            Shape shape = this.alignment;
            ModifierChain modifierChain = this.modifier;
            BorderStroke border = this.style;
            float width = this.borderWidth;

            // The border width is converted to pixels with the Density from the composition
            // locals, so the same width draws at different pixel sizes on different screens.
            float widthPx = ((Density) composer.consume(CompositionLocals.localDensity)).toPx(width);

            // The field named alignment is passed here as the surface shape and style as the
            // border.
            ModifierChain opacity = SurfaceBox.surface(modifierChain, shape, surfaceColor, border, widthPx);
            SemanticsBlocks semanticsBlock = SemanticsBlocks.surfaceSemantics;
            AtomicInteger atomicInteger = SemanticsIds.idCounter;

            ModifierChain chain = opacity.then(new AppendedSemanticsElement(semanticsBlock, false));

            PointerInputBlock pointerBlock = new PointerInputBlock(2, null, 2);
            PointerEventHandler defaultHandler = PointerInputDefaults.defaultHandler;

            chain = chain.then(new SuspendPointerInputElement(unit, null, new PointerInputHandler(pointerBlock), 6));
            // The measure policy uses the top-start alignment from DocumentRepository with the
            // flag true; the same policy object comes back for the same arguments if
            // getOrCreateStyle caches.
            ImageMeasurePolicy measurePolicy = ComposeStyleKt.getOrCreateStyle(DocumentRepository.TopStartAlignment, true);
            int keyHash = composer.compoundKeyHash;

            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ModifierChain materialized = ColorUtils.materializeModifier(composer, chain);
            NodeFactory nodeFactory = NodeProperties.factory;
            // startReusableNode must be followed by createNode or useNode, and the node stays open
            // until end(true) after the content.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeApplier.set(composer, NodeProperties.setMeasurePolicy, measurePolicy);
            NodeApplier.set(composer, NodeProperties.setLocalMap, localMap);
            NodeSetter nodeSetter = NodeProperties.setKeyHash;
            // The key hash is written only on insertion or when the remembered value differs,
            // which avoids a redundant set on every recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                NodeInserter.applyKeyHash(keyHash, composer, keyHash, nodeSetter);
            }
            NodeApplier.set(composer, NodeProperties.setModifier, materialized);
            Integer num = 0;

            // Content composes inside the open node, so its children become children of this
            // layout node; it is invoked with a changed mask of 0.
            this.content.invoke(composer, num);

            composer.end(true);
            return unit;
        }
    }
}
