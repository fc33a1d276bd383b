/*
 * Returns the declaration block for the attendance Koin module, binding the screen ViewModel, the
 * manager and the analytics holder to their factory classes.
 */
package com.ixdabex.business.attendance.cmp.di

import com.ixdabex.business.attendance.cmp.analytics.AnalyticsContractHolder
import com.ixdabex.business.attendance.cmp.manager.AttendanceManager
import com.ixdabex.business.attendance.cmp.vm.AttendanceScreenViewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel

fun getAttendanceModuleDefinition(): Module.() -> Unit {
    return {
        viewModel<AttendanceScreenViewModel>(definition = AttendanceScreenViewModelFactory())
        // As a single, one AttendanceManager exists per Koin container, so the ViewModel and any
        // other consumer share it.
        single<AttendanceManager>(definition = AttendanceManagerFactory())
        single<AnalyticsContractHolder>(definition = AttendanceAnalyticsFactory())
    }
}
