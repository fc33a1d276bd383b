/*
 * Declares a Koin module registering BarcodeInputHelper and AtlasRepository as singles, each built
 * once per container from dependencies resolved by get().
 */
package com.ixdabex.business.framework.base.kmp.di

import com.ixdabex.business.framework.base.kmp.atlas.AtlasRepository
import com.ixdabex.business.framework.base.kmp.util.BarcodeInputHelper
import org.koin.core.module.Module
import org.koin.dsl.module

val koinModule: Module =
    module {
        // The TaskManager passed here must itself be defined in the Koin graph.
        single<BarcodeInputHelper> {
            BarcodeInputHelper(taskManager = get())
        }

        // The HttpClient is resolved from the graph.
        single<AtlasRepository> {
            AtlasRepository(httpClient = get())
        }
    }
