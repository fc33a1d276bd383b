/*
 * Holds lambdas shaped like Koin definitions that build objects from a Scope. Each ignores its
 * ParametersHolder, and a Context or CoreDatabase must already be registered in that scope, or the
 * get call fails.
 */
package com.ixdabex.business.catalog.cmp.actions

import android.content.Context
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.OtherDetailsFields
import com.ixdabex.business.contact.kmp.AndroidContactRepository
import com.ixdabex.business.order.cmp.scheduler.ValueHolder
import com.ixdabex.business.vault.kmp.database.CoreDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CatalogDependencyFactories {
    /**
     * Does nothing with the field and the message it receives.
     */
    val reservedErrorFactory: (OtherDetailsFields, String) -> Unit = { _, _ -> }
    val contactRepositoryFactory: ((Scope, ParametersHolder) -> AndroidContactRepository) = { scope, _ ->
        AndroidContactRepository(scope.get<Context>())
    }
    val valueHolderFactory: ((Scope, ParametersHolder) -> ValueHolder) = { scope, _ ->
        ValueHolder(scope.get<Context>())
    }
    val payBillDaoFactory = { scope: Scope, _: ParametersHolder ->
        scope.get<CoreDatabase>().getPayBillDao()
    }
}
