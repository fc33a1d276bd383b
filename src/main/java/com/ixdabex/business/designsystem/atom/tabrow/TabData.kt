/*
 * Holds one tab's label, index and optional icon painter.
 */
package com.ixdabex.business.designsystem.atom.tabrow

import androidx.compose.ui.graphics.painter.Painter

data class TabData(val tabName: String, val tabIndex: Int, val icon: Painter?)
