/*
 * Dispatches a one-argument callback over two captured values, with the variant deciding their
 * types. Variant 0 tracks a choice and opens the global category tree. Variant 1 updates the
 * vendor-name field and reports its text. Variant 2 configures a Koin application with modules and
 * the Android context. Any other variant dismisses an image preview and then calls a (Boolean,
 * Int) callback.
 */
package com.ixdabex.business.catalog.cmp.actions

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavController
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.StockDetailsFields
import com.ixdabex.business.catalog.cmp.navigation.CatalogDeepLinkRoute
import com.ixdabex.business.catalog.cmp.vm.CatalogHomeScreenViewModel
import com.ixdabex.business.cmpapp.application.PincodeBusinessCMPApplication
import com.ixdabex.business.order.cmp.actions.OrderDetailsActions
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.core.module.Module

/**
 * Runs one of several callbacks, chosen by [variant], on the captured [first] and [second] values.
 */
class CatalogSetupCallbacks(
    val variant: Int,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (variant) {
            0 -> {
                val selection = arg as String
                (first as CatalogHomeScreenViewModel).trackAdditionSelected(selection)
                // Unlike the other add-flow callbacks, this route is used as is, with no
                // buildRoute arguments.
                val globalCategoryRoute = CatalogDeepLinkRoute.GlobalCategoryTreeScreen.globalCategoryTreeScreen.route
                (second as NavController).navigate(route = globalCategoryRoute)
            }

            1 -> {
                val value = arg as TextFieldValue
                val vendorNameState = second as MutableState<TextFieldValue>
                // The state keeps the whole TextFieldValue, including cursor and selection, while
                // the change callback below receives only the plain text under VENDOR_DETAILS.
                vendorNameState.value = value
                val onFieldValueChange = first as (StockDetailsFields, String) -> Unit
                onFieldValueChange(StockDetailsFields.VENDOR_DETAILS, value.text)
            }

            2 -> {
                val koinApplication = arg as KoinApplication
                // first must be an ArrayList of Module. The modules are registered before the
                // Android context is attached to the same KoinApplication.
                koinApplication.modules(first as ArrayList<Module>)
                koinApplication.androidContext(second as PincodeBusinessCMPApplication)
            }

            else -> {
                // The preview is dismissed first, then second is called with true and the tapped
                // index, for example (true, 2) for index 2.
                val selectedIndex = arg as Int
                (first as OrderDetailsActions).onUploadedImagePreviewDismissed()
                (second as (Boolean, Int) -> Unit).invoke(true, selectedIndex)
            }
        }
    }
}
