/*
 * Who owns an order's fulfilment: a retail service provider or internal.
 */
package com.ixdabex.business.vault.kmp.model.order

enum class FulfillmentOwnerType {
    RETAIL_SERVICE_PROVIDER,
    INTERNAL
}
