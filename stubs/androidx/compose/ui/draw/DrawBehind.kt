// Compose stand-in (stubs/): Modifier.drawBehind(onDraw); ViewRenderer calls onDraw with the view's Canvas.
package androidx.compose.ui.draw

import unnamed.ModifierChain

fun ModifierChain.drawBehind(onDraw: Any): ModifierChain = then(ModifierChain.Element("draw", onDraw))
