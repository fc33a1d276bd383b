package com.ixdabex.business.home.cmp.ui.screen

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.ixdabex.business.catalog.cmp.ui.component.pdpV2.ErrorRetryAction
import com.ixdabex.business.designsystem.component.error.ErrorScreen
import com.ixdabex.business.home.cmp.vm.SelectBusinessViewModel

/**
 * Error state for the business list. The texts are fixed English literals, not string resources.
 */
internal class SelectBusinessErrorLambda(
    private val viewModel: SelectBusinessViewModel,
) {
    @Composable
    operator fun invoke(
        paddingValues: PaddingValues,
    ) {
        // paddingValues is not applied here. Retry is handled by ErrorRetryAction with the view
        // model.
        ErrorScreen(
            errorTitle = "Some error occurred",
            errorMessage = "There is some error in fetching the organizations",
            errorButtonText = "Retry",
            onErrorButtonClick = ErrorRetryAction(viewModel, 2)
        )
    }
}
