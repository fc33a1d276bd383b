/*
 * Reads the window's width size class from currentWindowAdaptiveInfo and renders exactly one of
 * the two supplied layouts: compactView when the class is COMPACT, and expandedView otherwise.
 */
package com.ixdabex.business.framework.base.kmp.compose

import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.window.core.layout.WindowWidthSizeClass

@Composable
fun AdaptiveViewWrapper(
    compactView: @Composable () -> Unit,
    expandedView: @Composable () -> Unit,
    mediumView: @Composable () -> Unit = {}
) {
    // mediumView is not rendered; every non-compact width uses expandedView
    val windowSizeClass = currentWindowAdaptiveInfo().windowSizeClass
    if (windowSizeClass.windowWidthSizeClass == WindowWidthSizeClass.COMPACT) {
        compactView()
    } else {
        expandedView()
    }
}
