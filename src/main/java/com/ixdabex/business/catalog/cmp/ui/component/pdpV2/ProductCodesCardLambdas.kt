/*
 * Holds four ready-made composable slots for a product codes card: two text slots and two icon
 * slots. Each text slot draws the same SKU bottom sheet title string in the label style with the
 * secondary text colour. Each icon slot draws the info circle icon tinted with color23. Since they
 * are vals on an object, every caller shares the same lambda instances.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

object ProductCodesCardLambdas {
    /**
     * The string is read inside composition, so it follows the current resource locale each time
     * the slot composes.
     */
    val titleTextLambda: @Composable () -> Unit = {
        PBText.themedText(
            text = stringResource(Res.string.catalog_product_details_sku_bottom_sheet_title),
            modifier = Modifier,
            style = PincodeBusinessThemeV2.typography.labelRegular,
            color = PincodeBusinessThemeV2.colors.secondaryText
        )
    }

    /**
     * No content description is given here, only the painter and the tint.
     */
    val titleIconLambda: @Composable () -> Unit = {
        PBIcon(
            painter = painterResource(Res.drawable.catalog_ic_info_circle_v2),
            tint = PincodeBusinessThemeV2.colors.color23,
        )
    }

    /**
     * This uses the same string, style and colour as titleTextLambda, so the title and subtitle
     * slots render the same text.
     */
    val subtitleTextLambda: @Composable () -> Unit = {
        PBText.themedText(
            text = stringResource(Res.string.catalog_product_details_sku_bottom_sheet_title),
            modifier = Modifier,
            style = PincodeBusinessThemeV2.typography.labelRegular,
            color = PincodeBusinessThemeV2.colors.secondaryText
        )
    }

    /**
     * This uses the same icon and tint as titleIconLambda.
     */
    val subtitleIconLambda: @Composable () -> Unit = {
        PBIcon(
            painter = painterResource(Res.drawable.catalog_ic_info_circle_v2),
            tint = PincodeBusinessThemeV2.colors.color23,
        )
    }
}
