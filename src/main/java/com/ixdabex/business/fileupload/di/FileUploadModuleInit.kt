/*
 * Registers the image compressor and the context image loader as Koin singletons, each built by
 * its own factory, so every injection within the Koin application receives the same instance.
 */
package com.ixdabex.business.fileupload.di

import com.ixdabex.business.fileupload.ContextImageLoader
import com.ixdabex.business.fileupload.ImageCompressor
import com.ixdabex.business.fileupload.ImageLoader
import org.koin.core.module.Module
import org.koin.dsl.bind

class FileUploadModuleInit : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single<ImageCompressor>(definition = ImageCompressorFactory())
        // ContextImageLoader is also resolvable as ImageLoader
        module.single<ContextImageLoader>(definition = ContextImageLoaderFactory()) bind ImageLoader::class
    }
}
