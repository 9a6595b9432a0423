// Compose stand-in (stubs/): Modifier.background(color, shape) as Kotlin code calls it.
package androidx.compose.foundation

import unnamed.ModifierChain
import unnamed.Shape

fun ModifierChain.background(color: Long, shape: Shape): ModifierChain = a.a(this, color, shape)
