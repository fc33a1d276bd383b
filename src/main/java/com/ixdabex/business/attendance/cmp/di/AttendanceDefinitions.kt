/*
 * Koin definition that builds AttendancePreferences with the Android Context resolved from the
 * scope, rather than relying on the constructor's null default.
 */
package com.ixdabex.business.attendance.cmp.di

import android.content.Context
import com.ixdabex.business.attendance.cmp.datastore.AttendancePreferences
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AttendanceDefinitions : (Scope, ParametersHolder) -> AttendancePreferences {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): AttendancePreferences {
        return AttendancePreferences(context =
            scope.get<Context>()
        )
    }

}
