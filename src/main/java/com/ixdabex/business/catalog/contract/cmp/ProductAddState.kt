/*
 * Models every state a product addition can report as a sealed hierarchy: four payload-free
 * objects and one data class that carries the added listing's details.
 */
package com.ixdabex.business.catalog.contract.cmp

sealed class ProductAddState {
    /**
     * Each object overrides toString with a short label, so logs show "Polling" instead of the
     * default "PollingState".
     */
    data object PollingState : ProductAddState() {
        override fun toString(): String {
            return "Polling"
        }
    }

    /**
     * mrp and sp are whole Ints, while baseQuantity is a Float, so any price fractions must
     * already be encoded by whoever builds this state.
     */
    data class SuccessState(
        val listingId: String,
        val unitId: String,
        val name: String,
        val mrp:Int,
        val sp:Int,
        val sellableBatchId: String,
        val baseMeasurementUnit: String,
        val baseQuantity: Float,
        val allowFractionalQuantity: Boolean,
        val image : String,

        ) : ProductAddState() {
        /**
         * Starts with "Success(" instead of the class name, which keeps this label in line with
         * the short labels the object states use.
         */
        override fun toString(): String {
            return "Success(listingId=$listingId, unitId=$unitId, name=$name, mrp=$mrp, sp=$sp, " +
                "sellableBatchId=$sellableBatchId, baseMeasurementUnit=$baseMeasurementUnit, " +
                "baseQuantity=$baseQuantity, allowFractionalQuantity=$allowFractionalQuantity, image=$image)"
        }
    }

    data object ErrorState : ProductAddState() {
        override fun toString(): String {
            return "Error"
        }
    }

    data object RejectedState : ProductAddState() {
        override fun toString(): String {
            return "Rejected"
        }

    }

    data object ProductAddedSuccessState : ProductAddState() {
        override fun toString(): String {
            return "ProductAddedSuccess"
        }

    }

}
