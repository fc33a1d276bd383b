/*
 * Packs several unrelated callbacks into one function object whose behaviour is picked by kind.
 * The fields first and second hold the captured values, and each branch casts them back to its own
 * types. Kind 0 mirrors a material text edit into state and reports it, kind 1 replaces the file
 * behind a form image, kind 2 writes page and order ids into an analytics builder, and any other
 * kind configures a Ktor request. The argument passed at call time must match the branch, or a
 * cast fails with ClassCastException.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ProductDetailsFormImageState
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.BasicInfoFields
import com.ixdabex.business.catalog.cmp.vm.CatalogImageUploadManager
import io.github.vinceglb.filekit.core.PlatformFile
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url

/**
 * Returns Any? to fit its callers' function types; every branch returns Unit.
 */
class PdpActionHandler(
    val kind: Int,
    val first: Any,
    val second: Any,
) : (Any?) -> Any? {

    /**
     * Always builds the analytics variant, with the page id fixed to PARTIAL_FULFILMENT and the
     * order id taken from the argument.
     */
    constructor(orderId: String) : this(2, "PARTIAL_FULFILMENT", orderId)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Any kind other than 0, 1 or 2, including negative values, falls into the request branch.
        when (kind) {
            0 -> {
                // (TextFieldValue) -> Unit
                val new = p1 as TextFieldValue
                (second as MutableState<TextFieldValue>).value = new
                (first as Function2<BasicInfoFields, String, Unit>)(
                    BasicInfoFields.PRODUCT_MATERIAL, new.text,
                )
            }
            1 -> {
                // (PlatformFile?) -> Unit
                val file = p1 as PlatformFile?
                val manager = first as CatalogImageUploadManager
                val image = second as ProductDetailsFormImageState
                // Both branches key the call by the image's uuid as text; a null file is passed on
                // as null.
                if (file != null) {
                    manager.replaceImageFile(file, image.uuid.toString())
                } else {
                    manager.replaceImageFile(null, image.uuid.toString())
                }
            }
            2 -> {
                (second as String).let { orderId ->
                    (p1 as AnalyticsInfoBuilder).putString(
                        StringAnalyticsConstants.pageId, first as String,
                    )
                    p1.putString(StringAnalyticsConstants.orderId, orderId)
                }
            }
            else -> {
                // (HttpRequestBuilder) -> Any? request block
                @Suppress("UNCHECKED_CAST")
                val block = second as (HttpRequestBuilder) -> Unit
                val builder = p1 as HttpRequestBuilder
                val host = first as String
                // The request goes to host's URL, then the caller's block adjusts it.
                builder.url(host)
                // The block runs after url(host), so anything it sets on the URL replaces the
                // values taken from host.
                block(builder)
            }
        }
        return Unit
    }
}
