package com.ixdabex.business.vault.kmp.model.instore

/**
 * In-store order states that are kept in the instore_orders table.
 */
enum class InStoreOrderState {
    COMPLETED
}
