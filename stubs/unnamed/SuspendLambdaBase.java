// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda as the compiled suspend lambdas of the
// app use it: ctor (arity, completion), create(completion, value) with the arguments reversed,
// invokeSuspend(result) as the state machine. It extends kotlin's ContinuationImpl, as SuspendLambda
// does, but is a raw FunctionBase: SuspendLambda is Function<Object>, which the raw ComposeEffect
// (Function2) its subclasses implement would clash with.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.FunctionBase;

public abstract class SuspendLambdaBase extends ContinuationImpl implements ContinuationHandle, FunctionBase {
    private final int arity;

    /** The state-machine label, for subclasses that keep theirs here. */
    public int label;

    public SuspendLambdaBase(int arity, ContinuationHandle completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    public abstract Object invokeSuspend(Object result);

    /** A fresh copy bound to completion and the receiver value (the CoroutineScope for launched blocks). */
    public ContinuationHandle create(ContinuationHandle completion, Object value) {
        throw new UnsupportedOperationException("create(ContinuationHandle, Object) has not been overridden");
    }

    /** kotlin's create, used by launch/startCoroutine: adapts the completion and a kotlinx receiver. */
    @Override
    public Continuation create(Object value, Continuation completion) {
        return create(ContinuationHandle.of(completion), value);
    }

    @Override
    public Continuation create(Continuation completion) {
        return create(ContinuationHandle.of(completion), (Object) null);
    }

    /** Function2.invoke(receiver, continuation), as compiled lambdas do: start a fresh copy. */
    public Object invoke(Object value, Object completion) {
        return ((SuspendLambdaBase) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
