/*
 * Chooses mobile, tablet or desktop by the window width size class and returns a Modifier that
 * carries that Int as its layoutId.
 */
package com.ixdabex.business.framework.base.kmp.compose

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.window.core.layout.WindowWidthSizeClass

class WindowSizeModifierProvider(
  val sizeClass: WindowWidthSizeClass
) : AdaptiveModifierProvider {

  override fun modifierFor(mobile: Int, tablet: Int, desktop: Int): Modifier {
    // Any size class other than the three listed falls back to mobile.
    val size = when (sizeClass) {
      WindowWidthSizeClass.COMPACT -> mobile
      WindowWidthSizeClass.MEDIUM -> tablet
      WindowWidthSizeClass.EXPANDED -> desktop
      else -> mobile
    }
    // SpanLayoutPolicy reads this Int layoutId as the child's column span.
    return Modifier.layoutId(size)
  }
}
