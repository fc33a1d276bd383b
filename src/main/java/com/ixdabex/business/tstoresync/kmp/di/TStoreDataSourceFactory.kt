/*
 * Koin definition function that builds a TStoreNetworkDataSource, resolving both constructor
 * arguments by type from the scope and ignoring the passed parameters.
 */
package com.ixdabex.business.tstoresync.kmp.di

import com.ixdabex.business.tstoresync.kmp.impl.TStoreNetworkDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TStoreDataSourceFactory :
    Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): Any = TStoreNetworkDataSource(p1.get(), p1.get())
}
