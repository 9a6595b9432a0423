// Stand-in for animateColorAsState: the stand-in has no frame clock, so the state snaps to the target.
// Kotlin, so DocumentRepository's `fillState::value` is a real property reference.
package unnamed

class ColorAnimation private constructor(private val state: State) : State {
    override fun getValue(): Any? = state.value

    val value: Any?
        @JvmName("current") get() = state.value

    companion object {
        @JvmStatic
        fun animate(target: Long, spec: SpringSpec, composer: Composer, changed: Int): ColorAnimation =
            ColorAnimation(StateFactory.remember(ColorValue(target), composer))
    }
}
