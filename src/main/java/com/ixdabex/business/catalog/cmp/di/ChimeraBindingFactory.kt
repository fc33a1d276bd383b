/*
 * Creates the CatalogChimeraPreferenceStore that catalogModuleDeclaration registers as a single,
 * giving it the Android Context held in Koin.
 */
package com.ixdabex.business.catalog.cmp.di

import android.content.Context
import com.ixdabex.business.catalog.cmp.chimera.CatalogChimeraPreferenceStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ChimeraBindingFactory : Function2<Scope, ParametersHolder, CatalogChimeraPreferenceStore> {
    /**
     * Without a Context definition in Koin, this get throws.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): CatalogChimeraPreferenceStore =
        CatalogChimeraPreferenceStore(
            appContext = scope.get<Context>(),
        )
}
