/*
 * A Koin module that provides one shared QrCodeBitmapGenerator, injectable under the
 * QrCodeGenerator interface.
 */
package com.ixdabex.business.qrcode.di

import com.ixdabex.business.qrcode.generator.QrCodeBitmapGenerator
import com.ixdabex.business.qrcode.generator.QrCodeGenerator
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

object QrCodeModule {
    /**
     * With createdAtStart = false, the generator is built on its first lookup, not when Koin
     * starts.
     */
    val module: Module = module(createdAtStart = false) {
        single {
            QrCodeBitmapGenerator()
        } bind QrCodeGenerator::class
    }
}
