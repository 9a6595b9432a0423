// Compose stand-in (stubs/): Modifier.background(color, shape).
package androidx.compose.foundation

import unnamed.Modifier
import unnamed.ModifierChain
import unnamed.Shape

/**
 * shape has no default here, whereas Compose's background defaults it to RectangleShape.
 */
fun Modifier.background(color: Long, shape: Shape): ModifierChain = then(ModifierChain.Element("background", color, shape))
