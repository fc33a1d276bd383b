/*
 * Renders the header of the disputes home screen as either a compact layout or an expanded layout,
 * chosen by AdaptiveViewWrapper. Both layouts draw a shadowed, bordered column with an app bar
 * titled from Strings.disputes. They add a search preview and a tab row only when the list state
 * is Success. The caller owns tab selection: the selected index comes in as selectedTab, and taps
 * go back out through onTabSelected, so the header keeps no state of its own.
 */
package com.ixdabex.business.order.cmp.disputes.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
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
import com.ixdabex.business.designsystem.component.shadow.dropShadow
import com.ixdabex.business.designsystem.theme.Dimens2
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.framework.base.kmp.compose.AdaptiveViewWrapper
import com.ixdabex.business.order.provider.Strings
import com.ixdabex.business.order.cmp.disputes.model.enums.DisputeListState
import org.jetbrains.compose.resources.stringResource

/**
 * Every callback is forwarded unchanged. tabs and selectedTab go straight to TabRow, so
 * selectedTab is expected to match an index in tabs. The value passed back is read from the tapped
 * TabData's tabIndex rather than computed here.
 */
@Composable
fun DisputeHomeScreenHeader(
    uiState: DisputeListState,
    tabs: List<TabData>,
    selectedTab: Int,
    onTabSelected: (Int) -> Unit,
    onBackPress: () -> Unit,
    onSearchClick: () -> Unit,
) {

    // Both lambdas are handed to AdaptiveViewWrapper, which decides which one to compose. Any
    // change to shared header content has to be made in both branches, since they duplicate the
    // same modifiers and children.
    AdaptiveViewWrapper(
        compactView = {
            Column(
                modifier = Modifier
                    .dropShadow(
                        color = PincodeBusinessThemeV2.colors.shadow,
                        cornerRadius = PincodeBusinessThemeV2.cornerRadius.regular
                    )
                    .border(
                        PincodeBusinessThemeV2.dimens.borderWidth,
                        PincodeBusinessThemeV2.colors.border,
                        RectangleShape
                    )
                    .background(PincodeBusinessThemeV2.colors.background, RectangleShape)
            ) {
                // The compact bar fills the width, takes the theme surface color and uses an icon
                // size of 20. The expanded bar passes 24 and Color.Unspecified instead.
                BaseAppBar(
                    onBackClick = { onBackPress() },
                    modifier = Modifier.fillMaxWidth(),
                    leadingIcon = e0.l(),
                    backgroundColor = PincodeBusinessThemeV2.colors.surface,
                    title = stringResource(Strings.disputes),
                    leadingIconSize = 20
                )
                // Search and tabs are skipped for every DisputeListState other than Success,
                // leaving only the app bar.
                if(uiState is DisputeListState.Success){
                    // In the compact layout, search sits above the tabs in the same column, and
                    // taps on the preview are forwarded to onSearchClick.
                    PBSearchPreview(modifier = Modifier.padding(horizontal = Dimens2.contentPadding).padding(top = Dimens2.contentPadding), hint = stringResource(Strings.disputeSearchPlaceholder), onSearchClick = { onSearchClick() })
                    TabRow(
                        selectedIndex = selectedTab,
                        tabs = tabs,
                        onTabSelected = { onTabSelected(it.tabIndex) },
                        modifier = Modifier
                            .padding(top = PincodeBusinessThemeV2.dimens.tabTopSpacing)
                            .padding(horizontal = PincodeBusinessThemeV2.dimens.horizontalSpacing)
                    )
                }
            }
        },
        expandedView = {
            Column(
                modifier = Modifier
                    .dropShadow(
                        color = PincodeBusinessThemeV2.colors.shadow,
                        cornerRadius = PincodeBusinessThemeV2.cornerRadius.regular
                    )
                    .border(
                        PincodeBusinessThemeV2.dimens.borderWidth,
                        PincodeBusinessThemeV2.colors.border,
                        RectangleShape
                    )
                    .background(PincodeBusinessThemeV2.colors.background, RectangleShape)
                    .padding(end = PincodeBusinessThemeV2.dimens.horizontalSpacing)
            ) {
                // Unlike the compact bar, this one gets a bare Modifier without fillMaxWidth and
                // Color.Unspecified as its background.
                BaseAppBar(
                    onBackClick = { onBackPress() },
                    modifier = Modifier,
                    leadingIcon = e0.l(),
                    backgroundColor = Color.Unspecified,
                    title = stringResource(Strings.disputes),
                    leadingIconSize = 24
                )
                if(uiState is DisputeListState.Success){
                    // In the expanded layout, tabs and search share one row. SpaceBetween puts the
                    // tabs at the start and the search preview at the end.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        // align(Alignment.Bottom) keeps the tabs on the row's bottom edge when the
                        // search preview is taller than they are.
                        TabRow(
                            selectedIndex = selectedTab,
                            tabs = tabs,
                            onTabSelected = { onTabSelected(it.tabIndex) },
                            modifier = Modifier
                                .padding(top = PincodeBusinessThemeV2.dimens.tabTopSpacing)
                                .padding(horizontal = PincodeBusinessThemeV2.dimens.horizontalSpacing)
                                .align(Alignment.Bottom)
                        )
                        // The width is twice searchHalfWidth, so a half width of 160 dp gives 320
                        // dp. Because the padding comes after width() in the chain, it is applied
                        // inside that width rather than added to it.
                        PBSearchPreview(modifier = Modifier
                            .width(PincodeBusinessThemeV2.dimens.searchHalfWidth * 2)
                            .padding(horizontal = Dimens2.contentPadding)
                            .padding(vertical = Dimens2.contentPadding), hint = stringResource(Strings.disputeSearchPlaceholder), onSearchClick = { onSearchClick() })
                    }
                }
            }
        }
    )
}
