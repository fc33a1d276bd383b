/*
 * Koin definition that takes the Context from the resolving scope and returns the shared database
 * from CRMDatabase.getInstance.
 */
package com.ixdabex.business.crm.di

import android.content.Context
import com.ixdabex.business.crm.db.CRMDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CRMDatabaseDefinition : Function2<Scope, ParametersHolder, CRMDatabase> {
    override fun invoke(p1: Scope, p2: ParametersHolder): CRMDatabase {
        return CRMDatabase.getInstance(
            context = p1.get<Context>(Context::class)
        )
    }
}
