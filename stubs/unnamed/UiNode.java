/*
 * Compose stand-in (stubs/): one node of the UI tree that the composer builds. The library's
 * LayoutNode is not served for Android here; after each composition MainActivity shows this tree
 * as Android views (text as TextView, fields as EditText, clickables as click listeners).
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class UiNode {
    /** What the view layer makes of the node: layout, column, row, box, text, field, button, icon, image, list, dialog, menu, divider, spacer, scaffold. */
    public String role;
    public String text;
    /** A rich-text field's text with its styles as Android spans (the same characters as text). */
    public CharSequence styled;
    /** A field's label or placeholder, a control's word when it has no text child. */
    public String label;
    public String contentDescription;
    public Object onClick;
    public Object onValueChange;
    public Object onDismiss;
    public Object icon;
    public Bitmap bitmap;
    public Object modifier;
    public Object measurePolicy;
    public Object locals;
    public int keyHash;
    public boolean enabled = true;
    public boolean selected;
    public boolean bold;
    public boolean italic;
    public boolean password;
    public boolean singleLine;
    public long color;
    public float fontSize;
    public UiNode parent;
    public final List<UiNode> children = new ArrayList<>();

    public UiNode(String role) {
        this.role = role;
    }

    /**
     * Opens a node of the given role at the composer's position (created when inserting, reused
     * otherwise) and returns it; children composed until {@link #end} become its children.
     */
    public static UiNode start(Composer composer, String role) {
        // Keyed by role too, so a node whose role changes at this position is a new node.
        composer.startReplaceGroup(role.hashCode());
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(() -> new UiNode(role));
        } else {
            composer.useNode();
        }
        UiNode node = (UiNode) composer.getCurrentNode();
        node.role = role;
        return node;
    }

    public static void end(Composer composer) {
        composer.end(true);
        composer.end(false);
    }

    /** Depth-first texts of this subtree, for tests and the run command. */
    public void collectTexts(List<String> out) {
        if (text != null) out.add(text);
        else if (label != null) out.add(label);
        for (UiNode child : children) child.collectTexts(out);
    }
}
