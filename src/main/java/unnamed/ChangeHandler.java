package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.util.Base64;

import kotlin.Unit;

import java.io.InputStream;

/**
 * Value-change handlers, chosen by kind. 0: the picture picker's answer (a Uri or null) becomes an
 * ImageItem with a data: URI at the insert point. 1: a text block's field, which passes the new
 * text and selection to its ItemState and marks that block focused (the ribbon's target) with the
 * insert point after it.
 */
public final class ChangeHandler implements ComposableAction, SelectionListener {
    public final int kind;
    public final Object owner;
    public final Object entries;
    public final MutableState status;
    public final MutableState insertIndex;
    public final int position;

    public ChangeHandler(Context context, TextRowList entries, MutableState status, MutableState insertIndex, int kind) {
        this.kind = 0;
        this.owner = context;
        this.entries = entries;
        this.status = status;
        this.insertIndex = insertIndex;
        this.position = -1;
    }

    public ChangeHandler(ItemState state, MutableState focused, MutableState insertIndex, int position) {
        this.kind = 1;
        this.owner = state;
        this.entries = null;
        this.status = focused;
        this.insertIndex = insertIndex;
        this.position = position;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 1) {
            ((ItemState) owner).updateText((String) value);
            focus();
        } else if (value != null) {
            try {
                ContentResolver resolver = ((Context) owner).getContentResolver();
                byte[] bytes;
                try (InputStream in = resolver.openInputStream((Uri) value)) {
                    bytes = in.readAllBytes();
                }
                String type = resolver.getType((Uri) value);
                String url = "data:" + (type != null ? type : "image/png") + ";base64," + Base64.encodeToString(bytes, Base64.NO_WRAP);
                TextRowList rows = (TextRowList) entries;
                int at = (Integer) insertIndex.getValue();
                if (at < 0 || at > rows.size()) at = rows.size();
                rows.add(at, new ImageItem(url, "Picture"));
                insertIndex.setValue(at + 1);
                status.setValue("Picture inserted");
            } catch (Exception e) {
                status.setValue("Could not insert the picture: " + e.getMessage());
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public void onSelection(int start, int end) {
        ((ItemState) owner).setSelection(start, end);
        focus();
    }

    @Override
    public long selection() {
        return ((ItemState) owner).selection();
    }

    private void focus() {
        if (status.getValue() != owner) status.setValue(owner);
        if (!Integer.valueOf(position).equals(insertIndex.getValue())) insertIndex.setValue(position);
    }
}
