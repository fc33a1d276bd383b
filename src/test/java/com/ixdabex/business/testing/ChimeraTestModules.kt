package com.ixdabex.business.testing

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.ixdabex.business.chimera.kmp.publicapi.ChimeraApiClient
import com.ixdabex.business.utility.logger.Logger
import com.ixdabex.business.utility.logger.NoOpLogger
import com.ixdabex.business.utility.taskmanager.CoroutineTaskManager
import com.ixdabex.business.utility.taskmanager.TaskManager
import com.ixdabex.business.vault.kmp.dao.ChimeraKeyValueDao
import com.ixdabex.business.vault.kmp.dao.ChimeraKeyValueDaoImpl
import io.ktor.client.HttpClient
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The project's chimera Koin module plus what it expects from other modules: the test HTTP client, an in-memory
 * vault database for the key-value DAO, a logger and a task manager. ChimeraKoinModule and CoreDatabase are
 * internal to the main module, so they are reached by name.
 */
fun chimeraTestModules(context: Context): List<Module> {
    val chimera = Class.forName("com.ixdabex.business.chimera.kmp.di.ChimeraKoinModule")
    val chimeraModule = chimera.getMethod("getModule").invoke(chimera.getField("INSTANCE").get(null)) as Module
    @Suppress("UNCHECKED_CAST")
    val dbClass = Class.forName("com.ixdabex.business.vault.kmp.database.CoreDatabase") as Class<RoomDatabase>
    val db = Room.inMemoryDatabaseBuilder(context, dbClass).allowMainThreadQueries().build()
    return listOf(chimeraModule, module {
        single { Json { ignoreUnknownKeys = true; explicitNulls = false } }
        single<HttpClient> { testHttpClient() }
        single<ChimeraKeyValueDao> { ChimeraKeyValueDaoImpl(db) }
        single<ChimeraApiClient> { object : ChimeraApiClient { override suspend fun getChimeraContext() = JsonObject(emptyMap()) } }
        single<Logger> { NoOpLogger() }
        single<TaskManager> { CoroutineTaskManager() }
        single<Context> { context }
    })
}
