/*
 * A Function1 whose behavior is fixed by the selector given at construction. invoke casts its
 * input to the type that branch expects, so input of any other type throws ClassCastException.
 * Selectors 0 to 2 return Unit. Any other value, negatives included, takes the HTTP branch.
 * RouterKoinModule uses selector 0 to fill its module.
 */
package com.ixdabex.business.application.router.cmp

import androidx.navigation.NavArgumentBuilder
import com.ixdabex.business.designsystem.component.fab.PBExpandableFABState
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.ContentType
import io.ktor.http.contentType
import org.koin.core.module.Module
import org.koin.dsl.bind

class RouterLambdaDispatcher(
    @JvmField val selector: Int,
) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        return when (selector) {
            // Registers each feature entry point as a singleton and binds it to its contract type
            0 -> {
                val module = input as Module
                // Every definition here is a singleton built by the matching factory class in
                // RouterKoinModule and bound to its contract type.
                module.single(definition = RouterKoinModule.LoginFactory()) bind
                    com.ixdabex.business.login.contract.LoginNavigationResetContract::class
                module.single(definition = RouterKoinModule.HomeFactory()) bind
                    com.ixdabex.business.home.contract.cmp.HomeNavigator::class
                module.single(definition = RouterKoinModule.OrderFactory()) bind
                    com.ixdabex.business.order.cmp.contract.OrderScreenContract::class
                module.single(definition = RouterKoinModule.CatalogFactory()) bind
                    com.ixdabex.business.catalog.contract.cmp.ProductAddContract::class
                module.single(definition = RouterKoinModule.ProfileFactory()) bind
                    com.ixdabex.business.profile.contract.ProfileComponentProvider::class
                module.single(definition = RouterKoinModule.PrinterFactory()) bind
                    com.ixdabex.business.printer.contract.cmp.PrinterContract::class
                module.single(definition = RouterKoinModule.AttendanceFactory()) bind
                    com.ixdabex.business.compose.InitialisationHandler::class
                // Each branch ends in a value so the when expression satisfies the Any? return
                // type.
                Unit
            }
            1 -> {
                input as PBExpandableFABState
                Unit
            }
            2 -> {
                val argumentBuilder = input as NavArgumentBuilder
                // Assigning a default makes the navigation argument optional, so the route can be
                // navigated without supplying it.
                argumentBuilder.defaultValue = ""
                Unit
            }
            else -> (input as HttpRequestBuilder).contentType(ContentType.Application.Json)
        }
    }
}
