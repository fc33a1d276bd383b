/*
 * Builds the order home header in two layouts and hands both to AdaptiveViewWrapper: the compact
 * one stacks app bar, search and tabs, and the expanded one puts tabs and search side by side
 * under the app bar. Both layouts use the same state, actions and callbacks, so search, tab and
 * sync taps behave alike in either, and only sizes, colours and placement differ. selectedTab is
 * only read here, so the highlighted tab changes only when the caller passes a new value after
 * onTabSelected fires. The app bar's sync icon either asks the caller to show the re-sync dialog
 * or shows a disabled nudge, depending on state.
 */
package com.ixdabex.business.order.cmp.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import com.google.android.gms.measurement.internal.e0
import com.ixdabex.business.designsystem.atom.appbar.BaseAppBar
import com.ixdabex.business.designsystem.atom.tabrow.TabData
import com.ixdabex.business.designsystem.atom.tabrow.TabRow
import com.ixdabex.business.designsystem.component.search.PBSearchPreview
import androidx.compose.ui.draw.shadow
import com.ixdabex.business.designsystem.theme.Dimens
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.framework.base.kmp.compose.AdaptiveViewWrapper
import com.ixdabex.business.order.cmp.actions.OrderHomeScreenActions
import com.ixdabex.business.order.cmp.generated.resources.Res
import com.ixdabex.business.order.cmp.generated.resources.ic_menu
import com.ixdabex.business.order.cmp.generated.resources.ic_sync
import com.ixdabex.business.order.cmp.model.ui.HomeScreenState

/**
 * onShowOrdersReSyncDialog only receives a request. Whether and how the dialog appears is left to
 * the caller.
 */
@Composable
fun OrderHomeScreenHeader(
    state: HomeScreenState.Success,
    actions: OrderHomeScreenActions,
    tabs: List<TabData>,
    selectedTab: Int,
    showBackButton: Boolean,
    onShowOrdersReSyncDialog: (Boolean) -> Unit,
    onTabSelected: (Int) -> Unit
) {
    // Compact layout: app bar, search and tabs stacked vertically
    val content : @Composable () -> Unit = {
        Column(
            modifier = Modifier.shadow(PincodeBusinessThemeV2.elevation.card)
                .border(PincodeBusinessThemeV2.dimens.borderWidth, PincodeBusinessThemeV2.colors.border, RectangleShape)
                .background(PincodeBusinessThemeV2.colors.background, RectangleShape)
        ) {
            // The compact bar sits on the surface colour with a leading icon size of 20. The
            // expanded bar uses a transparent background and 24.
            OrderHomeAppBar(state, actions, showBackButton, onShowOrdersReSyncDialog, PincodeBusinessThemeV2.colors.surface, 20)
            PBSearchPreview(
                modifier = Modifier
                    .padding(horizontal = Dimens.screenPadding)
                    .padding(top = Dimens.screenPadding),
                hint = "Search by order id/customer name",
                onSearchClick = actions.onSearchClick
            )
            // onTabSelected gets each TabData's own tabIndex, not its position in the list, so the
            // two must match for selectedIndex to highlight the tapped tab.
            TabRow(
                selectedIndex = selectedTab,
                modifier = Modifier
                    .padding(top = PincodeBusinessThemeV2.spacing.medium)
                    .padding(horizontal = PincodeBusinessThemeV2.spacing.large),
                tabs = tabs,
                onTabSelected = { onTabSelected(it.tabIndex) }
            )
        }
    }
        // Wider layout: tabs and search share one row below the app bar
        val detailContent: @Composable () -> Unit = {
            Column(
                modifier = Modifier.shadow(PincodeBusinessThemeV2.elevation.card)
                    .border(PincodeBusinessThemeV2.dimens.borderWidth, PincodeBusinessThemeV2.colors.border, RectangleShape)
                    .background(PincodeBusinessThemeV2.colors.background, RectangleShape)
                    .padding(end = PincodeBusinessThemeV2.spacing.large)
            ) {
                OrderHomeAppBar(state, actions, showBackButton, onShowOrdersReSyncDialog, Color.Transparent, 24)
                // SpaceBetween pushes the tabs to the start of the row and the search box to the
                // end, leaving any spare width between them.
                Row (modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween){
                    // Aligning to the bottom keeps the tabs on the row's lower edge when the
                    // search box is taller than they are.
                    TabRow(
                        selectedIndex = selectedTab,
                        modifier = Modifier
                            .padding(top = PincodeBusinessThemeV2.spacing.medium)
                            .padding(horizontal = PincodeBusinessThemeV2.spacing.large)
                            .align(Alignment.Bottom),
                        tabs = tabs,
                        onTabSelected = { onTabSelected(it.tabIndex) }
                    )
                    // Because padding comes after the fixed height, the vertical screen padding is
                    // taken out of the height of twice extraLarge spacing, not added to it.
                    PBSearchPreview(
                        modifier = Modifier
                            .height(PincodeBusinessThemeV2.spacing.extraLarge * 2)
                            .padding(horizontal = Dimens.screenPadding)
                            .padding(vertical = Dimens.screenPadding),
                        hint = "Search by order id/customer name",
                        onSearchClick = actions.onSearchClick
                    )
                }
            }
        }
    // The same header is offered in both forms, and the wrapper is given content as compactView
    // and detailContent as expandedView.
    AdaptiveViewWrapper(
        compactView = content,
        expandedView = detailContent,
    )
}

/**
 * The home bar: the store's name and locality, the menu (or back) icon, and the sync icon. With
 * re-sync allowed the sync icon logs the click and asks for the re-sync dialog; otherwise it shows
 * the re-sync nudge.
 */
@Composable
private fun OrderHomeAppBar(
    state: HomeScreenState.Success,
    actions: OrderHomeScreenActions,
    showBackButton: Boolean,
    onShowOrdersReSyncDialog: (Boolean) -> Unit,
    backgroundColor: Color,
    leadingIconSize: Int,
) {
    // onBackPress is passed whether the leading icon is the menu icon or the one from e0.e().
    BaseAppBar(
        onBackClick = actions.onBackPress,
        leadingIcon = if (showBackButton) e0.e() else Res.drawable.ic_menu,
        trailingIcon = Res.drawable.ic_sync,
        title = state.toolbarViewData.title,
        subtitle = state.toolbarViewData.subTitle,
        onActionClick = {
            if (state.isOrdersReSyncEnabled) {
                // The click is reported before the dialog is requested, so it is logged even if
                // the caller then shows nothing.
                actions.sendReSyncButtonClicked()
                onShowOrdersReSyncDialog(true)
            } else {
                // With re-sync disabled, no click is reported and onShowOrdersReSyncDialog is
                // never called.
                actions.showOrdersReSyncDisabledNudge()
            }
        },
        backgroundColor = backgroundColor,
        leadingIconSize = leadingIconSize,
    )
}
