/*
 * Koin module whose definitions are registered by FileUploadModuleInit when created.
 */
package com.ixdabex.business.fileupload.di

import org.koin.core.module.Module

val FileUploadModule = Module(false).apply(FileUploadModuleInit())
