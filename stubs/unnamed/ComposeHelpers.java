/*
 * Compose stand-in (stubs/): the grab-bag of runtime calls the code makes under one name: remembered
 * composable lambdas, LaunchedEffect, DisposableEffect, rememberCoroutineScope, activity-result
 * launchers, arrangements, HorizontalDivider, Box and a few icons.
 */
package unnamed;

import android.app.Activity;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

import java.util.concurrent.CancellationException;

public final class ComposeHelpers {
    public static final VerticalArrangement TopArrangement = VerticalArrangement.Top;
    public static final VerticalArrangement topArrangement = VerticalArrangement.Top;
    public static final VerticalArrangement centeredArrangement = VerticalArrangement.Center;
    public static final HorizontalArrangement StartArrangement = HorizontalArrangement.Start;
    public static final HorizontalArrangement defaultArrangement = HorizontalArrangement.Start;
    /** Icons.Filled.History, built once by EditorActionContent. */
    public static ImageVector historyIcon;

    /** rememberComposableLambda: one slot holds the lambda; each pass gives it the current block. */
    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        Object slot = composer.rememberedValue();
        if (slot instanceof ComposableLambda) {
            ((ComposableLambda) slot).update(block);
            return (ComposableLambda) slot;
        }
        ComposableLambda lambda = new ComposableLambda(key, true, block);
        composer.updateRememberedValue(lambda);
        return lambda;
    }

    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return composableLambda(key, block, composer);
    }

    /** LaunchedEffect(key): effect is a suspend lambda (invoke(scope, continuation)), relaunched when key changes. */
    public static void launchedEffect(Composer composer, Object effect, Object key) {
        boolean keyChanged = composer.changed(key);
        Object slot = composer.rememberedValue();
        if (keyChanged || slot == Sentinels.Empty) composer.updateRememberedValue(new Launched(composer.effects, (Function2) effect));
    }

    public static void runEffect(Composer composer, Object effect, Object key) {
        launchedEffect(composer, effect, key);
    }

    /**
     * DisposableEffect(key): on entering, effect.invoke(activity) runs and its result is kept; on leaving,
     * the result is disposed (a Function0 is invoked, a Runnable run, an AutoCloseable closed).
     */
    public static void registerCallback(Object key, Object effect, Composer composer) {
        boolean keyChanged = composer.changed(key);
        Object slot = composer.rememberedValue();
        if (keyChanged || slot == Sentinels.Empty) composer.updateRememberedValue(new Disposable(composer.activity, (Function1) effect));
    }

    /** rememberCoroutineScope: a main-thread scope cancelled when the calling group leaves the composition. */
    public static TaskScope createScope(Composer composer) {
        TaskScope scope = composer.effects.scope();
        composer.onForget(() -> CoroutineScopeKt.cancel(scope, null));
        return scope;
    }

    /** rememberLauncherForActivityResult: the launcher keeps the latest contract and result callback. */
    public static LazyContentState rememberListState(Marker contract, Object onResult, Composer composer) {
        Object slot = composer.rememberedValue();
        LazyContentState launcher;
        if (slot instanceof LazyContentState) {
            launcher = (LazyContentState) slot;
        } else {
            launcher = new LazyContentState(composer.activity);
            composer.updateRememberedValue(launcher);
        }
        launcher.contract = contract;
        launcher.onResult = (Function1) onResult;
        return launcher;
    }

    public static LazyContentState rememberLauncher(Marker contract, Object onResult, Composer composer) {
        return rememberListState(contract, onResult, composer);
    }

    /** HorizontalDivider(modifier, thickness, color). */
    public static void divider(Modifier modifier, float thickness, long color, Composer composer, int changed) {
        UiNode node = UiNode.start(composer, "divider");
        node.modifier = modifier;
        node.color = color;
        UiNode.end(composer);
    }

    /** Box(modifier) with no content. */
    public static void box(Modifier modifier, Composer composer, int changed) {
        BoxLayout.Box(modifier, composer, changed);
    }

    public static VectorIcon closeIcon() {
        return ImageVectorBuilder.plain("Filled.Close");
    }

    /** The coroutine context of one composition's effects: main thread, failures logged, cancelled on dispose. */
    static final class Effects {
        private final CompletableJob job = SupervisorKt.SupervisorJob(null);
        private final CoroutineContext context = job.plus(Dispatchers.getMain()).plus(new Failures());

        Job launch(Function2 block) {
            Function2 body = (scope, continuation) -> block.invoke(scope, ContinuationHandle.of((kotlin.coroutines.Continuation) continuation));
            return BuildersKt.launch(CoroutineScopeKt.CoroutineScope(context), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, body);
        }

        TaskScope scope() {
            return new TaskScope(context.plus(JobKt.Job(job)));
        }

        void cancel() {
            job.cancel((CancellationException) null);
        }
    }

    /** A failed effect or launched task is reported and does not take the other effects down. */
    private static final class Failures extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
        Failures() {
            super(CoroutineExceptionHandler.Key);
        }

        @Override
        public void handleException(CoroutineContext context, Throwable error) {
            error.printStackTrace();
        }
    }

    /** The remembered part of LaunchedEffect: launched when it enters, cancelled when it leaves. */
    private static final class Launched implements Composer.Observer {
        private final Effects effects;
        private final Function2 block;
        private Job job;

        Launched(Effects effects, Function2 block) {
            this.effects = effects;
            this.block = block;
        }

        @Override
        public void onRemembered() {
            job = effects.launch(block);
        }

        @Override
        public void onForgotten() {
            if (job != null) job.cancel((CancellationException) null);
        }
    }

    /** The remembered part of DisposableEffect. */
    private static final class Disposable implements Composer.Observer {
        private final Activity activity;
        private final Function1 effect;
        private Object result;

        Disposable(Activity activity, Function1 effect) {
            this.activity = activity;
            this.effect = effect;
        }

        @Override
        public void onRemembered() {
            result = effect.invoke(activity);
        }

        @Override
        public void onForgotten() {
            try {
                if (result instanceof Function0) ((Function0) result).invoke();
                else if (result instanceof Runnable) ((Runnable) result).run();
                else if (result instanceof AutoCloseable) ((AutoCloseable) result).close();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
