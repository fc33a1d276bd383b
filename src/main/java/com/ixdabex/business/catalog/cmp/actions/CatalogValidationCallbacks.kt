/*
 * Dispatches a one-argument callback over two captured values. Variant 0 tracks a choice and opens
 * barcode scanning with the catalog home screen as the source. Variant 1 validates a minimum order
 * quantity before storing it. Any other variant copies a finished Deferred's value into a
 * CompletableFuture, or completes the future exceptionally if reading that value throws. Variants
 * 0 and 1 return Unit.
 */
package com.ixdabex.business.catalog.cmp.actions

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavController
import com.ixdabex.business.catalog.component.analytics.CatalogScreen
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.BasicInfoFields
import com.ixdabex.business.catalog.cmp.navigation.CatalogDeepLinkRoute
import com.ixdabex.business.catalog.cmp.vm.CatalogHomeScreenViewModel
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.Deferred

/**
 * Runs one of several callbacks, chosen by [variant], on the captured [first] and [second] values.
 */
class CatalogValidationCallbacks(
    val variant: Int,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? =
        when (variant) {
            0 -> {
                val selection = arg as String
                (first as CatalogHomeScreenViewModel).trackAdditionSelected(selection)
                val route =
                    CatalogDeepLinkRoute.BarcodeScanScreen.barcodeScanScreen.buildRoute(
                        source = CatalogScreen.CATALOG_MANAGEMENT_HOME_SCREEN.screenName,
                    )
                (second as NavController).navigate(route = route)
                Unit
            }

            1 -> {
                val moqTextValue = arg as TextFieldValue
                val moqText = moqTextValue.text
                // Input with any non-digit character, such as "1a" or "-3", is dropped here, so
                // both the field state and the callback stay unchanged.
                if (moqText.matches(Regex("^[0-9]*$"))) {
                    val onFieldValueChange = first as (BasicInfoFields, String) -> Unit
                    val moqState = second as MutableState<TextFieldValue>
                    // Accept only a positive quantity or an empty field.
                    val positiveQuantity =
                        moqText.toIntOrNull()?.let { qty -> qty > 0 } ?: moqText.isEmpty()
                    if (positiveQuantity) {
                        // The state is updated only when the value is accepted, so rejected
                        // keystrokes never reach the text field.
                        moqState.value = moqTextValue
                        onFieldValueChange(BasicInfoFields.MOQ, moqText)
                    }
                }
                Unit
            }

            else -> try { (first as CompletableFuture<Any?>).complete((second as Deferred<Any?>).getCompleted()) } catch (t: Throwable) { (first as CompletableFuture<Any?>).completeExceptionally(t) }
        }
}
