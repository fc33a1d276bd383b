/*
 * Adds one lazy list item per tab when applied to a LazyListScope, as TabRow does. A tab counts as
 * selected when its position in the list equals selectedIndex; its tabIndex field is not used for
 * this. A selected tab gets a bottom underline plus the selected style and color. Every tab is
 * clickable and passes its own TabData to the callback.
 */
package com.ixdabex.business.designsystem.atom.tabrow

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2

/**
 * It implements (LazyListScope) -> Unit, so it can be called directly on a scope or passed
 * wherever such a lambda is expected.
 */
class TabRowItems(
    private val selectedIndex: Int,
    private val tabs: List<TabData>,
    private val onTabSelected: (TabData) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // If selectedIndex matches no position (for example -1 or past the end), no tab is
        // highlighted.
        tabs.forEachIndexed { index, tab ->
            lazyListScope.item {
                val strokeWidth = PincodeBusinessThemeV2.spacing.small
                val indicatorColor = PincodeBusinessThemeV2.colors.indicatorColor
                // Order matters here. The underline and the click area are applied outside the
                // padding, so both cover the whole padded tab, and the line sits below the padding
                // at the outer bottom edge.
                val modifier =
                    Modifier.run {
                        if (index == selectedIndex) {
                            // Underline drawn along the bottom edge of the selected tab
                            drawBehind {
                                val stroke = strokeWidth.toPx()
                                // The stroke is centered half its width above the bottom, so it
                                // lies fully inside the bounds. For example, height 40 px with a 4
                                // px stroke gives y = 38, and the line covers 36 to 40.
                                val y = size.height - (stroke / 2)
                                drawLine(
                                    color = indicatorColor,
                                    start = Offset(0f, y),
                                    end = Offset(size.width, y),
                                    strokeWidth = stroke,
                                )
                            }
                        } else {
                            // Unselected tabs start from the bare Modifier and get no underline.
                            this
                        }
                    }.clickable(
                        onClick = { onTabSelected(tab) },
                    )
                        .padding(PincodeBusinessThemeV2.spacing.medium)

                val textStyle =
                    if (index == selectedIndex) {
                        PincodeBusinessThemeV2.typography.tabSelected
                    } else {
                        PincodeBusinessThemeV2.typography.tabUnselected
                    }
                val textColor =
                    if (index == selectedIndex) {
                        PincodeBusinessThemeV2.colors.selectedTextColor
                    } else {
                        PincodeBusinessThemeV2.colors.textSecondary
                    }
                // The text element itself carries the underline, click handler and padding built
                // above.
                PBText.themedText(
                    tab.tabName,
                    style = textStyle,
                    modifier = modifier,
                    color = textColor,
                )
            }
        }
    }
}
