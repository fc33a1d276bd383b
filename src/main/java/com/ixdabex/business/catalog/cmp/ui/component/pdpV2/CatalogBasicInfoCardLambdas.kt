package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdabex.business.catalog.cmp.CatalogStrings
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import org.jetbrains.compose.resources.stringResource

/**
 * Composable lambda instances used by CatalogBasicInfoCard.
 */
internal object CatalogBasicInfoCardLambdas {

    /**
     * Empty content.
     */
    val emptyContentLambda: @Composable () -> Unit = {}

    /**
     * Spacer whose height comes from the theme spacing.
     */
    val spacerLambda: @Composable () -> Unit = {
        Spacer(modifier = Modifier.height(PincodeBusinessThemeV2.spacing.largeMedium))
    }

    /**
     * Label text.
     */
    val labelTextLambda: @Composable () -> Unit = {
        PBText.themedText(
            text = stringResource(CatalogStrings.basicInfoLabel.value),
            style = PincodeBusinessThemeV2.typography.bodyText,
            modifier = Modifier,
            color = PincodeBusinessThemeV2.colors.color10
        )
    }

    /**
     * Value text.
     */
    val valueTextLambda: @Composable () -> Unit = {
        PBText.themedText(
            text = stringResource(androidx.localbroadcastmanager.content.a.J()),
            style = PincodeBusinessThemeV2.typography.bodyText,
            modifier = Modifier,
            color = PincodeBusinessThemeV2.colors.color10
        )
    }
}
