/*
 * Holds one shared access-denied composable, passed as the denial fallback for permission-gated
 * staff screens.
 */
package com.ixdabex.business.staffmanagement.cmp.navigation

import androidx.compose.runtime.Composable
import com.ixdabex.business.designsystem.component.error.PBAccessDenied

object StaffManagementGraphSingletons {
    val errorScreenLambda: @Composable () -> Unit = {
        PBAccessDenied {}
    }
}
