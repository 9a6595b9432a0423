/*
 * Exercises internal composition, layout, state and utility classes by calling them directly under
 * Robolectric, which supplies real Android views, a main looper and a Choreographer inside a JVM
 * test. Composable bodies run through compose(), which sets up a fresh Activity, wraps a Consumer
 * of Composer in a UiComposer over a new root UiNode and composes once. Tests then inspect the
 * resulting UiNode tree with a few helpers: elements flattens every node's modifier chain, first
 * and kind pick the earliest match, and texts collects text nodes. Recomposition after a state
 * write is driven by idling the main looper, and the assertions read the tree again afterwards.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.ComposeStyleKt.getOrCreateStyle;
import static unnamed.DocumentRepository.*;

import android.app.Activity;
import android.os.Looper;
import android.text.TextPaint;
import android.view.*;
import android.widget.FrameLayout;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;
import androidx.compose.ui.semantics.AppendedSemanticsElement;

import com.finiteoffice.documents.R;

import java.time.Duration;
import java.util.*;
import java.util.concurrent.locks.LockSupport;
import java.util.function.Consumer;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The internal parts, called directly; composables run in a UiComposer. */
@RunWith(RobolectricTestRunner.class)
public class InternalPartsTest {
    /**
     * Short alias for DefaultStyle; the format, equality, reset and drawing calls below are all
     * made on this one object.
     */
    private static final DocumentRepository R1 = DefaultStyle;
    /**
     * Reassigned by every compose() call, so a view lookup reads the activity of the most recent
     * composition only.
     */
    private Activity activity;

    /**
     * Each call sets up a new Activity and a new root, so a second compose in the same test starts
     * a separate tree. The body's second lambda argument is ignored, and Unit is returned as a
     * Kotlin Function2 requires.
     */
    private UiNode compose(Consumer<Composer> body) {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        UiNode root = new UiNode("root");
        new UiComposer(activity, root, (c, ch) -> { body.accept((Composer) c); return Unit.INSTANCE; }).compose();
        return root;
    }

    /**
     * Emits a leaf node of kind text; every start must be followed by its end, which closes the
     * node that start opened.
     */
    private static void text(Composer c, String s) {
        UiNode.start(c, "text").text = s;
        UiNode.end(c);
    }

    /**
     * The key is the string's hashCode, so two lambdas built from the same text share a key.
     */
    private static ComposableLambda textLambda(String s) {
        return new ComposableLambda(s.hashCode(), true, (Function2<Object, Object, Object>) (c, ch) -> { text((Composer) c, s); return Unit.INSTANCE; });
    }

    /**
     * Collection is depth-first and pre-order: a node's own modifier elements come before its
     * children's, so first() and kind() return the outermost match. A node whose modifier is not a
     * Modifier contributes nothing but its children.
     */
    private static List<Object> elements(UiNode n) {
        List<Object> out = n.modifier instanceof Modifier ? ModifierChain.of((Modifier) n.modifier).elements() : new ArrayList<>();
        for (UiNode c : n.children) out.addAll(elements(c));
        return out;
    }

    /**
     * Returns null when nothing matches, so a caller that dereferences the result fails with a
     * NullPointerException rather than an assertion message.
     */
    private static <T> T first(UiNode root, Class<T> type) {
        for (Object e : elements(root)) if (type.isInstance(e)) return type.cast(e);
        return null;
    }

    /**
     * Yields only values[0] of the first element of that kind; a multi-valued element such as
     * padding is matched through elements() instead.
     */
    private static Object kind(UiNode root, String kind) {
        for (Object e : elements(root)) if (e instanceof ModifierChain.Element && ((ModifierChain.Element) e).kind.equals(kind)) return ((ModifierChain.Element) e).values[0];
        return null;
    }

    private static List<String> texts(UiNode root) {
        List<String> out = new ArrayList<>();
        root.collectTexts(out);
        return out;
    }

    /** A measured child that records its constraints and where it was placed. */
    private static final class Kid implements Measurable {
        final int w, h;
        /**
         * Packed constraints from the most recent measure call, so a test can check what minimums
         * the policy passed down.
         */
        long seen;
        /**
         * The last placeAt position as "x,y"; null until the child is placed.
         */
        String at;

        Kid(int w, int h) { this.w = w; this.h = h; }

        public Object getParentData() { return null; }

        /**
         * Every call returns a new Placeable of the fixed size whatever the constraints say, so
         * the policy under test must cope with children that ignore its minimums.
         */
        public Placeable measure(long c) {
            seen = c;
            return new Placeable(w, h) { public void placeAt(int x, int y) { at = x + "," + y; } };
        }
    }

    private static String size(MeasureResult r) {
        return r.width + "x" + r.height;
    }

    @Test
    public void styleObjectFormatsComparesAndMeasures() {
        // Style 0 gives lower-case roman numerals, and zero still yields i. StyleTwentyOne counts
        // in letters: 28 is 26 plus 2, so it rolls past z into two letters, ab, and a negative
        // input yields a. StyleTwenty keeps the plain signed decimal.
        assertEquals("mcmxciv", R1.formatNumber(1994, 0));
        assertEquals("i", R1.formatNumber(0, 0));
        assertEquals("ab", StyleTwentyOne.formatNumber(28, 0));
        assertEquals("a", StyleTwentyOne.formatNumber(-3, 0));
        assertEquals("-7", StyleTwenty.formatNumber(-7, 0));
        assertEquals(". ", R1.getSuffix(5));
        Object o = new Object();
        // StyleEighteen never reports equality, not even for one object. R1 compares by reference:
        // the same object is equal, but two distinct strings with equal contents are not.
        assertFalse(StyleEighteen.isEqual(o, o));
        assertTrue(R1.isEqual(o, o));
        assertFalse(R1.isEqual("ab", new String("ab")));
        assertFalse(R1.neverEqual(o, o));
        assertEquals("NeverEqualPolicy", StyleEighteen.toString());
        assertEquals("ReferentialEqualityPolicy", StyleTwentySix.toString());
        List<String> list = new ArrayList<>(List.of("x"));
        // reset runs the action it is given, which here empties the list.
        R1.reset(list::clear);
        assertTrue(list.isEmpty());
        // At density 2 the outline keeps the 200 px width but extends 60 px above and below the
        // 100 px height.
        IntOffsetValue outline = R1.calculateOffset(Density.packFloats(200f, 100f), LayoutDirection.Ltr, new DensityImpl(2f, 1f));
        assertEquals(new RectValue(0f, -60f, 200f, 160f), outline.getBounds());
        assertEquals(SizeUtils.pack(3, 5), R1.measureText(new TextMeasureScope(new TextMeasureHolder("ab\ncd\nef")), 4));
        // The cast to int keeps the low 32 bits of the packed size, and those bits read as a NaN
        // float.
        assertTrue(Float.isNaN(Float.intBitsToFloat((int) R1.getIntrinsicSize())));
    }

    @Test
    public void colourSetsAreResolvedCachedAndPatched() throws Exception {
        // The holder caches its last resolved scheme in current, which the later assertions check.
        TypographyHolder holder = new TypographyHolder();
        Object[] got = new Object[4];
        compose(c -> {
            got[0] = createColors(c);
            got[1] = resolveTypography(holder, c);
            got[2] = resolveTypography(holder, c);
            got[3] = c.consume(MaterialColorsKt.LocalContentColor);
        });
        TypographyHolder local = (TypographyHolder) TypographyValue.LocalTypography.defaultValue;
        // The colour set takes primary from the LocalTypography default, and fadedOnSurface is
        // onSurface at 0.38 alpha.
        assertEquals(local.color(MaterialTokens.primary), ((ColorScheme) got[0]).primary);
        assertEquals(ColorValue.alpha(0.38f, local.color(MaterialTokens.onSurface)), ((ColorScheme) got[0]).fadedOnSurface);
        TypographyScheme scheme = (TypographyScheme) got[1];
        // A second resolve in the same composition returns the cached instance, which is also
        // stored in the holder.
        assertSame(scheme, got[2]);
        assertSame(scheme, holder.current);
        assertEquals(holder.color(MaterialTokens.primary), scheme.getFocusedIndicatorColor());
        assertEquals(got[3], scheme.getContentColor());
        // A cached set whose content colour differs gets only that colour patched, and is written back.
        Object[] args = new Object[43];
        // Copies every one of the 43 components through the data class's componentN getters, then
        // swaps component 11 (index 10) so that only the content colour differs.
        for (int i = 0; i < 43; i++) args[i] = TypographyScheme.class.getMethod("component" + (i + 1)).invoke(scheme);
        args[10] = new LayoutDirectionHolder(1L, 2L);
        TypographyScheme stale = (TypographyScheme) TypographyScheme.class.getConstructors()[0].newInstance(args);
        holder.current = stale;
        // The recomposed result equals the fresh scheme but is a new object, and it replaces the
        // stale one in the holder.
        compose(c -> got[1] = resolveTypography(holder, c));
        assertEquals(scheme, got[1]);
        assertNotSame(stale, got[1]);
        assertSame(got[1], holder.current);
    }

    @Test
    public void switchCardToolbarAndMenuItemComposeTheirNodes() {
        SwitchState state = new SwitchState();
        TypographyScheme[] ts = new TypographyScheme[1];
        // The typography is captured inside the body, because currentTypography needs the live
        // composer.
        UiNode root = compose(c -> R1.drawSwitch(true, state, EmptyModifier.INSTANCE, ts[0] = currentTypography(c, 0), R1, 3f, 1.5f, c, 0, 0));
        TypographyScheme s = ts[0];
        BorderModifierNodeElement border = first(root, BorderModifierNodeElement.class);
        // Unfocused and enabled: the 1.5 width and the unfocused indicator colour.
        assertEquals(1.5f, border.width, 0f);
        assertEquals(s.getUnfocusedIndicatorColor(), border.brush.value);
        // Writing focused schedules a recomposition that runs when the looper idles; the border is
        // then looked up again in the rebuilt modifier chain.
        state.focused.setValue(true);
        shadowOf(Looper.getMainLooper()).idle();
        border = first(root, BorderModifierNodeElement.class);
        assertEquals(3f, border.width, 0f);
        assertEquals(s.getFocusedIndicatorColor(), border.brush.value);
        // Disabled wins over active: the inactive width and the disabled colour.
        border = first(compose(c -> R1.drawSwitch(false, state, EmptyModifier.INSTANCE, s, R1, 3f, 1.5f, c, 0, 0)), BorderModifierNodeElement.class);
        assertEquals(1.5f, border.width, 0f);
        assertEquals(s.getDisabledIndicatorColor(), border.brush.value);

        ColorScheme[] colors = new ColorScheme[1];
        // Upper-cases only the content it filters, so the titles come out in capitals while the
        // lambda text stays as written.
        TextFilter upper = t -> new FilteredText(new DocumentSpec(t.content.toUpperCase(), null, 0));
        ComposableLambda inner = textLambda("inner");
        SwitchState toolbarState = new SwitchState();
        root = compose(c -> {
            colors[0] = createColors(c);
            R1.drawToolbar("draft", inner, true, upper, toolbarState, R1, colors[0], new PaddingValues(1, 1, 1, 1), EmptyModifier.INSTANCE, c, 0);
            R1.drawMenuItem("menu", inner, false, true, upper, state, null, null, s, new PaddingValues(2, 2, 2, 2), inner, c, 0);
        });
        // Texts are listed in tree order, toolbar first and then menu item.
        assertEquals(List.of("DRAFT", "inner", "inner", "MENU", "inner"), texts(root));
        // The menu item's field is padded by its default content padding, 16 on every side.
        assertTrue(elements(root).stream().anyMatch(e -> e instanceof ModifierChain.Element && ((ModifierChain.Element) e).kind.equals("padding")
                && List.of(((ModifierChain.Element) e).values).equals(List.of(16f, 16f, 16f, 16f))));
        // The toolbar's default container is drawCard: filled with primary, its click focuses the control.
        assertEquals(colors[0].primary, kind(root, "background"));
        ((ClickAction) kind(root, "clickable")).run();
        // The click writes the focused state at once, so no looper idle is needed before reading
        // it.
        assertEquals(true, toolbarState.focused.getValue());
    }

    @Test
    public void boxMeasurePolicySizesAndPlacesThroughTheStandIn() {
        MeasureScope scope = new MeasureScope() {
            public float getDensity() { return 1f; }
            public float getFontScale() { return 1f; }
        };
        List<Kid> kids = List.of(new Kid(60, 30), new Kid(40, 90), new Kid(70, 20));
        long min = Constraints.make(100, 300, 50, 300);
        // getOrCreateStyle caches one policy per alignment and flag, so asking again returns the
        // same instance.
        BoxMeasurePolicy center = (BoxMeasurePolicy) getOrCreateStyle(CenterAlignment, false);
        assertSame(center, getOrCreateStyle(CenterAlignment, false));
        // With no children the box takes the minimum size, 100 by 50.
        assertEquals("100x50", size(center.measure(scope, List.of(), min)));
        MeasureResult one = center.measure(scope, kids.subList(0, 1), min);
        assertEquals("100x50", size(one));
        // With the flag false the minimum width handed to the child is relaxed to 0.
        assertEquals(0, Constraints.getMinWidth(kids.get(0).seen));
        one.placeChildren(new PlaceableScope());
        // Centring the 60 by 30 child in 100 by 50 gives (100-60)/2 = 20 and (50-30)/2 = 10.
        assertEquals("20,10", kids.get(0).at);
        MeasureResult two = center.measure(scope, kids.subList(1, 3), Constraints.make(0, 300, 0, 300));
        // Two children size the box to the widest, 70, and the tallest, 90. The 40 by 90 child
        // centres at (70-40)/2 = 15, 0, and the 70 by 20 child at 0, (90-20)/2 = 35.
        assertEquals("70x90", size(two));
        two.placeChildren(new PlaceableScope());
        assertEquals("15,0 0,35", kids.get(1).at + " " + kids.get(2).at);
        getOrCreateStyle(TopStartAlignment, true).measure(scope, kids.subList(0, 1), min);
        // With the flag true the box passes its own minimum width of 100 down to the child.
        assertEquals(100, Constraints.getMinWidth(kids.get(0).seen));
        int[] invalidated = {0};
        // Bottom-end places the 70 by 20 child at 100-70 = 30 and 50-20 = 30; the lambda counts
        // one invalidation.
        ComposeStyleKt.placeLayout(new PlaceableScope(), kids.get(2).measure(0), () -> invalidated[0]++, LayoutDirection.Ltr, 100, 50, BottomEndAlignment);
        assertEquals("30,30", kids.get(2).at);
        assertEquals(1, invalidated[0]);

        // The view layer lays a centred box node out through its policy.
        compose(c -> {
            UiNode.start(c, "layout").measurePolicy = BoxLayout.measurePolicy(CenterAlignment, false);
            text(c, "mid");
            UiNode.end(c);
        });
        // The layout node's view sits two levels below the content frame, and the text node's view
        // is its first child.
        ViewGroup layout = (ViewGroup) ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        layout.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 300, 200);
        View mid = layout.getChildAt(0);
        // The expected offset halves the free space and rounds it, so an odd remainder cannot fail
        // the check.
        assertEquals(Math.round((300 - mid.getWidth()) / 2f) + "," + Math.round((200 - mid.getHeight()) / 2f), mid.getLeft() + "," + mid.getTop());
    }

    @Test
    public void surfaceContentAndRestartWrappersCompose() {
        SnapshotState item = StateFactory.mutableStateOf("item one");
        // The provider has a single composable item, which reads the state, so only that item is
        // recomposed when the state changes.
        ItemProvider provider = new ItemProvider(null, null, List.of((ComposeEffect) (c, ch) -> { text((Composer) c, (String) item.getValue()); return Unit.INSTANCE; }));
        BorderStroke stroke = new BorderStroke(2f, new BorderColor(ColorUtils.colorOf(0xFF112233L)));
        UiNode root = compose(c -> {
            SurfaceBox.Surface(EmptyModifier.INSTANCE, null, ColorUtils.colorOf(0xFFABCDEFL), 0L, 0f, stroke, textLambda("inside"), c, 0, 0);
            StateFactory.render(provider, null, 0, "k", c, 0);
            new ComposableLambdaWrapper("pin", 1, new PinnedItems(), (ContentBlock) (c2, ch) -> { text((Composer) c2, "pinned"); return Unit.INSTANCE; }, 0).invoke(c, 0);
        });
        UiNode surface = root.children.get(0);
        // Surface lays out through the cached top-start policy with the flag on.
        assertSame(getOrCreateStyle(TopStartAlignment, true), surface.measurePolicy);
        assertEquals("inside", surface.children.get(0).text);
        assertEquals(2f, first(surface, BorderModifierNodeElement.class).width, 0f);
        // Besides the 2 px border, the surface chain carries a semantics element and a
        // pointer-input element.
        assertNotNull(first(surface, AppendedSemanticsElement.class));
        assertNotNull(first(surface, SuspendPointerInputElement.class));
        assertEquals(List.of("inside", "item one", "pinned"), texts(root));
        // The item's restart scope re-runs through ComposableLambdaWrapper.
        item.setValue("item two");
        shadowOf(Looper.getMainLooper()).idle();
        // Only the item's text changes; the surrounding nodes keep their text.
        assertEquals(List.of("inside", "item two", "pinned"), texts(root));
    }

    @Test
    public void lazyItemsAreMeasuredOncePerIndexAndNeedABoundedHeight() {
        // Index 0 has key a and type t0, and index 1 has key b and type t1.
        ItemProvider provider = new ItemProvider(List.of("a", "b"), List.of("t0", "t1"), null);
        List<Object> composed = new ArrayList<>();
        SubcomposeScope sub = new SubcomposeScope() {
            public float getDensity() { return 1f; }
            public float getFontScale() { return 1f; }
            // Records every slot it is asked to compose and always answers with two 25 by 5
            // children.
            public List subcompose(Object slotId, ComposeEffect content) {
                composed.add(slotId);
                return List.of(new Kid(25, 5), new Kid(25, 5));
            }
        };
        MeasureScopeDelegate delegate = new MeasureScopeDelegate(new ItemContentFactory(new ClickAction() { public Object run() { return provider; } }), sub);
        LazyItemMeasurer measurer = new LazyItemMeasurer(provider, delegate, 1, new PlacementConfig(null), 4, 0, 0L);
        // The cross axis is height here: with min and max both 30 the item's cross size is 30, not
        // its children's 5.
        LazyMeasuredItem item = measurer.measure(1, Constraints.make(0, 100, 30, 30), 0, 1, 0);
        assertEquals("b t1 30 2", item.key + " " + item.contentType + " " + item.crossAxisSize + " " + item.placeables.size());
        // Measuring index 1 again reuses its placeables without subcomposing, which is why b is
        // recorded only once.
        assertSame(item.placeables, measurer.measure(1, Constraints.make(0, 100, 30, 30), 0, 1, 0).placeables);
        // With a height range of 10 to 50 the cross size is the minimum, 10.
        assertEquals(10, measurer.measure(0, Constraints.make(0, 100, 10, 50), 0, 1, 0).crossAxisSize);
        assertEquals(List.of("b", "a"), composed);
        // An unbounded maximum height is rejected with this exact message.
        assertEquals("does not have fixed height", assertThrows(IllegalArgumentException.class,
                () -> measurer.measure(0, Constraints.make(0, 100, 10, Constraints.INFINITY), 0, 1, 0)).getMessage());
    }

    @Test
    public void applyChildrenPlacesBothListsInOrderWhilePlacing() {
        PlacementScope scope = new PlacementScope();
        List<String> log = new ArrayList<>();
        ArrayList<Object> items = new ArrayList<>(List.of((PlaceableItem) s -> log.add("i1 " + s.placing)));
        ArrayList<Object> lines = new ArrayList<>(List.of((PlaceableLine) s -> log.add("l1 " + s.placing), (PlaceableLine) s -> log.add("l2 " + s.placing)));
        // Each invoke runs the entries of the mutable list, then those of the extra list, with
        // placing true throughout, and clears the flag afterwards. The final argument selects
        // which list element kind is handled.
        new ApplyChildrenAction(StateFactory.mutableStateOf(0), items, List.of((PlaceableItem) s -> log.add("i2 " + s.placing)), true, 0).invoke(scope);
        assertFalse(scope.placing);
        new ApplyChildrenAction(StateFactory.mutableStateOf(0), lines, List.of((PlaceableLine) s -> log.add("l3 " + s.placing)), true, 1).invoke(scope);
        assertFalse(scope.placing);
        assertEquals(List.of("i1 true", "i2 true", "l1 true", "l2 true", "l3 true"), log);
    }

    @Test
    public void textInputNodeAndEditorLaunch() {
        InputAdapter adapter = new InputAdapter();
        TextInputNode node = new TextInputNode(adapter, new TextFieldStateHolder(), new TextSelectionManager());
        node.attach();
        // attach registers the node in the adapter's single slot.
        assertSame(node, adapter.inputNode);
        TextInputNode second = new TextInputNode(adapter, null, null);
        // A second node cannot attach while the slot is occupied.
        assertEquals("Expected textInputModifierNode to be null", assertThrows(IllegalStateException.class, second::attach).getMessage());
        LayoutPosition where = new LayoutPosition() { };
        node.onGloballyPositioned(where);
        // Positioning is kept in a state holder, so readers of layoutCoordinates see the latest
        // value.
        assertSame(where, node.layoutCoordinates.getValue());
        node.detach();
        // detach empties the slot again.
        assertNull(adapter.inputNode);

        List<Object> log = new ArrayList<>();
        EditorLaunchContinuation launch = new EditorLaunchContinuation(log::add, where, () -> log.add("focus"), c -> log.add("launched"), null);
        // On the unconfined dispatcher the launched body runs inside invoke, so the log is already
        // complete when the Job returns: focus first, then the position handed to the consumer,
        // then the launched callback.
        assertTrue(launch.invoke(new TaskScope(Dispatchers.getUnconfined()), null) instanceof kotlinx.coroutines.Job);
        assertEquals(List.of("focus", where, "launched"), log);
    }

    @Test
    public void executorResumerCounterAndFontScale() throws Exception {
        List<String> ran = new ArrayList<>();
        new ChoreographerExecutor(Choreographer.getInstance()).execute(() -> ran.add("frame"));
        // The task is posted to a frame callback rather than run inline.
        assertTrue(ran.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(List.of("frame"), ran);

        CoroutineContextRef context = new CoroutineContextRef(EmptyCoroutineContext.INSTANCE);
        // A one-nanosecond park consumes any permit left over from earlier, so the timed parks
        // below show only what resumeWith does.
        LockSupport.parkNanos(1);
        new ThreadResumer(context, Thread.currentThread(), new EventLoopRef()).resumeWith(Unit.INSTANCE);
        long t0 = System.nanoTime();
        LockSupport.parkNanos(300_000_000L);
        // Resuming from the waiting thread itself gives no permit, so the 300 ms park runs its
        // full length.
        assertTrue("no unpark from the waiting thread itself", System.nanoTime() - t0 > 200_000_000L);
        ThreadResumer resumer = new ThreadResumer(context, Thread.currentThread(), new EventLoopRef());
        Thread other = new Thread(() -> resumer.resumeWith(Unit.INSTANCE));
        other.start();
        other.join();
        LockSupport.parkNanos(5_000_000_000L);
        // A resume from another thread leaves a permit behind, so the five-second park returns
        // early and the resumer reports completion.
        assertTrue("unparked from another thread", System.nanoTime() - t0 < 2_500_000_000L && resumer.isCompleted());

        MutableIntStateHolder counter = new MutableIntStateHolder(1, 0, SnapshotPolicy.DROP_OLDEST);
        counter.writeLast(5);
        counter.addValue(3);
        // writeLast sets 5 and addValue adds 3, giving 8.
        assertEquals(8, counter.getValue());
        Thread[] adders = new Thread[4];
        for (int i = 0; i < 4; i++) (adders[i] = new Thread(() -> { for (int k = 0; k < 1000; k++) counter.addValue(1); })).start();
        for (Thread t : adders) t.join();
        // Four threads each add 1 a thousand times; reaching 8 + 4000 = 4008 shows that no
        // concurrent add is lost.
        assertEquals(4008, counter.getValue());

        LinearFontScaleConverter scale = new LinearFontScaleConverter(2f);
        // With the linear factor 2, 14 dp becomes 28 sp and 28 sp becomes 14 dp.
        assertEquals("28.0 14.0", scale.convertDpToSp(14f) + " " + scale.convertSpToDp(28f));
    }

    @Test
    public void typeConverterCases() {
        AnimationVector2D v = (AnimationVector2D) TypeConverter.FLOAT_PAIR_TO_VECTOR.invoke(new DpOffset(0x3F800000_C0000000L));
        assertTrue(v.v1 == 1f && v.v2 == -2f);
        // Converting to a vector and back gives the same packed value.
        assertEquals(0x3F800000_C0000000L, ((DpOffset) TypeConverter.VECTOR_TO_FLOAT_PAIR.invoke(v)).packedValue);
        // Masking the low half keeps the sign of -4 from spreading into the high half that holds
        // -3.
        AnimationVector2D ints = (AnimationVector2D) TypeConverter.INT_PAIR_TO_VECTOR.invoke(new IntOffset((long) -3 << 32 | (-4 & 0xffffffffL)));
        assertTrue(ints.v1 == -3f && ints.v2 == -4f);
        // 2.5 rounds up to 3 and -2.5 rounds up to -2.
        assertEquals(new IntOffset(3L << 32 | (-2 & 0xffffffffL)), TypeConverter.VECTOR_TO_INT_PAIR.invoke(new AnimationVector2D(2.5f, -2.5f)));
        // A width of 6.6 rounds to 7, and a height of -3.4 ends at 0.
        assertEquals(new IntSize(7L << 32), TypeConverter.VECTOR_TO_INT_SIZE.invoke(new AnimationVector2D(6.6f, -3.4f)));
        // 2.7 becomes 2, so this converter truncates rather than rounds.
        assertEquals(2, TypeConverter.VECTOR_TO_INT.invoke(new AnimationVector1D(2.7f)));
        assertEquals(4f, ((RectValue) TypeConverter.VECTOR_TO_RECT.invoke(TypeConverter.RECT_TO_VECTOR.invoke(new RectValue(1, 2, 3, 4)))).bottom, 0f);
        int[] runs = {0};
        // INVOKE_ACTION runs the function once and returns Unit, not the function's own result.
        assertSame(Unit.INSTANCE, TypeConverter.INVOKE_ACTION.invoke((Function0) () -> runs[0]++));
        assertEquals(1, runs[0]);
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(a);
        View child = new View(a);
        parent.addView(child);
        assertSame(parent, TypeConverter.PARENT_OF_SAVED_STATE_VIEW.invoke(child));
        LifecycleOwner owner = new LifecycleOwner() { };
        child.setTag(R.id.view_tree_lifecycle_owner, owner);
        child.setTag(R.id.view_tree_view_model_store_owner, "not an owner");
        assertSame(owner, TypeConverter.LIFECYCLE_OWNER_OF_VIEW.invoke(child));
        // A tag that is not of the owner type gives null rather than a cast failure.
        assertNull(TypeConverter.VIEW_MODEL_STORE_OWNER_OF_VIEW.invoke(child));
    }

    @Test
    public void serializersBuffersSpansAndSmallParts() throws Exception {
        Decoder yes = new PrimitiveDecoder("TRUE");
        // Parsing is case-insensitive, so TRUE reads as true, while any other word throws.
        assertEquals(true, BooleanSerializer.INSTANCE.deserialize(yes));
        assertThrows(IllegalArgumentException.class, () -> BooleanSerializer.INSTANCE.deserialize(new PrimitiveDecoder("maybe")));
        assertEquals("TRUE", StringSerializer.INSTANCE.deserialize(yes));

        ByteArrayBuffer buffer = new ByteArrayBuffer();
        buffer.bytes = new byte[]{1, 2, 3, 4, 5, 6, 7, 8};
        buffer.size = 3;
        buffer.ensureCapacity(10);
        int doubled = buffer.bytes.length;
        buffer.ensureCapacity(40);
        // From 8 bytes, a request for 10 doubles the capacity to 16; a request for 40 exceeds
        // double that, 32, so the buffer grows to exactly 40.
        assertEquals("16 40", doubled + " " + buffer.bytes.length);
        // Only the first size bytes are returned, not the whole backing array.
        assertArrayEquals(new byte[]{1, 2, 3}, (byte[]) buffer.toByteArray());

        assertEquals("negative start index", assertThrows(IllegalArgumentException.class, () -> new Interval(-1, 2)).getMessage());
        assertEquals("end index greater than start", assertThrows(IllegalArgumentException.class, () -> new Interval(3, 1)).getMessage());
        assertEquals("Interval(start=1, end=2)", new Interval(1, 2).toString());

        TextPaint paint = new TextPaint();
        new UnderlineStrikeSpan(true, false).updateDrawState(paint);
        // Each call sets both paint flags, so the second span clears the underline the first one
        // set.
        assertTrue(paint.isUnderlineText() && !paint.isStrikeThruText());
        new UnderlineStrikeSpan(false, true).updateDrawState(paint);
        assertTrue(!paint.isUnderlineText() && paint.isStrikeThruText());

        jf0 state = new jf0(new jf0.Metrics() {
            public int a() { return 10; }
            public int e() { return 4; }
            public Object b() { return "b"; }
            public Object f() { return "f"; }
        });
        // Each index of DimensionSupplier reads a different value from the same state.
        assertEquals(List.of(6f, "b", "f"), List.of(new DimensionSupplier(state, 0).invoke(), new DimensionSupplier(state, 1).invoke(), new DimensionSupplier(state, 2).invoke()));

        CacheDrawScope cache = new CacheDrawScope();
        Function1 block = x -> x;
        assertSame(block, cache.onDrawWithContent(block).block);
        cache.cacheParams = () -> Density.of(3f, 1.5f);
        // Density and font scale are read from the supplier at call time.
        assertEquals("3.0 1.5", cache.getDensity() + " " + cache.getFontScale());

        // Both owners suspend (a delay, a switch of dispatcher) and are resumed through their frames.
        assertEquals("kept", BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, k) -> new SuspendAdapter().resume(20, new SavedFrame("kept"), k)));
        TaskFrame work = (s, k) -> Thread.currentThread().getName();
        Object name = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, k) -> new SuspendTask().execute(work, new TaskScope(Dispatchers.getIO()), k));
        // Threads of Dispatchers.IO are named after the shared default pool, so the name shows the
        // work left the calling thread.
        assertTrue(String.valueOf(name), String.valueOf(name).contains("DefaultDispatcher"));
    }
}
