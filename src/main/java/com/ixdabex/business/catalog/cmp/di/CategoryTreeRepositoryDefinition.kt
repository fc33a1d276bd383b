/*
 * Builds CategoryTreeRepositoryImpl from two dependencies resolved by type in the scope and
 * returns the concrete Impl type. The definition is internal to the module.
 */
package com.ixdabex.business.catalog.cmp.di

import com.ixdabex.business.catalog.cmp.repository.CategoryTreeRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CategoryTreeRepositoryDefinition :
    Function2<Scope, ParametersHolder, CategoryTreeRepositoryImpl> {
    override fun invoke(scope: Scope, it: ParametersHolder): CategoryTreeRepositoryImpl {
        // Kotlin requires the positional argument to come before the named httpClient argument.
        return CategoryTreeRepositoryImpl(
            scope.get(),
            httpClient = scope.get()
        )
    }
}
