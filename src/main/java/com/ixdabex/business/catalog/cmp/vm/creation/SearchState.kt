/*
 * Lists the states of a product search: idle, failed, loading, a match that leads to product
 * selection, or no product found. Each case prints a short label.
 */
package com.ixdabex.business.catalog.cmp.vm.creation

sealed class SearchState {
    data object InitState : SearchState() {
        override fun toString(): String {
            return "Init"
        }
    }

    data object ErrorState : SearchState() {
        override fun toString(): String {
            return "Error"
        }
    }

    data object LoadingState : SearchState() {
        override fun toString(): String {
            return "Loading"
        }
    }

    /**
     * Carries the barcode so the product selection step knows which code was matched.
     */
    data class OpenProductSelectionState(val barcode: String) : SearchState() {
        override fun toString(): String {
            return "OpenProductSelection(barcode=$barcode)"
        }
    }

    data object NoProductFoundState : SearchState() {
        override fun toString(): String {
            return "NoProductFound"
        }
    }
}
