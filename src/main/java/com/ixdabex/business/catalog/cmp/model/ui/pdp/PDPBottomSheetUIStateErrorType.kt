/*
 * Error kinds for a product-detail bottom sheet's UI state.
 */
package com.ixdabex.business.catalog.cmp.model.ui.pdp

enum class PDPBottomSheetUIStateErrorType { UNABLE_TO_FETCH_DATA, FETCHED_DATA_IS_INVALID }
