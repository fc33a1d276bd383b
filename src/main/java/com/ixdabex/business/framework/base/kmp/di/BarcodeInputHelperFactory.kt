/*
 * Koin definition function that builds a new BarcodeInputHelper on each call, wiring in the
 * scope's unqualified TaskManager; the parameters holder is never read.
 */
package com.ixdabex.business.framework.base.kmp.di

import com.ixdabex.business.framework.base.kmp.util.BarcodeInputHelper
import com.ixdabex.business.utility.taskmanager.TaskManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class BarcodeInputHelperFactory : Function2<Scope, ParametersHolder, BarcodeInputHelper> {
    /**
     * The TaskManager is looked up with null qualifier and parameters, so only the default
     * TaskManager definition is used.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): BarcodeInputHelper =
        BarcodeInputHelper(
            taskManager = scope.get<TaskManager>(qualifier = null, parameters = null),
        )
}
