/*
 * Shows a generic error screen for the business selection flow, and its button asks the view model
 * to load the business entity data again.
 */
package com.ixdabex.business.home.cmp.ui.screen

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.ixdabex.business.designsystem.component.error.ErrorScreen
import com.ixdabex.business.home.cmp.vm.SelectBusinessViewModel

internal class SelectBusinessErrorLambda(
    private val viewModel: SelectBusinessViewModel,
) {
    /**
     * Title, message and button text are literal strings, not localized resources.
     */
    @Composable
    operator fun invoke(
        paddingValues: PaddingValues,
    ) {
        // paddingValues is not applied here. Retry fetches the business list again.
        ErrorScreen(
            title = "Some error occurred",
            message = "There is some error in fetching the organizations",
            buttonText = "Retry",
            onClick = { viewModel.initBESelectData() }
        )
    }
}
