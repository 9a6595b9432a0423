package unnamed;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import kotlin.Unit;

/**
 * Three merged lambdas, told apart by their constructor:
 * (onClick, 1 or 2) is a Places row's click, which runs onClick;
 * (context, 1, holder) is the editor's DisposableEffect, which keeps a TextToSpeech in holder
 * while the editor is shown and shuts it down when it leaves;
 * (cell, onCellClick) is a table cell's onValueChange, which stores the text and reports the click.
 */
public final class ClickHandler implements ClickAction, ComposableAction {
    public final int role;
    public final Object target;
    public final Object second;

    public ClickHandler(ClickAction onClick, int kind) {
        this.role = 0;
        this.target = onClick;
        this.second = null;
    }

    public ClickHandler(Context context, int kind, MutableState holder) {
        this.role = 1;
        this.target = context;
        this.second = holder;
    }

    public ClickHandler(MutableState cell, ClickAction onCellClick) {
        this.role = 2;
        this.target = cell;
        this.second = onCellClick;
    }

    @Override
    public Object run() {
        return ((ClickAction) target).run();
    }

    @Override
    public Object invoke(Object value) {
        if (role == 2) {
            ((MutableState) target).setValue(value);
            ((ClickAction) second).run();
            return Unit.INSTANCE;
        }
        MutableState holder = (MutableState) second;
        TextToSpeech speech = new TextToSpeech((Context) target, status -> { });
        holder.setValue(speech);
        // The effect's result: run when the editor leaves the composition.
        return (Runnable) () -> {
            speech.stop();
            speech.shutdown();
            holder.setValue(null);
        };
    }
}
