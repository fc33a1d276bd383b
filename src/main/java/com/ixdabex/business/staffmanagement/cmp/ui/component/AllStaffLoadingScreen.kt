/*
 * Draws a skeleton of the all-staff screen while no staff data is displayed. A scaffold's app bar
 * shows the real title, and its back action pops the navigation stack. Below it, a padded column
 * holds four identical placeholder cards. Each card copies the rough layout of one staff entry: a
 * wide shimmer bar, a divider, then a narrower shimmer bar.
 */
package com.ixdabex.business.staffmanagement.cmp.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.ixdabex.business.designsystem.atom.appbar.BaseAppBar
import com.ixdabex.business.designsystem.atom.card.PBCard
import com.ixdabex.business.designsystem.atom.shimmer.ShimmerBox
import com.ixdabex.business.designsystem.theme.Dimens2
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import org.jetbrains.compose.resources.stringResource
import org.lornelio.cmp_staff_management.generated.resources.StaffManagementLazyResources

@Composable
internal fun AllStaffLoadingScreen(navController: NavController) {
    Scaffold(topBar = {
        BaseAppBar(
            onBackClick = { navController.popBackStack() },
            title = stringResource(StaffManagementLazyResources.allStaffTitle.value),
        )
    }) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
                .background(ExtendedColorPalette.screenBackground)
                .padding(horizontal = Dimens2.horizontalPadding, vertical = Dimens2.verticalPadding),
        ) {
            // Placeholder cards shown while the staff list is loading
            repeat(4) {
                // The bottom padding of itemSpacing keeps the stacked cards from touching each
                // other.
                PBCard(
                    modifier = Modifier.padding(bottom = Dimens2.itemSpacing),
                ) {
                    Column(
                        modifier = Modifier.padding(
                            start = Dimens2.horizontalPadding,
                            top = Dimens2.contentSpacing,
                            end = Dimens2.horizontalPadding,
                            bottom = Dimens2.itemSpacing,
                        ),
                    ) {
                        // The first bar uses fixed 16 by 216 dp sizes, so it does not stretch with
                        // the screen width.
                        ShimmerBox(
                            height = 16.dp,
                            width = 216.dp,
                            cornerRadius = Dimens2.cornerRadius,
                            color1 = PincodeBusinessThemeV2.colors.color02,
                        )
                        // The divider fills the card width, with contentSpacing above and below,
                        // which separates the two shimmer bars.
                        HorizontalDivider(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = Dimens2.contentSpacing),
                            thickness = Dimens2.dividerThickness,
                            color = ExtendedColorPalette.dividerColor,
                        )
                        // The second bar is shorter and narrower at 12 by 120 dp, a little over
                        // half the first bar's width.
                        ShimmerBox(
                            height = 12.dp,
                            width = 120.dp,
                            cornerRadius = Dimens2.cornerRadius,
                            color1 = PincodeBusinessThemeV2.colors.color02,
                        )
                    }
                }
            }
        }
    }
}
