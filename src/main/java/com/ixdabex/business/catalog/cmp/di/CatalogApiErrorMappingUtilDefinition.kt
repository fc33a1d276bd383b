/*
 * Supplies CatalogApiErrorMappingUtil to the container, filling its preference store, task manager
 * and JSON dependencies by type from the calling scope; the call-site parameters are never read.
 */
package com.ixdabex.business.catalog.cmp.di

import com.ixdabex.business.catalog.cmp.util.CatalogApiErrorMappingUtil
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CatalogApiErrorMappingUtilDefinition :
    Function2<Scope, ParametersHolder, CatalogApiErrorMappingUtil> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): CatalogApiErrorMappingUtil {
        return CatalogApiErrorMappingUtil(
            preferenceStore = scope.get(),
            taskManager = scope.get(),
            json = scope.get(),
        )
    }
}
