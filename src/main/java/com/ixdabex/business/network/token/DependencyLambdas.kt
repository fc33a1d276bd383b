/*
 * Supplies factory lambdas: one sets the request URL host by build environment, and two are Koin
 * scope definitions that build a disputes sync handler and a permission data store from
 * dependencies resolved in the scope.
 */
package com.ixdabex.business.network.token

import android.content.Context
import com.ixdabex.business.order.cmp.disputes.sync.PeriodicDisputesSyncHandler
import com.ixdabex.business.rolesmanager.kmp.datastore.AllUserPermissionDataStore
import com.ixdabex.business.tstoresync.kmp.contract.SyncTrigger
import com.ixdabex.business.utility.taskmanager.TaskManager
import com.ixdabex.pincode.core.kmm.variant.AppVariant
import com.ixdabex.pincode.core.kmm.variant.Environment
import io.ktor.http.URLBuilder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

// Points the request at the staging or the production API host
internal fun addHost(): URLBuilder.(URLBuilder) -> Unit = {
    host =
        if (AppVariant.environment == Environment.STAGE) "api-testing.service.example" else "api.service.example"
}

/**
 * Resolves the sync trigger registered under the DISPUTES qualifier, so a trigger bound without
 * that qualifier will not match; the task manager is resolved unqualified.
 */
internal fun disputeSyncHandler(): Scope.(ParametersHolder) -> PeriodicDisputesSyncHandler = {
    val disputesSyncTrigger = get<SyncTrigger>(StringQualifier("DISPUTES"))
    val taskMngr = get<TaskManager>()
    PeriodicDisputesSyncHandler(disputesSyncTrigger, taskMngr)
}

/**
 * Pairs a fixed store name with the Context resolved from the scope; the lambda's parameters are
 * unused.
 */
internal fun createAllUserPermissionDataStore(): Scope.(ParametersHolder) -> AllUserPermissionDataStore = {
    AllUserPermissionDataStore(
        "allUserPermissionsCMP",
        get<Context>()
    )
}
