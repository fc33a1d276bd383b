/*
 * Wraps individual UI callbacks as classes that implement () -> Unit, so an instance can be passed
 * wherever a plain click lambda is expected. Each one captures its dependencies in the constructor
 * and does its work only when invoked.
 */
package com.ixdabex.business.camera.component.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavController
import com.ixdabex.business.camera.cmp.models.ImageDetails
import com.ixdabex.business.camera.cmp.models.ImageState
import com.ixdabex.business.catalog.cmp.vm.changeRequest.CatalogSearchRequestsViewModel
import com.ixdabex.business.designsystem.component.orderitem.OrderItem
import com.ixdabex.business.storeonboarding.cmp.vm.address.FCAddressScreenStepViewModel
import com.ixdabex.business.network.utils.ApiResult

/**
 * Applies the same upload gate as the clickable modifier in ImagePreview: onClick runs for every
 * state except UPLOADING.
 */
class PreviewActions(
    private val imageDetails: ImageDetails,
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        when (imageDetails.imageState) {
            ImageState.UPLOADING -> { /* clicks are ignored while the image is uploading */ }
            else -> onClick()
        }
    }
}

internal class ClearSearchQueryAction(
    private val viewModel: CatalogSearchRequestsViewModel,
    private val query: MutableState<TextFieldValue>,
) : () -> Unit {
    override fun invoke() {
        // Both the view model's query and the local text field are cleared, so the search and the
        // visible input stay in agreement.
        viewModel.advancedSearchQuery.value = ""
        query.value = TextFieldValue("")
    }
}

class OrderItemClickAction(
    private val completeOrder: (OrderItem.Declined) -> Unit,
    private val displayOrder: OrderItem.Declined,
) : () -> Unit {
    override fun invoke() {
        completeOrder(displayOrder)
    }
}

class IncrementValueAction(
    private val onValueChange: (Float) -> Unit,
    private val userRating: State<TextFieldValue>,
) : () -> Unit {
    override fun invoke() {
        fun String.isNumeric() = all { it.isDigit() }

        // Blank text starts the rating at 1. Otherwise the text must parse as an Int, and value+1
        // is passed on only when it is all digits and below 100. For example, "42" gives 43, "99"
        // gives 100 and is dropped, "-5" gives "-4" and is rejected by isNumeric, and "-1" gives
        // 0.
        if (userRating.value.text.isBlank()) {
            onValueChange(1.0f)
        } else {
            if (userRating.value.text.isNotBlank()
                && "${userRating.value.text.toInt() + 1}".isNumeric()
            ) {
                val sum = "${userRating.value.text.toInt() + 1}"
                if (sum.toFloat() < 100.0f) {
                    onValueChange((userRating.value.text.toInt() + 1).toFloat())
                }
            }
        }
    }
}

class AddressSearchBackAction(
    private val viewModel: FCAddressScreenStepViewModel?,
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        // With a null view model both calls are skipped and only the back navigation happens.
        // Otherwise the fetch state is reset to Success(null) before popping.
        viewModel?.onUseCurrentLocationClicked("ADDRESS_SEARCH")
        viewModel?.placeFetchState?.value = ApiResult.Success(null)
        navController.popBackStack()
    }
}
