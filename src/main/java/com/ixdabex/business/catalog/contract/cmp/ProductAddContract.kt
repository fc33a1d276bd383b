/*
 * Declares how callers observe a product-addition task's state as a flow, move between the
 * product-add and catalog screens, and reset.
 */
package com.ixdabex.business.catalog.contract.cmp

import androidx.navigation.NavController
import kotlinx.coroutines.flow.Flow

interface ProductAddContract {
    suspend fun observeProductAdd(additionTaskId:String): Flow<ProductAddState>
    fun navigateToProductAdd(navController: NavController)
    fun navigateToCatalog(navController: NavController)
    fun reset()
}
