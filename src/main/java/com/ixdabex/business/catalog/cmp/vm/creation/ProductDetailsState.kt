/*
 * Describes every state the product details screen can be in: an error, loading, a finished result
 * carrying a workflow id, or a filled form. The success case holds the data for each card, the
 * unit choices and the submit and cr status values. Each case overrides toString so logs show a
 * short label instead of the class name.
 */
package com.ixdabex.business.catalog.cmp.vm.creation

import com.ixdabex.business.catalog.cmp.chimera.StatusTagMeta
import com.ixdabex.business.catalog.cmp.chimera.StatusToMessageMapMeta
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ProductDetailsDropdownFieldItem
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogBasicInfoCardData
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogPriceAndTaxesData
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogProductCodesCardData
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogStockDetailsData

sealed class ProductDetailsState {
    data object ProductDetailsErrorState : ProductDetailsState() {
        override fun toString(): String {
            return "Error"
        }
    }

    data object ProductDetailsLoadingState : ProductDetailsState() {
        override fun toString(): String {
            return "Loading"
        }
    }

    /**
     * Only carries the workflow id, so whoever observes this state gets the id without any form
     * data.
     */
    data class ReturnResultState(val workflowId: String) : ProductDetailsState() {
        override fun toString(): String {
            return "ReturnResult(workflowId=$workflowId)"
        }
    }

    /**
     * The four card data objects and units are required. The submit flag starts false, and each cr
     * field defaults to null, which stands for no status, error list or lookup map yet.
     */
    data class SuccessState(
        val productCodesCardData: CatalogProductCodesCardData,
        val basicInfoCardData: CatalogBasicInfoCardData,
        val priceAndTaxesData: CatalogPriceAndTaxesData,
        val stockDetailsData: CatalogStockDetailsData,
        val units: List<ProductDetailsDropdownFieldItem>,
        val submitButtonIsInProgress: Boolean = false,
        val crStatus: String? = null,
        val crErrorList: List<String>? = null,
        val crStatusToMessageMap: Map<String, StatusToMessageMapMeta>? = null,
        val crStatusTagMeta: Map<String, StatusTagMeta>? = null
    ) : ProductDetailsState() {
        /**
         * Prints every property in constructor order under the label "Success" instead of the
         * class name, so a new property must also be added here or it will not show in logs.
         */
        override fun toString(): String {
            return "Success(productCodesCardData=$productCodesCardData" +
                ", basicInfoCardData=$basicInfoCardData" +
                ", priceAndTaxesData=$priceAndTaxesData" +
                ", stockDetailsData=$stockDetailsData" +
                ", units=$units" +
                ", submitButtonIsInProgress=$submitButtonIsInProgress" +
                ", crStatus=$crStatus" +
                ", crErrorList=$crErrorList" +
                ", crStatusToMessageMap=$crStatusToMessageMap" +
                ", crStatusTagMeta=$crStatusTagMeta)"
        }
    }
}
