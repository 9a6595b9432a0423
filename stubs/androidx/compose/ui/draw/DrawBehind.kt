// Compose stand-in (stubs/): Modifier.drawBehind(onDraw); the renderer does not draw it.
package androidx.compose.ui.draw

import unnamed.ModifierChain

fun ModifierChain.drawBehind(onDraw: Any): ModifierChain = then(ModifierChain.Element("draw", onDraw))
