/*
 * Lists four error kinds: network, invalid parameter, no items and paging setup.
 */
package com.ixdabex.business.catalog.cmp.vm.listings

enum class ErrorType { NETWORK_ERROR, INVALID_PARAM, NO_ITEMS, PAGING_SETUP }
