/*
 * One-argument callback that sends an input value to a handler chosen by caseIndex. Its cases
 * handle a search text change, a tab switch, an order item edit, a list of picked files, and a
 * request-builder case that always throws. receiver and extra are cast inside each case, so each
 * index needs matching objects at construction. The handled cases return Unit.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogSearchListingViewModel
import com.ixdabex.business.designsystem.atom.tabrow.TabData
import com.ixdabex.business.designsystem.component.product.ProductViewData
import com.ixdabex.business.order.cmp.actions.OrderDetailsActions
import com.ixdabex.business.order.cmp.actions.OrderHomeScreenActions
import com.ixdabex.business.storeonboarding.cmp.imageupload.vm.AddImageViewModel
import io.github.vinceglb.filekit.core.PlatformFile
import io.ktor.client.request.HttpRequestBuilder

class PdpInputHandler(
    private val caseIndex: Int,
    private val receiver: Any?,
    private val extra: Any,
) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val value = (it as TextFieldValue).text
                val viewModel = receiver as CatalogSearchListingViewModel
                // The view model gets only the text, while the field state gets the full
                // TextFieldValue, so its selection and composition are kept in the field.
                viewModel.searchQuery.value = value
                (extra as MutableState<TextFieldValue>).value = it
                return Unit
            }
            1 -> {
                // The same tab index goes first to the receiver function and then to onTabSwitch.
                val selectedTab = (it as TabData).tabIndex
                (receiver as (Int) -> Unit)(selectedTab)
                (extra as OrderHomeScreenActions).onTabSwitch(selectedTab)
                return Unit
            }
            2 -> {
                val productView = it as ProductViewData
                (receiver as OrderDetailsActions).onItemEditClicked(
                    productView.baseProductData.id,
                    productView.originalOrderQuantity,
                )
                (extra as (ProductViewData, Boolean) -> Unit)(productView, true)
                return Unit
            }
            3 -> {
                val platformFiles = it as List<*>
                (extra as MutableState<Boolean>).value = false
                if (platformFiles.isNotEmpty()) {
                    // Only the first file is uploaded; if three files are picked, the second and
                    // third are ignored.
                    val file = platformFiles.get(0) as PlatformFile
                    (receiver as AddImageViewModel).compressAndUploadImage(file)
                }
                return Unit
            }
            else -> {
                // The request body it pointed at is private to Ktor's websocket builders; no caller uses this case.
                val extraFunction = extra as (Any?) -> Any?
                val builder = it as HttpRequestBuilder
                // The casts of extra, it and receiver run before the throw, so a value of the
                // wrong type throws ClassCastException instead of UnsupportedOperationException.
                throw UnsupportedOperationException("websocket request ${receiver as Int?} $extraFunction $builder")
            }
        }
    }
}
