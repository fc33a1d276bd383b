/*
 * Koin definition that fetches the CoreDatabase from the resolving scope and returns its catalog
 * vendor details DAO, ignoring any parameters.
 */
package com.ixdabex.business.vault.kmp.di

import com.ixdabex.business.vault.kmp.dao.CatalogVendorDetailsDao
import com.ixdabex.business.vault.kmp.database.CoreDatabase
import org.koin.core.parameter.ParametersHolder

internal class CatalogVendorDetailsDaoDefinition : (org.koin.core.scope.Scope, ParametersHolder) -> CatalogVendorDetailsDao {
    override fun invoke(s: org.koin.core.scope.Scope, p: ParametersHolder): CatalogVendorDetailsDao {
        // Koin throws here if no CoreDatabase definition is loaded, so a module defining it, such
        // as CoreDatabaseKoinModule, must be loaded.
        val db = s.get<CoreDatabase>()
        return db.getCatalogVendorDetailsDao()
    }
}
