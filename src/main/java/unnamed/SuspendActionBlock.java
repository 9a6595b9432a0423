/*
 * Runs one of three actions when invoked, chosen by which constructor set kind. Kind 0 maps the
 * rows through ChatComponents.mapToItems, hands them to a ComposeAction and sets a saved-status
 * message. Kind 1 clears a flag state and writes the word and character counts of the rows' text
 * into a second state. Kind 2 sets a state to false and launches a SuspendSaveBlock for the
 * context in the coroutine scope.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SuspendActionBlock implements ClickAction {

    public final int kind;
    public final Object target;
    public final Object input;
    /**
     * Despite its name, this holds the status-text state in kind 0, the cleared flag in kind 1 and
     * the state set to false in kind 2. Kind 1 writes its counts to target instead.
     */
    public final MutableState wordCountState;

    public SuspendActionBlock(CoroutineScope coroutineScope, MutableState mutableState, Context context) {
        this.kind = 2;
        this.target = coroutineScope;
        this.wordCountState = mutableState;
        this.input = context;
    }

    @Override
    public final Object invokeSuspend() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj = this.input;
        MutableState mutableState = this.wordCountState;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                ((ComposeAction) obj2).accept(ChatComponents.mapToItems((TextRowList) obj));
                mutableState.setValue("Saved to Nimbox");
                return unit;
            case 1:
                ChatComponents.setFlag(mutableState, false);
                String collectText = ChatComponents.collectText((TextRowList) obj);
                Pattern compile = Pattern.compile("\\s+");
                Matcher matcher = compile.matcher(collectText);
                List words;
                if (!matcher.find()) {
                    // Text with no whitespace stays as one piece. Empty text gives a list holding
                    // "", which counts as zero words below.
                    words = CollectionsKt.listOf(collectText.toString());
                } else {
                    // split on whitespace runs
                    ArrayList parts = new ArrayList<>(10);
                    int start = 0;
                    do {
                        parts.add(collectText.subSequence(start, matcher.start()).toString());
                        start = matcher.end();
                    } while (matcher.find());
                    // For example, "  hi there " yields "", "hi", "there", "". Leading and
                    // trailing whitespace runs leave empty pieces, which the blank check skips,
                    // giving 2 words.
                    parts.add(collectText.subSequence(start, collectText.length()).toString());
                    words = parts;
                }
                Iterator it = words.iterator();
                int i2 = 0;
                while (it.hasNext()) {
                    // The count can only go negative by wrapping past Integer.MAX_VALUE, and that
                    // case is turned into an ArithmeticException.
                    if (!StringsKt.isBlank((String) it.next()) && (i2 = i2 + 1) < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
                // Characters exclude every whitespace char, so the same example counts 7.
                String collectText2 = ChatComponents.collectText((TextRowList) obj);
                int length = collectText2.length();
                int i3 = 0;
                for (int i4 = 0; i4 < length; i4++) {
                    if (!CharsKt.isWhitespace(collectText2.charAt(i4))) {
                        i3++;
                    }
                }
                ((MutableState) obj2).setValue(i2 + " words \u00b7 " + i3 + " characters");
                return unit;
            default:
                CoroutineScope coroutineScope = (CoroutineScope) obj2;
                Context context = (Context) obj;
                mutableState.setValue(Boolean.FALSE);
                // The state is set to false before the save coroutine is launched, not after it
                // finishes.
                ColorUtils.launch(coroutineScope, null, new SuspendSaveBlock(context, null, 8), 3);
                return unit;
        }
    }

    public SuspendActionBlock(ComposeAction composeAction, TextRowList textRowList, MutableState mutableState) {
        this.kind = 0;
        this.target = composeAction;
        this.input = textRowList;
        this.wordCountState = mutableState;
    }

    public SuspendActionBlock(MutableState mutableState, MutableState mutableState2, TextRowList textRowList) {
        this.kind = 1;
        this.wordCountState = mutableState;
        this.input = textRowList;
        this.target = mutableState2;
    }
}
