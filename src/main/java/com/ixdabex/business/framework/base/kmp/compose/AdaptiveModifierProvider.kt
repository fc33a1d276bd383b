/*
 * Single-method interface that returns a Modifier built from one of three integers named mobile,
 * tablet and desktop.
 */
package com.ixdabex.business.framework.base.kmp.compose

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier

@Immutable
fun interface AdaptiveModifierProvider {

  @Stable
  fun modifierFor(mobile: Int, tablet: Int, desktop: Int): Modifier
}
