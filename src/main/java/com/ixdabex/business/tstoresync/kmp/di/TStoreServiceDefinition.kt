/*
 * Koin definition function that picks what to build by factoryId: 0 gives a
 * TStoreNetworkDataSource from two by-type dependencies, and any other value gives an
 * AppLevelPreferenceStore from one.
 */
package com.ixdabex.business.tstoresync.kmp.di

import com.ixdabex.business.tstoresync.kmp.impl.TStoreNetworkDataSource
import com.ixdabex.pincode.core.kmm.preference.AppLevelPreferenceStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TStoreServiceDefinition(val factoryId: Int) : Function2<Scope, ParametersHolder, Any> {
        override fun invoke(p1: Scope, p2: ParametersHolder): Any = when (factoryId) {
            0 -> TStoreNetworkDataSource(p1.get(), p1.get())
            else -> AppLevelPreferenceStore(p1.get())
        }
    }
