// Stand-in for the PointerInputEventHandler wrapping a suspend block: invoke(scope, continuation) runs it.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class PointerInputHandler implements PointerEventHandler {
    public final Function2 block;

    public PointerInputHandler(Function2 block) {
        this.block = block;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return block.invoke(scope, continuation);
    }
}
