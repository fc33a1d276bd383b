/*
 * Packs three callbacks into one Function1 and picks one by arity. Arity 0 adds page id and source
 * strings to an AnalyticsInfoBuilder, and arity 1 handles a barcode text edit. Any other arity
 * writes the argument ByteBuffer to a WritableByteChannel.
 */
package com.ixdabex.business.catalog.component.analytics

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.ProductCodesFields
import java.nio.ByteBuffer
import java.nio.channels.WritableByteChannel
import kotlin.jvm.internal.Ref

// What fn2 and item hold depends on arity.
class CatalogCodeLambda(
    val arity: Int,
    val fn2: Any?,
    val item: Any?,
) : Function1<Any?, Any?> {

    /**
     * This is a shortcut for arity 0: the page id is fixed to CATALOG_CUSTOM_CREATION_SCREEN and
     * the given string becomes the source.
     */
    constructor(source: String) : this(0, "CATALOG_CUSTOM_CREATION_SCREEN", source)

    override fun invoke(p1: Any?): Any? {
        // In the fallback branch, the count that write returns is stored in the IntRef, and it can
        // be lower than the bytes left in the buffer.
        when(arity) {
            0 -> (p1 as AnalyticsInfoBuilder).apply {
                putString(
                    StringAnalyticsConstants.pageId,
                    fn2 as String
                )
                putString(
                    StringAnalyticsConstants.source,
                    item as String
                )
            }

            // No validation happens here, unlike the selling-price edit. The state is set before
            // the callback gets BARCODE and the text.
            1 -> {
                val newVal = p1 as TextFieldValue
                (item as MutableState<TextFieldValue>).value = newVal
                (fn2 as (ProductCodesFields, String) -> Unit)
                    .invoke(ProductCodesFields.BARCODE, newVal.annotatedString.text)
            }

            else -> (fn2 as Ref.IntRef).element = (item as WritableByteChannel).write(p1 as ByteBuffer)
        }

        return Unit
    }
}
