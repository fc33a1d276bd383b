package com.ixdabex.business.framework.base.kmp.compose

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.window.core.layout.c

class WindowSizeModifierProvider(
  val sizeClass: c
) : AdaptiveModifierProvider {

  /**
   * Any size class other than the three listed uses the mobile value, which becomes the layoutId
   * that SpanLayoutPolicy reads as the span.
   */
  override fun modifierFor(mobile: Int, tablet: Int, desktop: Int): Modifier {
    val size = when (sizeClass) {
      c.b -> mobile
      c.c -> tablet
      c.d -> desktop
      else -> mobile
    }
    return Modifier.layoutId(size)
  }
}
