/*
 * Provides a composable lambda that renders a sheet title: a full-width Column, padded by the
 * caller's PaddingValues, holding one centred line of body-styled themed text from the HomeStrings
 * resource business_home_sheet_title.
 */
package com.ixdabex.business.home.compose.ui.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.ixdabex.business.designsystem.atom.text.themedText
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.home.cmp.HomeStrings
import org.jetbrains.compose.resources.stringResource

/**
 * The caller's padding is applied before fillMaxWidth, so the column spans whatever width is left
 * after that padding.
 */
val bottomSheetTitleLambda: @Composable (PaddingValues) -> Unit =  {
    paddingValues: PaddingValues ->
    Column(
        modifier =
        Modifier
            .padding(paddingValues)
            .fillMaxWidth(),
    ) {
        // Centring needs both settings: fillMaxWidth makes the text span the column, and
        // TextAlign.Center centres its lines within that width. ExtraLarge padding is kept on
        // every side.
        themedText(
            text = stringResource(HomeStrings.business_home_sheet_title),
            style = PincodeBusinessThemeV2.typography.body,
            modifier =
            Modifier
                .fillMaxWidth()
                .padding(PincodeBusinessThemeV2.spacing.extraLarge),
            textAlign = TextAlign.Center,
        )

    }
}
