/*
 * Koin definition that builds an ImageCompressor from the scope's Android Context and
 * RemoteErrorReporter. Both must already be registered in Koin, or resolution fails.
 */
package com.ixdabex.business.fileupload.di

import android.content.Context
import com.ixdabex.business.fileupload.ImageCompressor
import com.ixdabex.business.utility.logger.remote.RemoteErrorReporter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ImageCompressorFactory : (Scope, ParametersHolder) -> ImageCompressor {
    override fun invoke(
        _scope: Scope,
        _params: ParametersHolder
    ): ImageCompressor = ImageCompressor(_scope.get<Context>(), _scope.get<RemoteErrorReporter>())
}
