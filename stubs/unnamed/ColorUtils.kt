// Compose stand-in (stubs/): a holder of Color(long), modifier materializing/composed/clickable,
// collectIsFocusedAsState, and the coroutine launch/withContext bridges for the code's suspend lambdas.
package unnamed

import androidx.compose.foundation.ClickableKt

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch as launchJob

object ColorUtils {
    /** Color(0xAARRGGBB). */
    @JvmStatic
    fun colorOf(argb: Long): Long = ColorValue.pack(argb)

    @JvmStatic
    fun color(argb: Long): Long = ColorValue.pack(argb)

    /** materializeModifier: replaces each composed element by the modifier its factory builds in this composition. */
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): ModifierChain {
        val elements = ModifierChain.of(modifier).elements()
        if (elements.none { it is ModifierChain.Element && it.kind == "composed" }) return ModifierChain.of(modifier)
        composer.startReplaceGroup(0x48ae8da7)
        var out: ModifierChain = EmptyModifier.INSTANCE
        for (element in elements) {
            out = if (element is ModifierChain.Element && element.kind == "composed") {
                @Suppress("UNCHECKED_CAST")
                val factory = element.values[0] as Function3<Any?, Any?, Any?, Any?>
                out.then(materialize(composer, factory.invoke(EmptyModifier.INSTANCE, composer, 0) as Modifier))
            } else {
                out.then(element as Modifier)
            }
        }
        composer.end(false)
        return out
    }

    @JvmStatic
    fun materializeModifier(composer: Composer, modifier: Modifier): ModifierChain = materialize(composer, modifier)

    @JvmStatic
    fun resolveModifier(composer: Composer, modifier: Modifier): ModifierChain = materialize(composer, modifier)

    /** Modifier.composed(factory). */
    @JvmStatic
    fun combine(modifier: Modifier, factory: Any): ModifierChain = modifier.then(ModifierChain.Element("composed", factory))

    @JvmStatic
    fun clickable(modifier: Modifier, onClick: ClickAction): ModifierChain = ClickableKt.clickable(modifier, null, onClick, 7)

    /** collectIsFocusedAsState(): the source's focused state (a remembered false for any other source). */
    @JvmStatic
    fun get(source: Any?, composer: Composer, changed: Int): State {
        // Any source other than SwitchState gets a false that nothing here ever sets, unlike
        // collectIsFocusedAsState, which follows the source's focus interactions.
        if (source is SwitchState) return source.focused
        var state = composer.rememberedValue()
        if (state === Sentinels.Empty) {
            state = StateFactory.mutableStateOf(false)
            composer.updateRememberedValue(state)
        }
        return state as State
    }

    /** launch(context) { block }: the block is the code's suspend lambda, called as (scope, continuation). */
    @JvmStatic
    fun launch(scope: Any, context: CoroutineContext?, block: Any, defaults: Int): Job =
        (scope as kotlinx.coroutines.CoroutineScope).launchJob(context ?: EmptyCoroutineContext) { call<Any?>(block, this) }

    /** withContext(context) { block }. */
    @JvmStatic
    suspend fun <T> runOn(context: CoroutineContext, block: Any): T = withContext(context) { call<T>(block, this) }

    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> call(block: Any, scope: kotlinx.coroutines.CoroutineScope): T =
        suspendCoroutineUninterceptedOrReturn { continuation: Continuation<T> ->
            (block as Function2<Any?, Any?, Any?>).invoke(scope, ContinuationHandle.of(continuation))
        }
}
