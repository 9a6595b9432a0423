/*
 * Stand-in (stubs/) for richeditor-compose's RichTextState: the text of one block as paragraphs
 * (p, h1-h3, ul or ol items) of styled characters (bold, italic, underline, strike, superscript,
 * link), with html in and out, the styled text as spans, the selection, the current span style and
 * the list flags.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BulletSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.SuperscriptSpan;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ItemState extends RichTextState {
    private static final int B = 1, I = 2, U = 4, S = 8, SUP = 16;
    private static final String[] TAGS = {"b", "i", "u", "s", "sup"};
    private static final Style PLAIN = new Style(0, null);
    private static final Pattern HREF = Pattern.compile("href\\s*=\\s*(?:\"([^\"]*)\"|'([^']*)'|([^\\s>]+))", Pattern.CASE_INSENSITIVE);

    /** Paragraphs are separated by '\n'; one style per character and one kind per paragraph. */
    private final StringBuilder text = new StringBuilder();
    private final List<Style> styles = new ArrayList<>();
    private final List<String> kinds = new ArrayList<>();
    private int start, end;
    /** Styles toggled with nothing selected; they apply to what is typed next. */
    private int pending;
    /** Bumped on every change, so a composition that read this state runs again. */
    private final SnapshotState version = StateFactory.mutableStateOf(0);
    public final SnapshotState bulletList = StateFactory.mutableStateOf(Boolean.FALSE);
    public final SnapshotState numberedList = StateFactory.mutableStateOf(Boolean.FALSE);
    // Only ChatComponents.updateState (no caller) reads these.
    public final SnapshotState startState = StateFactory.mutableStateOf(null);
    public final SnapshotState endState = StateFactory.mutableStateOf(null);
    public Object visible = Boolean.TRUE;

    public ItemState() {
        setHtml("");
    }

    public void setText(String html) {
        setHtml(html);
    }

    @Override
    public void setHtml(String html) {
        text.setLength(0);
        styles.clear();
        kinds.clear();
        int[] depth = new int[TAGS.length];
        ArrayDeque<String> lists = new ArrayDeque<>();
        String href = null;
        boolean open = false, closed = false;
        int i = 0, n = html == null ? 0 : html.length();
        while (i < n) {
            if (html.charAt(i) == '<') {
                int close = html.indexOf('>', i);
                if (close < 0) close = n;
                String tag = html.substring(i + 1, close);
                i = close + 1;
                boolean endTag = tag.startsWith("/");
                boolean wasClosed = closed;
                closed = false;
                String name = tag.substring(endTag ? 1 : 0).trim().split("[\\s/]", 2)[0].toLowerCase();
                switch (name) {
                    case "p": case "div": case "blockquote": case "pre": case "li":
                    case "h1": case "h2": case "h3": case "h4": case "h5": case "h6":
                        if (endTag) {
                            open = false;
                            closed = true;
                        } else {
                            newParagraph(name.equals("li") ? (lists.isEmpty() ? "ul" : lists.peek())
                                    : name.charAt(0) == 'h' ? (name.compareTo("h3") > 0 ? "h3" : name) : "p");
                            open = true;
                        }
                        break;
                    case "br":
                        newParagraph(open ? kinds.get(kinds.size() - 1) : "p");
                        open = true;
                        break;
                    case "ul": case "ol":
                        if (endTag) lists.poll(); else lists.push(name);
                        open = false;
                        break;
                    case "a":
                        closed = wasClosed && !endTag;
                        href = null;
                        Matcher m = HREF.matcher(tag);
                        if (!endTag && m.find()) {
                            href = decode(m.group(1) != null ? m.group(1) : m.group(2) != null ? m.group(2) : m.group(3));
                        }
                        break;
                    default:
                        int k = name.equals("strong") ? 0 : name.equals("em") ? 1 : name.equals("strike") || name.equals("del") ? 3 : indexOf(name);
                        if (k >= 0) depth[k] = Math.max(0, depth[k] + (endTag ? -1 : 1));
                        closed = wasClosed && !endTag && k >= 0;
                }
            } else {
                int next = html.indexOf('<', i);
                if (next < 0) next = n;
                String chunk = decode(html.substring(i, next).replaceAll("[\\r\\n\\t]", " "));
                i = next;
                if (!open) {
                    if (chunk.isBlank()) continue;
                    // Inline text right after a closed paragraph (a footnote mark) joins that paragraph.
                    if (!closed || kinds.isEmpty() || !kinds.get(kinds.size() - 1).equals("p")) newParagraph(lists.isEmpty() ? "p" : lists.peek());
                    open = true;
                }
                int f = 0;
                for (int k = 0; k < TAGS.length; k++) if (depth[k] > 0) f |= 1 << k;
                Style st = new Style(f, href);
                text.append(chunk);
                for (int k = 0; k < chunk.length(); k++) styles.add(st);
            }
        }
        if (kinds.isEmpty()) kinds.add("p");
        start = end = 0;
        pending = 0;
        changed();
    }

    private static int indexOf(String tag) {
        for (int k = 0; k < TAGS.length; k++) if (TAGS[k].equals(tag)) return k;
        return -1;
    }

    private void newParagraph(String kind) {
        if (!kinds.isEmpty()) {
            text.append('\n');
            styles.add(PLAIN);
        }
        kinds.add(kind);
    }

    @Override
    public String toHtml() {
        StringBuilder out = new StringBuilder();
        String list = null;
        int pos = 0;
        for (String kind : kinds) {
            int e = text.indexOf("\n", pos);
            if (e < 0) e = text.length();
            boolean item = kind.equals("ul") || kind.equals("ol");
            if (list != null && !kind.equals(list)) {
                out.append("</").append(list).append('>');
                list = null;
            }
            if (item && list == null) out.append('<').append(list = kind).append('>');
            String tag = item ? "li" : kind;
            out.append('<').append(tag).append('>');
            for (int i = pos; i < e; ) {
                Style st = styles.get(i);
                int j = i;
                while (j < e && styles.get(j).equals(st)) j++;
                if (st.href != null) out.append("<a href=\"").append(escape(st.href)).append("\">");
                for (int k = 0; k < TAGS.length; k++) if ((st.f & 1 << k) != 0) out.append('<').append(TAGS[k]).append('>');
                out.append(escape(text.substring(i, j)));
                for (int k = TAGS.length - 1; k >= 0; k--) if ((st.f & 1 << k) != 0) out.append("</").append(TAGS[k]).append('>');
                if (st.href != null) out.append("</a>");
                i = j;
            }
            out.append("</").append(tag).append('>');
            pos = e + 1;
        }
        if (list != null) out.append("</").append(list).append('>');
        return out.toString();
    }

    @Override
    public Snapshot getSnapshot() {
        version.getValue();
        return new Snapshot(text.toString(), selection());
    }

    /**
     * The styled text (annotatedString): the same characters, each run's styles and each paragraph's
     * kind as Android spans. Headings take getKey's sizes; list markers are drawn in the margin.
     */
    public CharSequence getAnnotatedString() {
        // Gives Android spans in a SpannableString, while the library's annotatedString is a
        // Compose AnnotatedString.
        version.getValue();
        SpannableString out = new SpannableString(text);
        int margin = Math.round(22 * Resources.getSystem().getDisplayMetrics().density), number = 0, pos = 0;
        for (String kind : kinds) {
            int e = text.indexOf("\n", pos), end = e < 0 ? text.length() : e + 1;
            number = kind.equals("ol") ? number + 1 : 0;
            int size = kind.equals("h1") ? 26 : kind.equals("h2") ? 22 : kind.equals("h3") ? 18 : 0;
            if (size > 0) {
                out.setSpan(new AbsoluteSizeSpan(size, true), pos, end, Spanned.SPAN_PARAGRAPH);
                out.setSpan(new StyleSpan(Typeface.BOLD), pos, end, Spanned.SPAN_PARAGRAPH);
            }
            if (kind.equals("ul")) out.setSpan(new BulletSpan(margin - 8), pos, end, Spanned.SPAN_PARAGRAPH);
            if (kind.equals("ol")) out.setSpan(new NumberSpan(number, margin), pos, end, Spanned.SPAN_PARAGRAPH);
            pos = end;
        }
        for (int i = 0; i < text.length(); ) {
            Style st = styles.get(i);
            int j = i;
            while (j < text.length() && styles.get(j).equals(st)) j++;
            if ((st.f & B) != 0) out.setSpan(new StyleSpan(Typeface.BOLD), i, j, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if ((st.f & I) != 0) out.setSpan(new StyleSpan(Typeface.ITALIC), i, j, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if ((st.f & SUP) != 0) {
                out.setSpan(new SuperscriptSpan(), i, j, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                out.setSpan(new RelativeSizeSpan(0.7f), i, j, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (st.href != null) out.setSpan(new ForegroundColorSpan(0xFF1565C0), i, j, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if ((st.f & (U | S)) != 0 || st.href != null) {
                out.setSpan(new UnderlineStrikeSpan((st.f & U) != 0 || st.href != null, (st.f & S) != 0), i, j, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            i = j;
        }
        return out;
    }

    /** An ordered list item's number, drawn in its leading margin. */
    static final class NumberSpan implements LeadingMarginSpan {
        final int number;
        private final int margin;

        NumberSpan(int number, int margin) {
            this.number = number;
            this.margin = margin;
        }

        @Override
        public int getLeadingMargin(boolean first) {
            return margin;
        }

        @Override
        public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
            if (first) c.drawText(number + ".", x, baseline, p);
        }
    }

    public long selection() {
        return (long) start << 32 | end & 0xffffffffL;
    }

    /** What the text field reports as selected; any change ends the styles waiting for typing. */
    public void setSelection(int a, int b) {
        a = Math.max(0, Math.min(a, text.length()));
        b = Math.max(0, Math.min(b, text.length()));
        if (a != start || b != end) {
            start = a;
            end = b;
            pending = 0;
            changed();
        }
    }

    /** The text field's new plain text: the changed middle is replaced, styles kept around it. */
    public void updateText(String now) {
        String old = text.toString();
        if (old.equals(now)) return;
        int p = 0, max = Math.min(old.length(), now.length());
        while (p < max && old.charAt(p) == now.charAt(p)) p++;
        int s = 0;
        while (s < max - p && old.charAt(old.length() - 1 - s) == now.charAt(now.length() - 1 - s)) s++;
        replace(p, old.length() - s, now.substring(p, now.length() - s), null);
    }

    private void replace(int a, int b, String inserted, Style style) {
        int para = paragraphAt(a);
        for (int i = a; i < b; i++) if (text.charAt(i) == '\n') kinds.remove(para + 1);
        Style st = style != null ? style : typingStyle(a);
        text.delete(a, b);
        styles.subList(a, b).clear();
        String kind = kinds.get(para);
        String next = kind.equals("ul") || kind.equals("ol") ? kind : "p";
        for (int i = 0; i < inserted.length(); i++) {
            boolean br = inserted.charAt(i) == '\n';
            if (br) kinds.add(++para, next);
            styles.add(a + i, br ? PLAIN : st);
        }
        text.insert(a, inserted);
        start = end = a + inserted.length();
        pending = 0;
        changed();
    }

    private Style typingStyle(int at) {
        Style base = at > 0 && text.charAt(at - 1) != '\n' ? styles.get(at - 1)
                : at < text.length() && text.charAt(at) != '\n' ? styles.get(at) : PLAIN;
        return new Style(base.f ^ pending, base.href);
    }

    private int paragraphAt(int offset) {
        int p = 0;
        for (int i = 0; i < offset && i < text.length(); i++) if (text.charAt(i) == '\n') p++;
        return p;
    }

    /** The current span style (currentSpanStyle): styles all selected characters share. */
    public ItemKey getKey() {
        version.getValue();
        int a = Math.min(start, end), b = Math.max(start, end), f = -1;
        for (int i = a; i < b; i++) if (text.charAt(i) != '\n') f &= styles.get(i).f;
        if (f == -1) f = typingStyle(a).f;
        String kind = kinds.get(paragraphAt(a));
        long size = kind.equals("h1") ? TextSizeHelper.sp(26) : kind.equals("h2") ? TextSizeHelper.sp(22) : kind.equals("h3") ? TextSizeHelper.sp(18) : 0L;
        return new ItemKey((f & B) != 0 ? FontWeightValue.Bold : null, (f & I) != 0 ? FontStyleValue.Italic : null,
                (f & U) != 0 ? ContentMode.widgetItems : (f & S) != 0 ? ContentMode.lineThrough : null, size);
    }

    /** Bold, italic, underline or line-through on the selection (or for typing); a 26 sp size toggles a heading. */
    public void toggleSpanStyle(ItemKey key) {
        // Only bold, italic, underline and line-through are read from the SpanStyle, and a 26 sp
        // size switches the selected paragraphs between h1 and p; the library instead applies the
        // given SpanStyle to the selected characters.
        int f = (key.fontWeight != null && Intrinsics.areEqual(key.fontWeight, FontWeightValue.Bold) ? B : 0)
                | (key.fontStyle != null && key.fontStyle.value == 1 ? I : 0)
                | (Intrinsics.areEqual(key.textDecoration, ContentMode.widgetItems) ? U : 0)
                | (Intrinsics.areEqual(key.textDecoration, ContentMode.lineThrough) ? S : 0);
        int a = Math.min(start, end), b = Math.max(start, end);
        if (key.fontSize != 0L && TextUnitValue.equalsPacked(key.fontSize, TextSizeHelper.sp(26))) {
            setKinds(kinds.get(paragraphAt(a)).equals("h1") ? "p" : "h1");
        }
        if (a == b) {
            pending ^= f;
        } else if (f != 0) {
            boolean all = true;
            for (int i = a; i < b; i++) if (text.charAt(i) != '\n') all &= (styles.get(i).f & f) == f;
            for (int i = a; i < b; i++) {
                Style st = styles.get(i);
                if (text.charAt(i) != '\n') styles.set(i, new Style(all ? st.f & ~f : st.f | f, st.href));
            }
        }
        changed();
    }

    public void toggleUnorderedList() {
        toggleList("ul");
    }

    public void toggleOrderedList() {
        toggleList("ol");
    }

    private void toggleList(String kind) {
        int p = paragraphAt(Math.min(start, end)), q = paragraphAt(Math.max(start, end));
        boolean all = true;
        for (int i = p; i <= q; i++) all &= kinds.get(i).equals(kind);
        setKinds(all ? "p" : kind);
        changed();
    }

    private void setKinds(String kind) {
        int q = paragraphAt(Math.max(start, end));
        for (int i = paragraphAt(Math.min(start, end)); i <= q; i++) kinds.set(i, kind);
    }

    /** Puts text linking to url in place of the selection (or at the cursor). */
    public void addLink(String label, String url) {
        int a = Math.min(start, end);
        replace(a, Math.max(start, end), label, new Style(typingStyle(a).f, url));
    }

    private void changed() {
        version.setValue((Integer) version.getValue() + 1);
        String kind = kinds.get(paragraphAt(Math.min(start, end)));
        if (!bulletList.getValue().equals(kind.equals("ul"))) bulletList.setValue(kind.equals("ul"));
        if (!numberedList.getValue().equals(kind.equals("ol"))) numberedList.setValue(kind.equals("ol"));
    }

    // ChatComponents.updateState (no caller) reads these.
    public Object getLeft() {
        return start;
    }

    public Object getRight() {
        return end;
    }

    public ItemState getBounds() {
        return this;
    }

    public void remove() {
        setHtml("");
    }

    static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("\u00a0", "&nbsp;");
    }

    static String decode(String s) {
        if (s.indexOf('&') < 0) return s;
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            int semi = s.charAt(i) == '&' ? s.indexOf(';', i) : -1;
            String name = semi > i && semi - i < 10 ? s.substring(i + 1, semi) : "";
            String r = switch (name) {
                case "amp" -> "&";
                case "lt" -> "<";
                case "gt" -> ">";
                case "quot" -> "\"";
                case "apos" -> "'";
                case "nbsp" -> "\u00a0";
                default -> null;
            };
            if (r == null && name.startsWith("#")) {
                try {
                    r = new String(Character.toChars(name.startsWith("#x") ? Integer.parseInt(name.substring(2), 16) : Integer.parseInt(name.substring(1))));
                } catch (RuntimeException e) {
                    r = null;
                }
            }
            if (r != null) {
                out.append(r);
                i = semi;
            } else {
                out.append(s.charAt(i));
            }
        }
        return out.toString();
    }

    private static final class Style {
        final int f;
        final String href;

        Style(int f, String href) {
            this.f = f;
            this.href = href;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Style && ((Style) o).f == f && Objects.equals(((Style) o).href, href);
        }

        @Override
        public int hashCode() {
            return f;
        }
    }
}
