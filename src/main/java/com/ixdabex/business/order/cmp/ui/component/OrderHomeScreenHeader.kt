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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import com.ixdabex.business.catalog.cmp.actions.CatalogClickAction
import com.ixdabex.business.catalog.cmp.ui.component.listings.OrdersPagingSourceProvider
import com.ixdabex.business.catalog.cmp.ui.component.pdpV2.ResyncDialogAction
import com.ixdabex.business.catalog.cmp.ui.screen.home.CatalogHomeCallback
import com.ixdabex.business.catalog.cmp.ui.screen.pdpV2.CatalogOrderAction
import com.ixdabex.business.catalog.cmp.ui.screen.pdpV2.PdpInputHandler
import com.ixdabex.business.cmp.homenav.HomeNavClickAction
import com.ixdabex.business.designsystem.atom.appbar.BaseAppBar
import com.ixdabex.business.designsystem.atom.button.ActionDispatcher
import com.ixdabex.business.designsystem.atom.tabrow.TabData
import com.ixdabex.business.designsystem.atom.tabrow.TabRow
import com.ixdabex.business.designsystem.component.search.PBSearchPreview
import com.ixdabex.business.designsystem.component.shadow.ShadowModifier
import com.ixdabex.business.designsystem.theme.Dimens
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.framework.base.kmp.compose.AdaptiveViewWrapper
import com.ixdabex.business.order.cmp.actions.OrderHomeScreenActions
import com.ixdabex.business.order.cmp.generated.resources.Res
import com.ixdabex.business.order.cmp.generated.resources.ic_menu
import com.ixdabex.business.order.cmp.generated.resources.ic_sync
import com.ixdabex.business.order.cmp.model.ui.HomeScreenState

/**
 * Both layouts are built as lambdas, and AdaptiveViewWrapper composes the one that fits the
 * available width. Only the Success state is accepted, so callers must handle loading and error
 * states themselves.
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
            modifier = ShadowModifier(
                Modifier,
                PincodeBusinessThemeV2.colors.shadow,
                PincodeBusinessThemeV2.elevation.card,
                0f,
                22
            )
                .border(PincodeBusinessThemeV2.spacing.stroke, PincodeBusinessThemeV2.colors.border, RectangleShape)
                .background(PincodeBusinessThemeV2.colors.background, RectangleShape)
        ) {
            // Keyed only on actions, so the same handler instance survives recompositions until
            // actions changes.
            BaseAppBar(
                remember(actions) { CatalogOrderAction(actions, 1) },
                Modifier,
                Res.drawable.ic_menu,
                PincodeBusinessThemeV2.colors.surface,
                Res.drawable.ic_sync,
                { OrderHomeScreenTitle(showBackButton, actions) },
                onEndIconClick = remember(state, onShowOrdersReSyncDialog, actions) {
                    // The handler is given state when it is built, so state is part of the
                    // remember key. Without it, a newer Success state would leave the sync click
                    // acting on an outdated one.
                    ResyncDialogAction(state, onShowOrdersReSyncDialog, actions)
                },
                navigationColor = PincodeBusinessThemeV2.colors.icon,
                startIconSize = 20,
                endIconSize = 20
            )
            PBSearchPreview(
                modifier = Modifier
                    .padding(horizontal = Dimens.screenPadding)
                    .padding(top = Dimens.screenPadding),
                hint = "Search by order id/customer name",
                onClick = remember(actions) { OrdersPagingSourceProvider(actions, 2) }
            )
            // If the caller passes a new onTabSelected lambda on every recomposition, this handler
            // is rebuilt each time too.
            TabRow(
                selectedTabIndex = selectedTab,
                modifier = Modifier
                    .padding(top = PincodeBusinessThemeV2.spacing.medium)
                    .padding(horizontal = PincodeBusinessThemeV2.spacing.large),
                tabs = tabs,
                onTabSelected = remember(onTabSelected, actions) { CatalogHomeCallback(2, onTabSelected, actions) }
            )
        }
    }
        // Wider layout: tabs and search share one row below the app bar
        val detailContent: @Composable () -> Unit = {
            Column(
                modifier = ShadowModifier(
                    Modifier,
                    PincodeBusinessThemeV2.colors.shadow,
                    PincodeBusinessThemeV2.elevation.card,
                    0f,
                    22
                )
                    .border(PincodeBusinessThemeV2.spacing.stroke, PincodeBusinessThemeV2.colors.border, RectangleShape)
                    .background(PincodeBusinessThemeV2.colors.background, RectangleShape)
                    .padding(end = PincodeBusinessThemeV2.spacing.large)
            ) {
                // Uses a transparent bar, unlike the compact bar, so the column's background shows
                // through; the menu icon is 24 here instead of 20.
                BaseAppBar(
                    remember(actions) { HomeNavClickAction(actions, 3) },
                    Modifier,
                    Res.drawable.ic_menu,
                    Color.Transparent,
                    Res.drawable.ic_sync,
                    { OrderHomeScreenTitle(showBackButton, actions) },
                    onEndIconClick = remember(state, onShowOrdersReSyncDialog, actions) {
                        // Keyed on state for the same reason as the compact bar: the handler holds
                        // the state it was built with.
                        CatalogClickAction(state, onShowOrdersReSyncDialog, actions, 2)
                    },
                    navigationColor = PincodeBusinessThemeV2.colors.icon,
                    startIconSize = 24,
                    endIconSize = 20
                )
                // SpaceBetween puts the tabs at the start and the search at the end. The tabs
                // align to the bottom because the search preview is the taller child.
                Row (modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween){
                    TabRow(
                        selectedTabIndex = selectedTab,
                        modifier = Modifier
                            .padding(top = PincodeBusinessThemeV2.spacing.medium)
                            .padding(horizontal = PincodeBusinessThemeV2.spacing.large)
                            .align(Alignment.Bottom),
                        tabs = tabs,
                        onTabSelected = remember(onTabSelected, actions) { PdpInputHandler(1, onTabSelected, actions) }
                    )
                    // Padding comes after the fixed height, so it eats into that height. The field
                    // keeps twice extraLarge minus twice screenPadding vertically.
                    PBSearchPreview(
                        modifier = Modifier
                            .height(PincodeBusinessThemeV2.spacing.extraLarge * 2)
                            .padding(horizontal = Dimens.screenPadding)
                            .padding(vertical = Dimens.screenPadding),
                        hint = "Search by order id/customer name",
                        onClick = remember(actions) { ActionDispatcher(actions, 1) }
                    )
                }
            }
        }
    AdaptiveViewWrapper(
        compactContent = content,
        detailContent = detailContent,
        extraLargeContent = null
    )
}
