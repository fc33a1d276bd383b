/*
 * Declares a Koin module that has no definitions and is not created at start.
 */
package com.ixdabex.business.qrcode.di

import org.koin.core.module.Module
import org.koin.dsl.module

object QrCodeModuleHolder {
    val module: Module = module(
        createdAtStart = false,
    ) {}
}
