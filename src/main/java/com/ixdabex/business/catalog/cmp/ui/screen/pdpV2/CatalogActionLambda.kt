/*
 * Dispatches one untyped parameter to one of five operations picked by the integer id given at
 * construction, casting both the captured target and the parameter to the types that branch
 * expects. Ids 0 and 3 forward a value to a view model, id 1 installs a Json instance into content
 * negotiation, id 2 writes an order id into an analytics builder, and any other id registers an
 * Android context in a Koin module. A target or parameter of the wrong type for the id fails with
 * a ClassCastException at invoke time.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import android.app.Application
import android.content.Context
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogStockInwardHistoryViewModel
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreAction
import com.ixdabex.business.order.cmp.vm.instore.InStoreCreateNewOrderViewModel
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import org.koin.core.module.Module
import org.koin.dsl.bind

// Runs one of several small actions, chosen by id, against the captured target
class CatalogActionLambda(
    private val target: Any,
    private val id: Int,
) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        when (id) {
            0 -> {
                // The cast is non-nullable, so a null option throws here.
                val selectedOption = param as String
                (target as CatalogStockInwardHistoryViewModel).onOptionSelected(selectedOption)
            }
            1 -> {
                val config = param as ContentNegotiationConfig
                // Registers the kotlinx JSON converter on the Ktor client using the captured Json
                // settings.
                config.json(target as Json)
            }
            2 -> {
                val analyticsInfo = param as AnalyticsInfoBuilder
                // The captured target is the order id string itself.
                analyticsInfo.put(StringAnalyticsConstants.orderId, target as String)
            }
            3 -> {
                // This cast alone accepts null, so a cleared quantity reaches the view model as a
                // null QuantityChanged.
                val quantity = param as Double?
                (target as InStoreCreateNewOrderViewModel).onAction(InStoreAction.QuantityChanged(quantity))
            }
            else -> {
                // Registers the Android context in the module, also bound as Context when it is the Application
                val module = param as Module
                val androidContext = target as Context
                if (androidContext is Application) {
                    module.single<Application> { androidContext } bind Context::class
                } else {
                    module.single<Context> { androidContext }
                }
            }
        }
    }
}
