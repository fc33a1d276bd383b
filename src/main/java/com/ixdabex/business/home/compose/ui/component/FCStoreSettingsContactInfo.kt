/*
 * Lists the store's phone contacts in a padded card, one ServiceDetailsItem per PhoneLabel, in
 * list order.
 */
@file:JvmName("FCStoreSettingsContactInfoKt")

package com.ixdabex.business.home.compose.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.home.cmp.HomeFeatureDependencies
import com.ixdabex.business.home.cmp.model.enums.PhoneLabel
import org.jetbrains.compose.resources.stringResource

/**
 * The store's phone contacts: one row per number, labelled with its label when it has one.
 */
@Composable
fun FCStoreSettingsContactInfoView(modifier: Modifier, contacts: List<PhoneLabel>) {
    // The caller's modifier comes first, so its settings apply before the full width, card
    // background and padding added here.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(PincodeBusinessThemeV2.colors.cardBackground, RectangleShape)
            .padding(all = PincodeBusinessThemeV2.spacing.contentPadding)
    ) {
        // An empty list leaves only the empty padded card. Only PhoneLabel.Label entries carry
        // their own label; any other kind falls back to the shared tvContactLabel string.
        contacts.forEach { contact ->
            val label = (contact as? PhoneLabel.Label)?.label ?: stringResource(HomeFeatureDependencies.tvContactLabel.value)
            // Passes the chosen label and the number text to the row.
            ServiceDetailsItem(label, contact.text)
        }
    }
}
