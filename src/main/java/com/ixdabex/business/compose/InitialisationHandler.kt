/*
 * Declares how a component is set up from optional checkout data, observed, reset and asked
 * whether setup completed.
 */
package com.ixdabex.business.compose

import com.ixdabex.business.cmp.model.CheckoutData
import kotlinx.coroutines.flow.Flow

interface InitialisationHandler {

    suspend fun initialise(checkoutData: CheckoutData?)

    fun observeState(): Flow<*>

    fun reset()

    suspend fun hasInitialised(): Boolean
}
