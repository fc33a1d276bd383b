/*
 * Renders a card describing a store's fulfilment service and its service area. ServiceDetailsView
 * draws a title, then one label-and-value row per known detail, and builds each row with
 * ServiceDetailsItem. The fulfilment row needs only a non-null type. The area row needs a non-null
 * searchArea and a type other than BUYER_DELIVERY. A divider separates the two rows only when both
 * are shown.
 */
@file:JvmName("FCStoreSettingsServiceDetailsView")

package com.ixdabex.business.home.compose.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.home.cmp.HomeFeatureDependencies
import com.ixdabex.business.home.cmp.model.enums.FCStoreSettingsFulFilmentType
import com.ixdabex.business.home.cmp.model.enums.SearchArea
import org.jetbrains.compose.resources.stringResource

/**
 * Stacks a label in the secondary text colour above its value, with the theme's item spacing
 * between them.
 */
@Composable
fun ServiceDetailsItem(serviceDetailsLabel: String, serviceDetailsValue: String) {
    Column{
        PBText(
            text = serviceDetailsLabel,
            style = PincodeBusinessThemeV2.typography.label,
            color = PincodeBusinessThemeV2.colors.textSecondary,
        )
        PBText(
            text = serviceDetailsValue,
            style = PincodeBusinessThemeV2.typography.body,
            modifier = Modifier.padding(top = PincodeBusinessThemeV2.spacing.itemSpacing)
        )
    }
}

/**
 * Both type and searchArea may be null, and each row checks its own condition, so the card can
 * show the title alone, either row alone, or both rows.
 */
@Composable
fun ServiceDetailsView(modifier: Modifier, type: FCStoreSettingsFulFilmentType?, searchArea: SearchArea?) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(PincodeBusinessThemeV2.colors.cardBackground, RectangleShape)
            .padding(all = PincodeBusinessThemeV2.spacing.contentPadding)
    ) {
        PBText(
            text = stringResource(HomeFeatureDependencies.tvDetailsLabel.value),
            style = PincodeBusinessThemeV2.typography.title
        )
        Spacer(modifier = Modifier.height(PincodeBusinessThemeV2.spacing.sectionSpacing))
        // The row label comes from a shared string resource and the value from the fulfilment
        // type's own title resource.
        type?.let { t -> ServiceDetailsItem(stringResource(HomeFeatureDependencies.tvServiceLabel.value), stringResource(t.title)) }
        // Without braces this if guards only the Divider. It repeats the area row's condition and
        // also requires a type, so no divider appears above a lone area row.
        if (type!= null && searchArea != null && type != FCStoreSettingsFulFilmentType.BUYER_DELIVERY)
        Divider(
            thickness = PincodeBusinessThemeV2.spacing.dividerThickness,
            color = PincodeBusinessThemeV2.colors.divider,
            modifier = Modifier.padding(vertical = PincodeBusinessThemeV2.spacing.sectionSpacing)
        )
        // Compared with the divider's condition, this one lacks the type null check, so a null
        // type with an area still shows the area row.
        if (searchArea != null && type != FCStoreSettingsFulFilmentType.BUYER_DELIVERY) {
            val description = when (searchArea) {
                is SearchArea.Circle -> {
                    // A null radius is shown as 0, and the radius is converted to Int before it is
                    // formatted into the range text.
                    stringResource(
                        HomeFeatureDependencies.tvRangeText.value,
                        (searchArea.radius ?: 0).toInt(),
                    )
                }
                else -> {
                    // Every SearchArea that is not a Circle gets the same country-wide text and no
                    // numbers.
                    stringResource(HomeFeatureDependencies.tvCountryText.value)
                }
            }
            // This row's label is a literal, not a string resource.
            ServiceDetailsItem("Service area", description)
        }
    }
}
