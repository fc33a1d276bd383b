/*
 * Implements ProductAddContract for the catalog. reset calls CatalogChimeraInitializer.init again,
 * and product-add queries go straight to CatalogFlowRepository.observeItems. The two navigation
 * methods push catalog routes onto the NavController they are given.
 */
package com.ixdabex.business.catalog.cmp

import androidx.navigation.NavController
import com.ixdabex.business.catalog.cmp.chimera.CatalogChimeraInitializer
import com.ixdabex.business.catalog.cmp.model.internal.CatalogManagementUseCase
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ProductDetailsFormScreenSource
import com.ixdabex.business.catalog.cmp.navigation.CatalogDeepLinkRoute
import com.ixdabex.business.catalog.cmp.repository.CatalogFlowRepository
import com.ixdabex.business.catalog.contract.cmp.ProductAddContract

class CatalogFeatureImpl(
    val repository: CatalogFlowRepository,
) : ProductAddContract {

    override fun reset() {
        CatalogChimeraInitializer.init()
    }

    override suspend fun observeProductAdd(query: String) = repository.observeItems(query)

    override fun navigateToCatalog(navController: NavController) {
        navController.navigate("catalog/home")
    }

    override fun navigateToProductAdd(navController: NavController) {
        // The route template's {source} and {useCase} placeholders are filled with the enum names
        // IN_STORE_PRODUCT_CREATION and ADD_PRODUCT before navigating.
        val navTo =
            CatalogDeepLinkRoute.CustomCreationForInstore.customCreationForInstore.route
                .replace(
                    "{source}", ProductDetailsFormScreenSource.IN_STORE_PRODUCT_CREATION.name,
                ).replace(
                    "{useCase}",
                    CatalogManagementUseCase.ADD_PRODUCT.name,
                )

        navController.navigate(navTo)
    }
}
