/*
 * Koin definition that gives out the shown-notification DAO of the shared CoreDatabase.
 */
package com.ixdabex.business.vault.kmp.di

import com.ixdabex.business.vault.kmp.dao.ShownNotificationDao
import com.ixdabex.business.vault.kmp.database.CoreDatabase
import org.koin.core.parameter.ParametersHolder

internal class ShownNotificationDaoDefinition : (org.koin.core.scope.Scope, ParametersHolder) -> ShownNotificationDao {
    /**
     * Same pattern, returning the shown-notification DAO; the ParametersHolder is ignored.
     */
    override fun invoke(s: org.koin.core.scope.Scope, p: ParametersHolder): ShownNotificationDao {
        // The database is resolved on each call; if the scope has no CoreDatabase, Koin throws
        // here.
        val db = s.get<CoreDatabase>()
        return db.getShownNotificationDao()
    }
}
