// Compose stand-in (stubs/): shows the UiNode tree as Android views after each composition. Views are
// kept per node, so an EditText (its text, cursor and focus) survives recomposition.
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class ViewRenderer {
    private static final Map<Activity, ViewRenderer> RENDERERS = new WeakHashMap<>();
    private static final int WRAP = ViewGroup.LayoutParams.WRAP_CONTENT, MATCH = ViewGroup.LayoutParams.MATCH_PARENT;
    private static final int TEXT = 0, FIELD = 1, BUTTON = 2, ICON = 3, IMAGE = 4, PROGRESS = 5, PLAIN = 6, VERTICAL = 7, HORIZONTAL = 8, POLICY = 9, LIST = 10, DIALOG = 11, MENU = 12;

    /** The views made for one node. children is where its child nodes' views go. */
    private static final class Holder {
        int kind;
        UiNode node;
        View view;
        ViewGroup children;
        Dialog dialog;
        boolean updating;
        /** The spans of node.styled last put on a rich-text field. */
        Object[] spans;
    }

    private final Activity activity;
    private final float density;
    private final LinearLayout rootView;
    private Map<UiNode, Holder> holders = new IdentityHashMap<>();

    private ViewRenderer(Activity activity) {
        this.activity = activity;
        density = activity.getResources().getDisplayMetrics().density;
        rootView = new LinearLayout(activity);
        rootView.setOrientation(LinearLayout.VERTICAL);
        activity.setContentView(rootView, new ViewGroup.LayoutParams(MATCH, MATCH));
        // Menus follow their anchors once the screen is laid out.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this::placeMenus);
    }

    public static void render(Activity activity, UiNode root) {
        ViewRenderer renderer = RENDERERS.get(activity);
        if (renderer == null) {
            renderer = new ViewRenderer(activity);
            RENDERERS.put(activity, renderer);
        }
        renderer.update(root);
    }

    private void update(UiNode root) {
        Map<UiNode, Holder> next = new IdentityHashMap<>();
        setChildren(rootView, buildChildren(root, next, true, null, false));
        for (Map.Entry<UiNode, Holder> e : holders.entrySet()) {
            if (!next.containsKey(e.getKey()) && e.getValue().dialog != null) e.getValue().dialog.dismiss();
        }
        holders = next;
        rootView.post(this::placeMenus);
    }

    /**
     * A DropdownMenu's window goes under its anchor (the node it is composed in), starting at the
     * anchor's start, or ending at its end when it would pass the screen's edge; above the anchor
     * when it does not fit below, else at the bottom of the screen.
     */
    private void placeMenus() {
        int screenW = activity.getResources().getDisplayMetrics().widthPixels, screenH = activity.getResources().getDisplayMetrics().heightPixels;
        for (Holder h : holders.values()) {
            if (h.kind != MENU || !h.dialog.isShowing()) continue;
            Holder parent = holders.get(h.node.parent);
            View anchor = parent == null ? rootView : parent.view;
            int[] at = new int[2];
            anchor.getLocationOnScreen(at);
            h.view.measure(View.MeasureSpec.makeMeasureSpec(screenW, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            int w = h.view.getMeasuredWidth(), ht = Math.min(screenH, h.view.getMeasuredHeight());
            int x = at[0] + w <= screenW ? at[0] : at[0] + anchor.getWidth() - w;
            int y = at[1] + anchor.getHeight();
            if (y + ht > screenH) y = at[1] - ht >= 0 ? at[1] - ht : screenH - ht;
            WindowManager.LayoutParams params = h.dialog.getWindow().getAttributes();
            if (params.x != Math.max(0, x) || params.y != Math.max(0, y) || params.gravity != (Gravity.TOP | Gravity.LEFT)) {
                params.gravity = Gravity.TOP | Gravity.LEFT;
                params.x = Math.max(0, x);
                params.y = Math.max(0, y);
                h.dialog.getWindow().setAttributes(params);
            }
        }
    }

    private List<View> buildChildren(UiNode node, Map<UiNode, Holder> next, boolean vertical, Object click, boolean labelled) {
        List<View> views = new ArrayList<>();
        for (UiNode child : node.children) {
            View v = build(child, next, vertical, click, labelled);
            if (v != null) views.add(v);
        }
        return views;
    }

    private View build(UiNode node, Map<UiNode, Holder> next, boolean parentVertical, Object inheritedClick, boolean labelled) {
        List<Object> elements = node.modifier instanceof Modifier ? ModifierChain.of((Modifier) node.modifier).elements() : Collections.emptyList();
        Object click = node.onClick;
        boolean hscroll = false;
        for (Object e : elements) {
            if (e instanceof ModifierChain.Element && "clickable".equals(((ModifierChain.Element) e).kind)) click = ((ModifierChain.Element) e).values[0];
            if (e instanceof ModifierChain.Element && "hscroll".equals(((ModifierChain.Element) e).kind)) hscroll = true;
        }
        int kind = kindOf(node);
        Holder h = holders.get(node);
        if (h == null || h.kind != kind || (h.view instanceof HorizontalScrollView) != (hscroll && kind >= VERTICAL && kind <= POLICY)) {
            h = create(kind, hscroll);
        }
        h.node = node;
        next.put(node, h);
        if (click != null) labelled = hasText(node);
        // Leaves inside a clickable take its click too, so clicking a label clicks its control.
        bind(h, node, click != null ? click : kind < VERTICAL && kind != FIELD ? inheritedClick : null, kind != FIELD, labelled);
        if (h.children != null) {
            setChildren(h.children, buildChildren(node, next, kind != HORIZONTAL, click != null ? click : inheritedClick, labelled));
        }
        if (h.dialog != null) {
            if (!h.dialog.isShowing()) h.dialog.show();
            return null;
        }
        layout(h, node, elements, parentVertical);
        return h.view;
    }

    private static int kindOf(UiNode node) {
        switch (node.role == null ? "" : node.role) {
            case "text": return TEXT;
            case "field": return FIELD;
            case "button": return node.text != null ? BUTTON : HORIZONTAL;
            case "icon": return ICON;
            case "image": return IMAGE;
            case "progress": return PROGRESS;
            case "divider": case "spacer": return PLAIN;
            case "list": return LIST;
            case "dialog": return DIALOG;
            case "row": case "topbar": return HORIZONTAL;
            case "menu": return MENU;
            case "column": case "content": case "scaffold": return VERTICAL;
            default:
                if (node.measurePolicy instanceof RowMeasurePolicy) return HORIZONTAL;
                if (node.measurePolicy instanceof MeasurePolicy) return POLICY;
                return VERTICAL;
        }
    }

    private Holder create(int kind, boolean hscroll) {
        Holder h = new Holder();
        h.kind = kind;
        switch (kind) {
            case TEXT: case ICON: h.view = new TextView(activity); break;
            case BUTTON: {
                // Compose's buttons are at least 58 x 40 dp (ButtonDefaults.MinWidth, MinHeight).
                Button button = new Button(activity);
                button.setAllCaps(false);
                button.setMinWidth(px(58));
                button.setMinimumWidth(px(58));
                button.setMinHeight(px(40));
                button.setMinimumHeight(px(40));
                h.view = button;
                break;
            }
            case IMAGE: {
                // Scaled to the width its modifier gives, keeping the aspect ratio (ContentScale.Fit).
                android.widget.ImageView image = new android.widget.ImageView(activity) {
                    @Override
                    protected void onMeasure(int widthSpec, int heightSpec) {
                        // fillMaxWidth takes all the width the parent allows at once, as in Compose, so
                        // the height follows it (a LinearLayout would otherwise keep the first height).
                        if (getLayoutParams() != null && getLayoutParams().width == MATCH && MeasureSpec.getMode(widthSpec) == MeasureSpec.AT_MOST) {
                            widthSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthSpec), MeasureSpec.EXACTLY);
                        }
                        super.onMeasure(widthSpec, heightSpec);
                    }
                };
                image.setAdjustViewBounds(true);
                h.view = image;
                break;
            }
            case PROGRESS: h.view = new ProgressBar(activity); break;
            case PLAIN: h.view = new View(activity); break;
            case FIELD: h.view = field(h); break;
            case POLICY: h.view = h.children = new PolicyLayout(activity, density); break;
            // A lazy list becomes a ScrollView holding a view for every item node it has, where
            // LazyColumn only lays out the items in view.
            case LIST: {
                ScrollView scroll = new ScrollView(activity);
                h.children = linear(LinearLayout.VERTICAL);
                scroll.addView(h.children, new ViewGroup.LayoutParams(MATCH, WRAP));
                h.view = scroll;
                break;
            }
            case DIALOG: case MENU: {
                h.view = h.children = linear(LinearLayout.VERTICAL);
                if (kind == MENU) {
                    // A popup over the screen: a window of its own without title or dimming, its
                    // items one under another (scrolling when they pass the screen), a tap outside dismisses.
                    ScrollView scroll = new ScrollView(activity);
                    scroll.addView(h.children, new ViewGroup.LayoutParams(WRAP, WRAP));
                    GradientDrawable card = new GradientDrawable();
                    card.setColor(0xFFFFFFFF);
                    card.setStroke(Math.max(1, px(1)), 0xFFBDBDBD);
                    card.setCornerRadius(px(4));
                    scroll.setBackground(card);
                    scroll.setPadding(0, px(8), 0, px(8));
                    h.view = scroll;
                }
                h.dialog = new Dialog(activity, kind == MENU ? android.R.style.Theme_Material_Light_Panel : 0);
                h.dialog.setContentView(h.view);
                if (kind == MENU) {
                    h.dialog.setCanceledOnTouchOutside(true);
                    h.dialog.getWindow().setLayout(WRAP, WRAP);
                    h.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                }
                Holder holder = h;
                h.dialog.setOnCancelListener(d -> invoke(holder.node.onDismiss));
                break;
            }
            default: h.view = h.children = linear(kind == HORIZONTAL ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        }
        if (hscroll && kind >= VERTICAL && kind <= POLICY) {
            HorizontalScrollView scroll = new HorizontalScrollView(activity);
            scroll.addView(h.view, new ViewGroup.LayoutParams(WRAP, WRAP));
            h.view = scroll;
        }
        return h;
    }

    private LinearLayout linear(int orientation) {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(orientation);
        return layout;
    }

    /** An EditText whose edits call the node's onValueChange with the new text (and report the selection to a SelectionListener). */
    private EditText field(Holder h) {
        EditText field = new EditText(activity) {
            @Override
            protected void onSelectionChanged(int start, int end) {
                super.onSelectionChanged(start, end);
                if (h != null && !h.updating && h.node != null && h.node.onValueChange instanceof SelectionListener) {
                    ((SelectionListener) h.node.onValueChange).onSelection(start, end);
                }
            }
        };
        field.setOnFocusChangeListener((v, focused) -> {
            if (focused && h.node != null && h.node.onValueChange instanceof SelectionListener) {
                ((SelectionListener) h.node.onValueChange).onSelection(field.getSelectionStart(), field.getSelectionEnd());
            }
        });
        field.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                if (!h.updating && h.node != null && h.node.onValueChange != null) {
                    ((kotlin.jvm.functions.Function1) h.node.onValueChange).invoke(s.toString());
                }
            }
        });
        return field;
    }

    private void bind(Holder h, UiNode node, Object click, boolean takesClick, boolean labelled) {
        View view = h.view;
        switch (h.kind) {
            case FIELD: {
                // Nothing the renderer does here is reported back as an edit or a selection.
                h.updating = true;
                EditText field = (EditText) view;
                String value = node.text == null ? "" : node.text;
                if (!value.equals(field.getText().toString())) {
                    field.setText(value);
                    long selection = node.onValueChange instanceof SelectionListener ? ((SelectionListener) node.onValueChange).selection() : -1;
                    int start = selection == -1 ? value.length() : (int) (selection >> 32), end = selection == -1 ? start : (int) selection;
                    field.setSelection(Math.min(start, value.length()), Math.min(end, value.length()));
                }
                // A rich-text field shows its state's styles: the spans put here last time go, the new ones come.
                Editable editable = field.getText();
                if (h.spans != null) for (Object span : h.spans) editable.removeSpan(span);
                h.spans = null;
                if (node.styled instanceof Spanned && node.styled.toString().equals(editable.toString())) {
                    Spanned styled = (Spanned) node.styled;
                    h.spans = styled.getSpans(0, styled.length(), Object.class);
                    for (Object span : h.spans) editable.setSpan(span, styled.getSpanStart(span), styled.getSpanEnd(span), styled.getSpanFlags(span));
                }
                // The label is an Android hint, so it is hidden once the field has text, where
                // material3's TextField keeps its label visible above the input.
                field.setHint(node.label);
                int type = InputType.TYPE_CLASS_TEXT | (node.password ? InputType.TYPE_TEXT_VARIATION_PASSWORD : node.singleLine ? 0 : InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                if (field.getInputType() != type) field.setInputType(type);
                field.setEnabled(node.enabled);
                style(field, node);
                h.updating = false;
                break;
            }
            case TEXT: case BUTTON:
                setText((TextView) view, node.text);
                if (node.singleLine) {
                    ((TextView) view).setSingleLine(true);
                    ((TextView) view).setEllipsize(TextUtils.TruncateAt.END);
                }
                style((TextView) view, node);
                view.setSelected(node.selected);
                view.setEnabled(node.enabled);
                break;
            case ICON: {
                // Unlike Compose's Icon, which paints its vector at 24 dp by default and shows no
                // words, an icon here is a 16 dp square in its tint (grey when the tint gives 0),
                // with the contentDescription beside or under it as text, left out when an
                // enclosing clickable already has text.
                TextView icon = (TextView) view;
                setText(icon, labelled || node.contentDescription == null ? "" : node.contentDescription);
                GradientDrawable square = new GradientDrawable();
                int argb = ColorValue.argb(node.color);
                square.setColor(argb != 0 ? argb : 0xFF757575);
                int size = px(16);
                square.setBounds(0, 0, size, size);
                // In an IconButton (a button without words) the word goes small under the square, as on a
                // toolbar, so that a top bar keeps room for its title; beside it elsewhere.
                boolean inIconButton = node.parent != null && "button".equals(node.parent.role) && node.parent.text == null;
                icon.setCompoundDrawables(inIconButton ? null : square, inIconButton ? square : null, null, null);
                if (inIconButton) icon.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                icon.setCompoundDrawablePadding(px(inIconButton ? 2 : 4));
                icon.setGravity(inIconButton ? Gravity.CENTER : Gravity.CENTER_VERTICAL);
                break;
            }
            case IMAGE:
                ((android.widget.ImageView) view).setImageBitmap(node.bitmap);
                break;
            case VERTICAL: case HORIZONTAL:
                ((LinearLayout) h.children).setGravity(node.measurePolicy == null && h.kind == HORIZONTAL ? Gravity.CENTER_VERTICAL : gravity(node.measurePolicy));
                break;
            case POLICY:
                ((PolicyLayout) h.children).policy = (MeasurePolicy) node.measurePolicy;
                break;
        }
        view.setContentDescription(node.contentDescription);
        if (takesClick) {
            view.setOnClickListener(click == null ? null : v -> invoke(click));
            if (click == null) view.setClickable(false);
        }
    }

    private static void setText(TextView view, String text) {
        String value = text == null ? "" : text;
        if (!value.contentEquals(view.getText())) view.setText(value);
    }

    private static void style(TextView view, UiNode node) {
        int argb = ColorValue.argb(node.color);
        if (argb != 0) view.setTextColor(argb);
        if (node.fontSize > 0) view.setTextSize(TypedValue.COMPLEX_UNIT_SP, node.fontSize);
        view.setTypeface(null, node.bold || node.selected ? Typeface.BOLD : Typeface.NORMAL);
    }

    private static int gravity(Object policy) {
        if (policy instanceof ColumnMeasurePolicy) {
            ColumnMeasurePolicy column = (ColumnMeasurePolicy) policy;
            int g = column.alignment == null ? Gravity.START : side(column.alignment.bias, Gravity.START, Gravity.CENTER_HORIZONTAL, Gravity.END);
            return g | (column.arrangement != null && column.arrangement.bias == 0 ? Gravity.CENTER_VERTICAL : Gravity.TOP);
        }
        if (policy instanceof RowMeasurePolicy) {
            RowMeasurePolicy row = (RowMeasurePolicy) policy;
            Object a = row.alignment;
            float bias = a instanceof VerticalAlignment ? ((VerticalAlignment) a).bias : a instanceof HorizontalAlignment ? ((HorizontalAlignment) a).bias : -1f;
            return side(bias, Gravity.TOP, Gravity.CENTER_VERTICAL, Gravity.BOTTOM)
                    | (row.arrangement != null && row.arrangement.bias == 0 ? Gravity.CENTER_HORIZONTAL : Gravity.START);
        }
        return Gravity.START | Gravity.TOP;
    }

    private static int side(float bias, int start, int center, int end) {
        return bias < 0 ? start : bias == 0 ? center : end;
    }

    /** Size, weight, padding, background and border from the node's modifier elements. */
    private void layout(Holder h, UiNode node, List<Object> elements, boolean parentVertical) {
        String role = node.role == null ? "" : node.role;
        int w = role.equals("scaffold") || role.equals("content") || role.equals("topbar") || role.equals("list") || role.equals("divider") ? MATCH : WRAP;
        int ht = role.equals("scaffold") ? MATCH : role.equals("divider") ? 1 : WRAP;
        if (h.kind == PLAIN && w == WRAP) w = 0; // a spacer takes only the size its modifier gives
        if (h.kind == PLAIN && ht == WRAP) ht = 0;
        float weight = 0;
        int[] pad = null;
        Long background = null;
        Shape shape = null;
        BorderModifierNodeElement border = null;
        Object onDraw = null;
        // Only fill, weight, border, padding, size, minSize, background and draw elements are
        // read; any other element, such as clip, alpha or offset, has no effect here, where
        // Compose applies it.
        for (Object e : elements) {
            if (e instanceof FillElement) {
                if ((((FillElement) e).direction & FillElement.WIDTH) != 0) w = MATCH;
                if ((((FillElement) e).direction & FillElement.HEIGHT) != 0) ht = MATCH;
            } else if (e instanceof LayoutWeightElement) {
                weight = ((LayoutWeightElement) e).weight;
            } else if (e instanceof BorderModifierNodeElement) {
                border = (BorderModifierNodeElement) e;
            } else if (e instanceof ModifierChain.Element) {
                ModifierChain.Element el = (ModifierChain.Element) e;
                Object[] v = el.values;
                if (el.kind.equals("padding")) {
                    if (pad == null) pad = new int[4];
                    for (int i = 0; i < 4; i++) pad[i] += px((Float) v[i]);
                } else if (el.kind.equals("size") && h.kind != ICON) {
                    if (!Float.isNaN((Float) v[0])) w = px((Float) v[0]);
                    if (!Float.isNaN((Float) v[1])) ht = px((Float) v[1]);
                } else if (el.kind.equals("minSize")) {
                    h.view.setMinimumWidth(px((Float) v[0]));
                    h.view.setMinimumHeight(px((Float) v[1]));
                } else if (el.kind.equals("background")) {
                    background = (Long) v[0];
                    shape = (Shape) v[1];
                } else if (el.kind.equals("draw")) {
                    onDraw = v[0];
                }
            }
        }
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(w, ht, weight);
        if (weight > 0) {
            if (parentVertical) lp.height = 0;
            else lp.width = 0;
        }
        h.view.setLayoutParams(lp);
        // Padding always insets the content and the background always fills the whole view, so the
        // order of padding and background in the chain is lost; in Compose a background placed
        // after padding is drawn inside the padding.
        if (pad != null) h.view.setPadding(pad[0], pad[1], pad[2], pad[3]);
        // A divider is one pixel high and light grey here unless a size says otherwise, where
        // material3's divider is 1 dp thick in the scheme's outlineVariant colour.
        if (role.equals("divider")) h.view.setBackgroundColor(0xFFE0E0E0);
        if (background != null || border != null) {
            GradientDrawable d = new GradientDrawable();
            d.setColor(background == null ? 0 : ColorValue.argb(background));
            if (border != null) d.setStroke(Math.max(1, px(border.width)), border.brush == null ? 0xFF000000 : ColorValue.argb(border.brush.value));
            if (shape == null && border != null) shape = border.shape;
            if (shape instanceof RoundedShape) d.setCornerRadius(px(((RoundedShape) shape).radius));
            h.view.setBackground(d);
        } else if (onDraw != null) {
            h.view.setBackground(new DrawBehind(onDraw));
        }
    }

    /** Modifier.drawBehind: the block is called with the android.graphics.Canvas (its size is the view's). */
    private static final class DrawBehind extends Drawable {
        private final Object onDraw;

        DrawBehind(Object onDraw) {
            this.onDraw = onDraw;
        }

        @Override
        public void draw(Canvas canvas) {
            ((kotlin.jvm.functions.Function1) onDraw).invoke(canvas);
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter filter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }

    private int px(float dp) {
        return Math.round(dp * density);
    }

    private static boolean hasText(UiNode node) {
        if (node.text != null && !node.text.isEmpty() && !"icon".equals(node.role)) return true;
        for (UiNode child : node.children) if (hasText(child)) return true;
        return false;
    }

    private static void invoke(Object action) {
        if (action != null) ((kotlin.jvm.functions.Function0) action).invoke();
    }

    /** Puts exactly these views into group, in order, moving only what changed (a focused field keeps focus). */
    private static void setChildren(ViewGroup group, List<View> views) {
        for (int i = group.getChildCount() - 1; i >= 0; i--) {
            if (!views.contains(group.getChildAt(i))) group.removeViewAt(i);
        }
        for (int i = 0; i < views.size(); i++) {
            View v = views.get(i);
            if (i < group.getChildCount() && group.getChildAt(i) == v) continue;
            if (v.getParent() != null) ((ViewGroup) v.getParent()).removeView(v);
            group.addView(v, i);
        }
    }

    /** A container laid out by the node's measure policy (BoxMeasurePolicy and the like). */
    static final class PolicyLayout extends ViewGroup {
        MeasurePolicy policy;
        private MeasureResult result;
        private final MeasureScope scope;

        PolicyLayout(Activity activity, float density) {
            super(activity);
            scope = new MeasureScope() {
                public float getDensity() {
                    return density;
                }

                // Always 1, ignoring the system font scale that Compose's Density carries.
                public float getFontScale() {
                    return 1f;
                }
            };
        }

        @Override
        protected void onMeasure(int widthSpec, int heightSpec) {
            int padW = getPaddingLeft() + getPaddingRight(), padH = getPaddingTop() + getPaddingBottom();
            int[] width = range(widthSpec, padW), height = range(heightSpec, padH);
            List<Measurable> children = new ArrayList<>();
            for (int i = 0; i < getChildCount(); i++) {
                if (getChildAt(i).getVisibility() != GONE) children.add(new ChildMeasurable(getChildAt(i)));
            }
            result = policy.measure(scope, children, Constraints.make(width[0], width[1], height[0], height[1]));
            setMeasuredDimension(result.width + padW, result.height + padH);
        }

        private static int[] range(int spec, int padding) {
            int size = Math.max(0, MeasureSpec.getSize(spec) - padding);
            switch (MeasureSpec.getMode(spec)) {
                case MeasureSpec.EXACTLY: return new int[]{size, size};
                case MeasureSpec.AT_MOST: return new int[]{0, size};
                default: return new int[]{0, Constraints.INFINITY};
            }
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            if (result != null) result.placeChildren(new PlaceableScope());
        }

        private final class ChildMeasurable implements Measurable {
            private final View child;

            ChildMeasurable(View child) {
                this.child = child;
            }

            @Override
            public Object getParentData() {
                // Always null, so parent data from a child's modifiers, such as Box's align or
                // matchParentSize, never reaches the policy, unlike Compose.
                return null;
            }

            @Override
            public Placeable measure(long constraints) {
                int minW = Constraints.getMinWidth(constraints), maxW = Constraints.getMaxWidth(constraints);
                int minH = Constraints.getMinHeight(constraints), maxH = Constraints.maxHeight(constraints);
                ViewGroup.LayoutParams lp = child.getLayoutParams();
                child.measure(spec(lp == null ? WRAP : lp.width, minW, maxW), spec(lp == null ? WRAP : lp.height, minH, maxH));
                int w = Math.max(minW, Math.min(maxW, child.getMeasuredWidth()));
                int h = Math.max(minH, Math.min(maxH, child.getMeasuredHeight()));
                return new Placeable(w, h) {
                    @Override
                    public void placeAt(int x, int y) {
                        int left = getPaddingLeft() + x, top = getPaddingTop() + y;
                        child.layout(left, top, left + width, top + height);
                    }
                };
            }

            private int spec(int wanted, int min, int max) {
                if (wanted >= 0) return MeasureSpec.makeMeasureSpec(Math.max(min, Math.min(max, wanted)), MeasureSpec.EXACTLY);
                if (wanted == MATCH && max != Constraints.INFINITY || min == max) return MeasureSpec.makeMeasureSpec(wanted == MATCH ? max : min, MeasureSpec.EXACTLY);
                return max == Constraints.INFINITY ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED) : MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
            }
        }
    }
}
