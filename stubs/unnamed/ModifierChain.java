// Compose stand-in (stubs/): a modifier value that can be chained (Modifier.then returns it).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface ModifierChain extends Modifier {
    static ModifierChain of(Modifier m) {
        if (m == null) return EmptyModifier.INSTANCE;
        return m instanceof ModifierChain ? (ModifierChain) m : new Combined(m, EmptyModifier.INSTANCE);
    }

    default List<Object> elements() {
        List<Object> out = new ArrayList<>();
        flatten(out);
        return out;
    }

    /** A library element kept as a kind and its values: padding, size, minSize, background, clickable, hscroll, composed, draw. */
    final class Element implements ModifierChain {
        public final String kind;
        public final Object[] values;

        public Element(String kind, Object... values) {
            this.kind = kind;
            this.values = values;
        }
    }

    final class Combined implements ModifierChain {
        public final Modifier outer;
        public final Modifier inner;

        public Combined(Modifier outer, Modifier inner) {
            this.outer = outer;
            this.inner = inner;
        }

        @Override
        public void flatten(List<Object> out) {
            outer.flatten(out);
            inner.flatten(out);
        }
    }
}
