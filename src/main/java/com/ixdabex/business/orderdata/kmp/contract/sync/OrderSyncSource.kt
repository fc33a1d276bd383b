package com.ixdabex.business.orderdata.kmp.contract.sync

/**
 * Declares an interface with no members, so implementers need no methods.
 */
interface OrderSyncSource
