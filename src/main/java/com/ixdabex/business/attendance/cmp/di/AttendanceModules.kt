/*
 * Lists the attendance module and the device identity module, so both load together.
 */
package com.ixdabex.business.attendance.cmp.di

import org.koin.core.module.Module
import org.koin.dsl.module

object AttendanceModules {
    val modules: List<Module> = listOf(
        module(moduleDeclaration = getAttendanceModuleDefinition()),
        DeviceIdentityModuleHolder.module,
    )
}
