package com.ixdabex.business.order.cmp.model.ui.instore

/** How a bill line shows in the sales-return steps: picked for return, not picked, or read-only. */
enum class InStoreReturnItemUIState { SELECTED, UNSELECTED, INFORMATION_ONLY }
