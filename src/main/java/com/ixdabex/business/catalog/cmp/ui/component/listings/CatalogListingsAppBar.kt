/*
 * Renders the top bar of the catalog listings screen in one of two forms. When isSearchMode is
 * set, the title bar is paired with a search preview field. Taps on that field go to
 * onSearchClicked and taps on its scan icon go to onBarcodeSearchClicked. AdaptiveViewWrapper
 * picks either a stacked compact layout or a side-by-side expanded one. Otherwise a single
 * BaseAppBar carries a clickable scan icon and routes its action tap to onSearchClicked. The
 * composable holds no state of its own: the caller owns the mode, the query and every callback,
 * and back taps reach onBackButtonClicked in each layout.
 */
package com.ixdabex.business.catalog.cmp.ui.component.listings

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.google.android.gms.measurement.internal.e0
import com.ixdabex.business.catalog.cmp.CatalogLazyRegistry
import com.ixdabex.business.designsystem.atom.appbar.BaseAppBar
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.component.search.PBSearchPreview
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.framework.base.kmp.compose.AdaptiveViewWrapper

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

@Composable
fun CatalogListingsAppBar(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String?,
    onBackButtonClicked: () -> Unit,
    onSearchClicked: () -> Unit,
    onBarcodeSearchClicked: () -> Unit,
    isSearchMode: Boolean = false,
    searchQuery: String? = null,
    isCompact: Boolean = true,
    showDivider: Boolean = true
) {
    // The mode flag picks the whole layout. The same callbacks are passed on in both branches, so
    // the caller handles taps the same way whichever branch renders.
    if (isSearchMode) {
        // AdaptiveViewWrapper decides which of the two lambdas to render. In both, the caller's
        // modifier sits on the outer Column, so size and placement set by the caller apply to the
        // bar and the search field together.
        AdaptiveViewWrapper(
            compactView = {
                Column(
                    modifier = modifier
                        .fillMaxWidth()
                        .background(PincodeBusinessThemeV2.colors.color01)
                ) {
                    // The compact form stacks the bar above the search field and draws no divider,
                    // whatever showDivider is.
                    BaseAppBar(
                        onBackClick = onBackButtonClicked,
                        title = title,
                        subtitle = subtitle,
                    )

                    // The hint shows the current query when one is given, so searchQuery "rice"
                    // displays "rice". With null it falls back to the localized hint from
                    // CatalogLazyRegistry.searchHint.
                    PBSearchPreview(
                        hint = searchQuery ?: stringResource(CatalogLazyRegistry.searchHint.value),
                        showScanIcon = true,
                        modifier = Modifier.padding(vertical = PincodeBusinessThemeV2.spacing.small, horizontal = PincodeBusinessThemeV2.spacing.medium),
                        onSearchClick = onSearchClicked,
                        onScanClick = onBarcodeSearchClicked
                    )
                }
            },
            expandedView = {
                Column(modifier = modifier) {
                    // The row weights split the width 70/30. On a 1000dp row the bar gets 700dp
                    // and the search field 300dp, with the field's padding applied inside its
                    // share.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(PincodeBusinessThemeV2.colors.color01)
                    ) {
                        BaseAppBar(
                            onBackClick = onBackButtonClicked,
                            title = title,
                            subtitle = subtitle,
                            modifier = Modifier.weight(0.7f)
                        )

                        PBSearchPreview(
                            hint = searchQuery ?: stringResource(CatalogLazyRegistry.searchHint.value),
                            showScanIcon = true,
                                modifier = Modifier.weight(0.3f).padding(vertical = PincodeBusinessThemeV2.spacing.small, horizontal = PincodeBusinessThemeV2.spacing.medium),
                            onSearchClick = onSearchClicked,
                            onScanClick = onBarcodeSearchClicked
                        )
                    }
                    // Only the expanded form draws this divider. Its thickness and color come from
                    // theme tokens.
                    if (showDivider) {
                        HorizontalDivider(
                            modifier = Modifier.fillMaxWidth(),
                            thickness = PincodeBusinessThemeV2.spacing.nospace,
                            color = PincodeBusinessThemeV2.colors.color39
                        )
                    }
                }
            },
        )


    } else {
        Column(modifier = modifier) {
            // Outside search mode there is no preview field. onActionClick sends the bar's action
            // tap to onSearchClicked, while the scan icon in the content slot handles its own
            // click and calls onBarcodeSearchClicked.
            BaseAppBar(
                onBackClick = onBackButtonClicked,
                modifier = Modifier,
                tint = PincodeBusinessThemeV2.colors.iconColor,
                trailingIcon = e0.y(),
                content = {
                    PBIcon(
                        painter = painterResource(e0.x()),
                        modifier = Modifier
                            .padding(start = PincodeBusinessThemeV2.spacing.iconSpacing)
                            .clickable { onBarcodeSearchClicked() },
                        tint = PincodeBusinessThemeV2.colors.iconColor,
                        size = 24
                    )
                },
                title = title,
                subtitle = subtitle,
                onActionClick = onSearchClicked,
                widthDp = 24
            )
            // This follows the same rule as the expanded search layout: the divider is drawn under
            // the bar only when showDivider is true, which is the default.
            if (showDivider) {
                HorizontalDivider(
                    modifier = Modifier.fillMaxWidth(),
                    thickness = PincodeBusinessThemeV2.spacing.nospace,
                    color = PincodeBusinessThemeV2.colors.color39
                )
            }
        }
    }
}
