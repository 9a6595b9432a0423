/* Kotlin stand-in (stubs/): Function2; a composable slot is invoke(composer, changedInt), a suspend lambda invoke(scope, continuation). */
package unnamed;

public interface ComposeEffect extends kotlin.jvm.functions.Function2 {
}
