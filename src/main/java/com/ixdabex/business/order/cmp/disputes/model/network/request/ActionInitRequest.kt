/*
 * Declares a sealed root type whose subclasses must share this module and package.
 */
package com.ixdabex.business.order.cmp.disputes.model.network.request

sealed class ActionInitRequest
