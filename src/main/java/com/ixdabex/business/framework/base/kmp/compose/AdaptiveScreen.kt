package com.ixdabex.business.framework.base.kmp.compose

import androidx.compose.runtime.Composable

/**
 * A whole screen in its compact and wider layouts, chosen as [AdaptiveViewWrapper] does;
 * [mediumView] may be left out.
 */
@Composable
fun AdaptiveScreen(
    compactView: @Composable () -> Unit,
    expandedView: @Composable () -> Unit,
    mediumView: (@Composable () -> Unit)?,
) = AdaptiveViewWrapper(compactView, expandedView, mediumView ?: {})
