/*
 * Supplies the database on request by asking the shared singleton module, created from the
 * holder's application context, for its instance.
 */
package com.valdano.appandroid.bullhorn.injection.module

import com.valdano.appandroid.bullhorn.datasource.database.BullhornDatabase
import javax.inject.Provider

internal class BullhornDatabaseFactory(
    private val holder: ContextHolder
) : Provider<BullhornDatabase>{
    override fun get(): BullhornDatabase {
        return BullhornSingletonModule.getInstance(holder.context.applicationContext).getDatabase()
    }
}
