package com.ixdabex.business.cmp.model

/**
 * State data about store
 */
data class StoreHomeData(
    val storeName: String,
    val storeAddress: String,
)
