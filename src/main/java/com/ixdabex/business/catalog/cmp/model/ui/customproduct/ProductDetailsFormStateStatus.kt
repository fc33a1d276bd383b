package com.ixdabex.business.catalog.cmp.model.ui.customproduct

/** Where the product details form stands: being filled in, loading, or done with a success or an error. */
enum class ProductDetailsFormStateStatus { IDLE, LOADING, SUCCESS, ERROR }
