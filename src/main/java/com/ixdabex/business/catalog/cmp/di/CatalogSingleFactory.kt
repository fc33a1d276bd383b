/*
 * Builds one of two objects from a Koin scope, picked by the variant number fixed at construction:
 * variant 0 gives the product-image upload manager and any other value gives the home config
 * preference store.
 */
package com.ixdabex.business.catalog.cmp.di

import android.content.Context
import com.ixdabex.business.catalog.cmp.vm.CatalogImageUploadManager
import com.ixdabex.business.catalog.cmp.vm.CatalogImageUploadManagerType
import com.ixdabex.business.home.cmp.chimera.HomeConfigPreferenceStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CatalogSingleFactory(private val variant: Int) : Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        return when(variant) {
            // Each p1.get() resolves the matching constructor parameter's type from the scope, so
            // all six dependencies must already be registered there.
            0 ->
                CatalogImageUploadManager(
                    CatalogImageUploadManagerType.PRODUCT_IMAGES,
                    p1.get(),
                    p1.get(),
                    p1.get(),
                    p1.get(),
                    p1.get(),
                    p1.get()
                )
            else ->
                HomeConfigPreferenceStore(p1.get<Context>())
        }
    }
}
