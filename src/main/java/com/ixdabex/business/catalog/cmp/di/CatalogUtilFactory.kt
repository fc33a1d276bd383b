/*
 * Combines the Android Context and an ImageCompressor from Koin into an ImageCompressorHolder;
 * catalogModuleDeclaration registers this factory as the single for that type.
 */
package com.ixdabex.business.catalog.cmp.di

import android.content.Context
import com.ixdabex.business.catalog.cmp.util.ImageCompressorHolder
import com.ixdabex.business.fileupload.ImageCompressor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CatalogUtilFactory : Function2<Scope, ParametersHolder, ImageCompressorHolder> {
    /**
     * Both must already be defined in Koin, or get throws.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): ImageCompressorHolder =
        ImageCompressorHolder(
            context = scope.get<Context>(),
            imageCompressor = scope.get<ImageCompressor>(),
        )
}
