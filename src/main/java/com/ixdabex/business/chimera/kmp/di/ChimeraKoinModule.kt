/*
 * Registers singletons for the Chimera config stack: a network repository over an HttpClient, a
 * config API that is also exposed as ChimeraApi, a response transformer, a database updater and a
 * JSON holder. Koin resolves each get only when a singleton is first created, so the order of
 * declaration here does not matter. HttpClient, Json, ChimeraKeyValueDao, ChimeraApiClient, Logger
 * and TaskManager are not declared here, so another loaded module must provide them.
 */
package com.ixdabex.business.chimera.kmp.di

import com.ixdabex.business.chimera.kmp.publicapi.ChimeraApiClient
import com.ixdabex.business.chimera.kmp.publicapi.request.ChimeraApi
import com.ixdabex.business.chimera.kmp.publicapi.request.ChimeraConfigAPI
import com.ixdabex.business.chimera.kmp.repository.ChimeraNetworkRepository
import com.ixdabex.business.chimera.kmp.repository.ChimeraRepository
import com.ixdabex.business.chimera.kmp.utils.ChimeraDBUpdater
import com.ixdabex.business.chimera.kmp.utils.JsonHolder
import com.ixdabex.business.chimera.kmp.utils.ResponseTransformer
import com.ixdabex.business.utility.logger.Logger
import com.ixdabex.business.utility.taskmanager.TaskManager
import com.ixdabex.business.vault.kmp.dao.ChimeraKeyValueDao
import io.ktor.client.HttpClient
import kotlinx.serialization.json.Json
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

object ChimeraKoinModule {
    val module: Module = module {
        // Declared with the interface type so that get<ChimeraRepository>() in the config API
        // finds this instance.
        single<ChimeraRepository> {
            ChimeraNetworkRepository(
                get<HttpClient>(),
            )
        }

        // bind makes the same single instance resolvable by its concrete type and by ChimeraApi.
        single {
            ChimeraConfigAPI(
                json = get<Json>(),
                networkRepository = get<ChimeraRepository>(),
                keyDao = get<ChimeraKeyValueDao>(),
                jsonProvider = get<ChimeraApiClient>(),
                jsonUtils = get<ResponseTransformer>(),
                logger = get<Logger>(),
                taskManager = get<TaskManager>(),
            )
        } bind ChimeraApi::class

        single {
            ResponseTransformer(
                get<ChimeraDBUpdater>(),
            )
        }

        single {
            ChimeraDBUpdater(
                get<JsonHolder>(),
                get<ChimeraKeyValueDao>(),
            )
        }

        single { JsonHolder() }
    }
}
