/*
 * Shows the header of the store selection sheet: a close icon at the top right, then a row with a
 * store thumbnail, the title and a count of stores. The count is the size of the fcs list inside
 * the success data of storesResult. The close icon only reports taps through onCloseClick and
 * leaves the sheet state to the caller.
 */
package com.ixdabex.business.home.compose.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.image.PBImage
import com.ixdabex.business.designsystem.atom.text.themedText
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.home.cmp.CatalogDependencies
import com.ixdabex.business.home.cmp.HomeFeatureDependencies
import com.ixdabex.business.home.cmp.model.SelectFCBottomSheetData
import com.ixdabex.business.home.cmp.vm.StoreSelectionBottomSheetViewModel
import com.ixdabex.business.network.utils.ApiResult
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

@Composable
fun StoreSelectionSummaryContent(
    onCloseClick: () -> Unit,
    title: String,
    storesResult: ApiResult<SelectFCBottomSheetData, StoreSelectionBottomSheetViewModel.FCFetchErrorType>,
) {
    Column(
        modifier = Modifier.background(color = Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Padding is applied before clickable, so only the 20-size icon reacts to taps, not the
        // xLarge margin around it. align(End) pushes the icon to the right edge of the column.
        PBIcon(
            painter = painterResource(com.google.android.gms.measurement.internal.e0.h()),
            modifier =
                Modifier
                    .padding(
                        top = PincodeBusinessThemeV2.spacing.xLarge,
                        end = PincodeBusinessThemeV2.spacing.xLarge,
                    ).clickable { onCloseClick() }
                    .align(Alignment.End),
            tint = PincodeBusinessThemeV2.colors.onSurface,
            size = 20,
        )
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = PincodeBusinessThemeV2.spacing.xxLarge,
                        vertical = PincodeBusinessThemeV2.spacing.small,
                    ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A square thumbnail of the huge spacing size with a rounded, surface-coloured
            // background. The store image is centred inside it at the smaller large size, which
            // leaves a margin all round.
            Box(
                modifier =
                    Modifier
                        .size(PincodeBusinessThemeV2.spacing.huge)
                        .background(
                            color = PincodeBusinessThemeV2.colors.surface,
                            shape = RoundedCornerShape(PincodeBusinessThemeV2.radius.small),
                        ),
            ) {
                PBImage(
                    painter = painterResource(CatalogDependencies.storeImage),
                    contentDescription = "BE Image",
                    modifier =
                        Modifier
                            .align(Alignment.Center)
                            .size(PincodeBusinessThemeV2.spacing.large),
                )
            }
            Column(
                modifier =
                    Modifier
                        .padding(horizontal = PincodeBusinessThemeV2.spacing.small),
            ) {
                // Long titles wrap to at most two lines.
                themedText(
                    text = title,
                    style = PincodeBusinessThemeV2.typography.titleSmall,
                    maxLines = 2,
                )

                // Callers must pass an ApiResult.Success, because the cast reads the fc list
                // straight from its data and there is no branch for any other result.
                val fcs = (storesResult as ApiResult.Success).data.fcs
                // For example, three fcs select storeCountMultiple with 3. One fc, and also an
                // empty list, select storeCountSingle with the size, so zero stores use the
                // singular text.
                val subtitleText =
                    if (fcs.size > 1) {
                        stringResource(HomeFeatureDependencies.storeCountMultiple, fcs.size)
                    } else {
                        stringResource(HomeFeatureDependencies.storeCountSingle, fcs.size)
                    }
                // The count is shown below the title in the smaller body style and the secondary
                // text colour.
                themedText(
                    text = subtitleText,
                    style = PincodeBusinessThemeV2.typography.bodySmall,
                    color = PincodeBusinessThemeV2.colors.textSecondary,
                )
            }
        }
    }
}
