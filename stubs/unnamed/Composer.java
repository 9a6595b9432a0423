/*
 * Compose stand-in (stubs/): the composer, with its slot table kept as a tree of keyed groups, restart
 * scopes, remembered values and node emission. The library's runtime is not served for Android here.
 * Nothing is ever skipped, so every body runs on every pass; a state write re-runs the scopes that
 * read it, through the restart blocks the code stores in them.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Objects;

public abstract class Composer {
    /** Compose's RememberObserver: told when its slot enters the composition and when it leaves. */
    public interface Observer {
        void onRemembered();

        void onForgotten();
    }

    static final int NODE_KEY = 125;
    static final int DEFAULTS_KEY = -127;
    /** The composer composing now (main thread only), so state reads can be recorded. */
    static Composer current;

    /** One group of the slot table: its remembered slots, child groups and, for node groups, its node. */
    static final class Group {
        final int key;
        final Group parent;
        final int depth;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> kids = new ArrayList<>();
        UiNode node;
        RecomposeScope scope;
        int hash;
        ArrayList<Runnable> onForget;

        Group(int key, Group parent) {
            this.key = key;
            this.parent = parent;
            depth = parent == null ? 0 : parent.depth + 1;
        }
    }

    /** The position reached inside one open group. A partial frame re-enters a group to re-run one child. */
    private static final class Frame {
        final Group group;
        final boolean inserting;
        final boolean partial;
        int kid;
        int slot;
        int pending = -1;
        UiNode node;
        RecomposeScope scope;

        Frame(Group group, boolean inserting, boolean partial) {
            this.group = group;
            this.inserting = inserting;
            this.partial = partial;
        }
    }

    public boolean inserting;
    public int compoundKeyHash;
    public final Activity activity;
    public final UiNode root;
    final Group rootGroup = new Group(0, null);
    final ComposeHelpers.Effects effects = new ComposeHelpers.Effects();
    private final ComposeEffect content;
    private final CompositionLocalMap locals = this::consume;
    private final ArrayList<Frame> stack = new ArrayList<>();
    private Frame top;
    private final ArrayList<Object> remembered = new ArrayList<>();
    private final ArrayList<Object> forgotten = new ArrayList<>();
    private final ArrayList<RecomposeScope> invalid = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Thread thread;
    private boolean scheduled;
    private boolean disposed;
    private int chained;
    Object density;

    Composer(Activity activity, UiNode root, ComposeEffect content) {
        this.activity = activity;
        this.root = root;
        this.content = content;
        rootGroup.node = root;
        rootGroup.scope = new RecomposeScope(this, rootGroup);
    }

    // ---- driving compositions ----

    /** Composes the whole content, then applies remembered values and shows the tree. */
    public void compose() {
        run(null);
    }

    /** Forgets everything: effects are cancelled, disposables disposed, launchers unregistered. */
    public void dispose() {
        disposed = true;
        while (!rootGroup.kids.isEmpty()) forget(rootGroup.kids.remove(rootGroup.kids.size() - 1));
        applyForgets();
        effects.cancel();
    }

    private void run(ArrayList<RecomposeScope> scopes) {
        Composer previous = current;
        current = this;
        thread = Thread.currentThread();
        try {
            if (scopes == null) {
                composeRoot();
            } else {
                for (RecomposeScope s : scopes) {
                    if (s.invalid && s.group != null) rerun(s);
                }
            }
        } finally {
            current = previous;
            stack.clear();
            top = null;
        }
        applyForgets();
        ArrayList<Object> added = new ArrayList<>(remembered);
        remembered.clear();
        for (Object o : added) ((Observer) o).onRemembered();
        root.children.clear();
        attach(rootGroup, root);
        if (activity != null) ViewRenderer.render(activity, root);
    }

    private void composeRoot() {
        push(rootGroup, false, false);
        rootGroup.scope.invalid = false;
        content.invoke(this, 0);
        endGroup();
    }

    /** Re-runs one scope through its stored restart block, or the nearest enclosing one that has a block. */
    private void rerun(RecomposeScope s) {
        while (s.group != rootGroup && s.block == null && s.updateScope == null) s = enclosing(s.group.parent);
        if (s.group == rootGroup) {
            composeRoot();
            return;
        }
        Group parent = s.group.parent;
        int index = parent.kids.indexOf(s.group);
        if (index < 0) return;
        Frame f = push(parent, false, true);
        f.kid = index;
        f.slot = parent.slots.size();
        Integer force = 1;
        if (s.block != null) s.block.invoke(this, force);
        else s.updateScope.invoke(this, force);
        endGroup();
    }

    private static RecomposeScope enclosing(Group g) {
        while (g.scope == null) g = g.parent;
        return g.scope;
    }

    private static UiNode enclosingNode(Group g) {
        while (g.node == null) g = g.parent;
        return g.node;
    }

    /** Node children follow the group tree: a node's children are the nearest nodes below it. */
    private static void attach(Group g, UiNode parent) {
        for (Group kid : g.kids) {
            if (kid.node != null) {
                kid.node.parent = parent;
                parent.children.add(kid.node);
                kid.node.children.clear();
                attach(kid, kid.node);
            } else {
                attach(kid, parent);
            }
        }
    }

    // ---- state reads and writes ----

    /** The scope now composing, when called on the composing thread during composition. */
    static RecomposeScope readingScope() {
        Composer c = current;
        return c != null && c.top != null && c.thread == Thread.currentThread() ? c.top.scope : null;
    }

    /** Marks a scope invalid and schedules a recomposition on the main looper. */
    void invalidate(RecomposeScope s) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(() -> invalidate(s));
            return;
        }
        if (disposed || s.group == null) return;
        s.invalid = true;
        invalid.add(s);
        if (scheduled) return;
        // A write made while composing chains another pass; a runaway chain is cut off.
        chained = current == this ? chained + 1 : 0;
        if (chained > 30) return;
        scheduled = true;
        handler.post(this::recompose);
    }

    private void recompose() {
        scheduled = false;
        if (disposed || invalid.isEmpty()) return;
        ArrayList<RecomposeScope> scopes = new ArrayList<>(invalid);
        invalid.clear();
        scopes.removeIf(s -> s.group == null);
        // Outermost first: re-running a scope re-runs every scope inside it and clears their flags.
        scopes.sort((a, b) -> a.group.depth - b.group.depth);
        run(scopes);
    }

    // ---- groups ----

    private Frame push(Group g, boolean inserting, boolean partial) {
        Frame f = new Frame(g, inserting, partial);
        f.node = top != null && g.node == null ? top.node : enclosingNode(g);
        f.scope = top != null && g.scope == null ? top.scope : enclosing(g);
        stack.add(f);
        top = f;
        this.inserting = inserting;
        compoundKeyHash = g.hash;
        return f;
    }

    /**
     * Opens the group with this key at the current position: the old group there when its key matches
     * (a matching group further on is taken and the groups before it forgotten), else a new group.
     */
    private void start(int key) {
        Frame f = top;
        ArrayList<Group> kids = f.group.kids;
        Group g = null;
        if (!f.inserting) {
            for (int i = f.kid; i < kids.size(); i++) {
                if (kids.get(i).key == key) {
                    while (i-- > f.kid) forget(kids.remove(f.kid));
                    g = kids.get(f.kid);
                    break;
                }
            }
        }
        boolean fresh = g == null;
        if (fresh) {
            g = new Group(key, f.group);
            g.hash = Integer.rotateLeft(f.group.hash, 3) ^ key;
            kids.add(f.kid, g);
        }
        f.kid++;
        push(g, fresh, false);
    }

    private void endGroup() {
        Frame f = top;
        if (!f.partial) {
            Group g = f.group;
            while (g.kids.size() > f.kid) forget(g.kids.remove(g.kids.size() - 1));
            while (g.slots.size() > f.slot) forgetValue(g.slots.remove(g.slots.size() - 1));
        }
        stack.remove(stack.size() - 1);
        top = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (top != null) {
            inserting = top.inserting;
            compoundKeyHash = top.group.hash;
        }
    }

    /** A removed group forgets its remembered values, its scopes and its nodes. */
    private void forget(Group g) {
        for (Object o : g.slots) forgetValue(o);
        for (Group kid : g.kids) forget(kid);
        if (g.scope != null) g.scope.group = null;
        if (g.onForget != null) forgotten.addAll(g.onForget);
    }

    private void forgetValue(Object o) {
        if (o instanceof Observer) forgotten.add(o);
    }

    private void applyForgets() {
        ArrayList<Object> gone = new ArrayList<>(forgotten);
        forgotten.clear();
        for (Object o : gone) {
            if (o instanceof Observer) ((Observer) o).onForgotten();
            else ((Runnable) o).run();
        }
    }

    /** Runs r when the group now open leaves the composition. */
    void onForget(Runnable r) {
        Group g = top.group;
        if (g.onForget == null) g.onForget = new ArrayList<>();
        g.onForget.add(r);
    }

    public Composer startRestartGroup(int key) {
        start(key);
        Group g = top.group;
        if (g.scope == null) g.scope = new RecomposeScope(this, g);
        g.scope.invalid = false;
        top.scope = g.scope;
        return this;
    }

    public Composer startGroup(int key) {
        return startRestartGroup(key);
    }

    public RecomposeScope endRestartGroup() {
        RecomposeScope s = top.group.scope;
        endGroup();
        return s;
    }

    public void startReplaceGroup(int key) {
        start(key);
    }

    public void startReplaceableGroup(int key) {
        start(key);
    }

    public void endReplaceableGroup(boolean isNode) {
        endGroup();
    }

    public void end(boolean isNode) {
        endGroup();
    }

    public void endNode(boolean isNode) {
        endGroup();
    }

    public void startDefaultsGroup() {
        start(DEFAULTS_KEY);
    }

    public void endDefaultsGroup() {
        endGroup();
    }

    /** As in Compose, defaults are invalid whenever the composer is not skipping, which here is always. */
    public boolean defaultsInvalid() {
        return true;
    }

    public boolean getSkipping() {
        return false;
    }

    public boolean isSkipping() {
        return false;
    }

    public boolean skipping() {
        return false;
    }

    /** Compose's shouldExecute(parametersChanged, flags) with the arguments swapped; nothing skips. */
    public boolean shouldExecute(int bit0, boolean paramsChanged) {
        return true;
    }

    /** Keeps the rest of the open group as it is. */
    public void skipToGroupEnd() {
        Frame f = top;
        f.kid = f.group.kids.size();
        f.slot = f.group.slots.size();
    }

    public int getCompositeKeyHash() {
        return compoundKeyHash;
    }

    // ---- slots ----

    /** The next slot of the open group, or Sentinels.Empty for a slot this pass adds. */
    public Object rememberedValue() {
        Frame f = top;
        if (f.inserting || f.slot >= f.group.slots.size()) {
            f.pending = -1;
            return Sentinels.Empty;
        }
        f.pending = f.slot;
        return f.group.slots.get(f.slot++);
    }

    public Object nextSlot() {
        return rememberedValue();
    }

    /** Stores v in the slot just read, or adds a slot; a replaced observer is forgotten. */
    public void updateRememberedValue(Object v) {
        Frame f = top;
        Object old = null;
        if (f.pending >= 0) {
            old = f.group.slots.set(f.pending, v);
            f.pending = -1;
        } else {
            f.group.slots.add(f.slot++, v);
        }
        if (old == v) return;
        forgetValue(old);
        if (v instanceof Observer) remembered.add(v);
    }

    public boolean changed(Object v) {
        Object old = rememberedValue();
        if (old != Sentinels.Empty && Objects.equals(old, v)) return false;
        updateRememberedValue(v);
        return true;
    }

    public boolean isChanged(Object v) {
        return changed(v);
    }

    public boolean changedInstance(Object v) {
        Object old = rememberedValue();
        if (old != Sentinels.Empty && old == v) return false;
        updateRememberedValue(v);
        return true;
    }

    // ---- nodes ----

    public void startReusableNode() {
        start(NODE_KEY);
    }

    public void startNode() {
        start(NODE_KEY);
    }

    public void createNode(NodeFactory factory) {
        UiNode node = (UiNode) factory.invoke();
        top.group.node = node;
        top.node = node;
    }

    public void useNode() {
        Group g = top.group;
        if (g.node == null) g.node = new UiNode("layout");
        top.node = g.node;
    }

    public void reuseNode() {
        useNode();
    }

    /** The node opened last and not yet ended. */
    public UiNode getCurrentNode() {
        return top.node;
    }

    // ---- composition locals ----

    public Object consume(Object local) {
        if (local instanceof CompositionLocal) return ((CompositionLocal) local).current(this);
        if (local instanceof kotlin.jvm.functions.Function0) return ((kotlin.jvm.functions.Function0) local).invoke();
        return null;
    }

    public CompositionLocalMap currentCompositionLocalMap() {
        return locals;
    }
}
