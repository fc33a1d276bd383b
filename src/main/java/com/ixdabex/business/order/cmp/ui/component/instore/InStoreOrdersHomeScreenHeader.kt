/*
 * Builds a header with a back bar, a search preview and a tab row, laid out one way for compact
 * widths and another for expanded widths. Both layouts share the same shadow, border and
 * background styling. The compact layout stacks the search above the tabs, while the expanded
 * layout puts the tabs and the search side by side in one row. Back and search taps go to the
 * optional InStoreActions and do nothing when it is null. The selected tab comes from the caller
 * and taps are only reported upward, so the header keeps no state of its own.
 */
package com.ixdabex.business.order.cmp.ui.component.instore

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.ixdabex.business.designsystem.atom.appbar.BaseAppBar
import com.ixdabex.business.designsystem.atom.tabrow.TabData
import com.ixdabex.business.designsystem.atom.tabrow.TabRow
import com.ixdabex.business.designsystem.component.search.PBSearchPreview
import com.ixdabex.business.designsystem.component.shadow.coloredShadow
import com.ixdabex.business.designsystem.theme.Dimens
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.framework.base.kmp.compose.AdaptiveViewWrapper
import com.ixdabex.business.order.provider.OrderStrings
import com.ixdabex.business.order.cmp.actions.InStoreActions
import org.jetbrains.compose.resources.stringResource

/**
 * The highlight moves only when the caller passes the reported index back in as selectedTab.
 */
@Composable
internal fun InStoreOrdersHomeScreenHeader(
    tabs: List<TabData>,
    actions: InStoreActions?,
    selectedTab: Int,
    onTabSelected: (Int) -> Unit,
) {
    // Each branch reads the theme in its own body, so a styling change has to be made in both
    // branches to keep them matching.
    AdaptiveViewWrapper(
        compactView = {
            val colors = PincodeBusinessThemeV2.colors
            val cornerRadius = PincodeBusinessThemeV2.cornerRadius
            val spacing = PincodeBusinessThemeV2.spacing

            Column(
                modifier = Modifier
                    .coloredShadow(
                        color = colors.shadow,
                        borderRadius = cornerRadius.small,
                        blurRadius = 0.dp
                    )
                    .border(width = spacing.borderWidth, color = colors.border, shape = RectangleShape)
                    .background(color = colors.background, shape = RectangleShape)
            ) {
                // The bar uses the column's background color, so the shadow and border frame one
                // surface.
                BaseAppBar(
                    modifier = Modifier,
                    onBackClick = { actions?.onBackPress() },
                    backgroundColor = colors.background
                )
                // The search is padded only on its sides and top, so the tab row's own top padding
                // provides the gap below it.
                PBSearchPreview(
                    modifier = Modifier
                        .padding(horizontal = Dimens.searchPadding)
                        .padding(top = Dimens.searchPadding),
                    hint = stringResource(OrderStrings.searchHint),
                    onSearchClick = { actions?.onSearchClick() }
                )

                // The value passed up is the tapped tab's tabIndex field, not its position in
                // tabs.
                TabRow(
                    modifier = Modifier
                        .padding(top = spacing.small)
                        .padding(horizontal = spacing.horizontal),
                    tabs = tabs,
                    selectedIndex = selectedTab,
                    onTabSelected = { onTabSelected(it.tabIndex) }
                )
            }
        },
        expandedView = {
            val colors = PincodeBusinessThemeV2.colors
            val cornerRadius = PincodeBusinessThemeV2.cornerRadius
            val spacing = PincodeBusinessThemeV2.spacing

            Column(
                modifier = Modifier
                    .coloredShadow(
                        color = colors.shadow,
                        borderRadius = cornerRadius.small,
                        blurRadius = 0.dp
                    )
                    .border(width = spacing.borderWidth, color = colors.border, shape = RectangleShape)
                    .background(color = colors.background, shape = RectangleShape)
                    .padding(end = spacing.horizontal)
            ) {
                // The column's end padding insets this bar as well as the row below it.
                BaseAppBar(
                    onBackClick = { actions?.onBackPress() },
                    backgroundColor = colors.background
                )

                // The tabs are placed first and keep their own width, and the weighted search
                // fills what is left.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {

                    // Bottom alignment keeps the tabs on the row's lower edge when the padded
                    // search is taller.
                    TabRow(
                        modifier = Modifier
                            .padding(top = spacing.small)
                            .padding(horizontal = spacing.horizontal)
                            .align(Alignment.Bottom),
                        tabs = tabs,
                        selectedIndex = selectedTab,
                        onTabSelected = { onTabSelected(it.tabIndex) }
                    )
                    // The search takes the width the tabs leave; padding falls inside it.
                    PBSearchPreview(
                        modifier = Modifier
                            .weight(1f)
                            .padding(horizontal = Dimens.searchPadding)
                            .padding(vertical = Dimens.searchPadding),
                        hint = stringResource(OrderStrings.searchHint),
                        onSearchClick = { actions?.onSearchClick() }
                    )
                }
            }
        },
    )
}
