/*
 * Builds the top bar for browsing all change requests: a full-width column on the theme background
 * that holds a back/search app bar and, when tabs exist, a tab row padded beneath it. A hairline
 * bottom border is drawn behind the column only when showBorder is true, through a remembered
 * BottomBorderDrawer. Tab clicks go through a TabOrToggleHandler in mode 0, which casts each
 * argument back to TabData and hands it to onTabSelected.
 */
package com.ixdabex.business.catalog.cmp.ui.component.changerequest

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.RectangleShape
import com.google.android.gms.measurement.internal.e0
import com.ixdabex.business.catalog.cmp.CatalogLazyRegistry
import com.ixdabex.business.designsystem.atom.appbar.BaseAppBar
import com.ixdabex.business.designsystem.atom.tabrow.TabData
import com.ixdabex.business.designsystem.atom.tabrow.TabRow
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import org.jetbrains.compose.resources.stringResource

@Composable
fun CatalogBrowseAllChangeRequestsAppBar(
    onBackButtonClicked: () -> Unit,
    onSearchClicked: () -> Unit,
    showBorder: Boolean,
    tabs: List<TabData>?,
    selectedIndex: Int,
    onTabSelected: (TabData) -> Unit,
) {
    // Border colour and hairline width are read here so they can key the remembered drawer below.
    val borderColor = PincodeBusinessThemeV2.colors.border
    val strokeWidth = PincodeBusinessThemeV2.spacing.hairline

    val baseModifier =
        Modifier
            .fillMaxWidth()
            .background(
                PincodeBusinessThemeV2.colors.background,
                RectangleShape,
            )
    val appBarModifier =
        if (showBorder) {
            // Because the drawer is remembered on colour and width, recompositions reuse one
            // instance, and it is rebuilt only when the theme yields a different value.
            baseModifier.drawBehind(
                remember(borderColor, strokeWidth) {
                    BottomBorderDrawer(
                        strokeWidthDp = strokeWidth,
                        color = borderColor,
                    )
                },
            )
        } else {
            baseModifier.then(baseModifier)
        }
    // The title comes from a lazily held string resource in CatalogLazyRegistry and is resolved
    // during composition.
    val appBarTitle = stringResource(CatalogLazyRegistry.browseAllChangeRequestsTitle.value)

    val subtitle = e0.y()
    Column(
        modifier = appBarModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Back clicks go to onBackButtonClicked and the action button goes to onSearchClicked.
        BaseAppBar(
            onBackClick = onBackButtonClicked,
            trailingIcon = subtitle,
            title = appBarTitle,
            onActionClick = onSearchClicked,
        )
        // With a null or empty list, only the app bar is shown and no tab row is added.
        if (!tabs.isNullOrEmpty()) {
            // Remembering the wrapper on onTabSelected rebuilds it only when a new callback
            // arrives; selectedIndex is passed through unchanged.
            TabRow(
                selectedIndex = selectedIndex,
                modifier = Modifier.padding(horizontal = PincodeBusinessThemeV2.spacing.large),
                tabs = tabs,
                onTabSelected = remember(onTabSelected) { TabOrToggleHandler(delegate = onTabSelected, mode = 0) },
            )
        }
    }
}
