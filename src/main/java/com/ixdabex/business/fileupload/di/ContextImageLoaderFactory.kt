/*
 * Koin definition that builds a ContextImageLoader from the Android Context resolved in the
 * current scope, ignoring the definition parameters.
 */
package com.ixdabex.business.fileupload.di

import android.content.Context
import com.ixdabex.business.fileupload.ContextImageLoader
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ContextImageLoaderFactory : (Scope, ParametersHolder) -> ContextImageLoader {
    override fun invoke(
        _scope: Scope,
        _params: ParametersHolder
    ): ContextImageLoader = ContextImageLoader(_scope.get<Context>())
}
