/*
 * How an order is fulfilled: at the store or by delivery.
 */
package com.ixdabex.business.vault.kmp.model.order

enum class FulfilmentType {
    STORE,
    DELIVERY
}
