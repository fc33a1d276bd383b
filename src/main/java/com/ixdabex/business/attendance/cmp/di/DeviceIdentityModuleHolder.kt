package com.ixdabex.business.attendance.cmp.di

import org.koin.core.module.Module
import org.koin.dsl.module

// The module is created once, when the holder is first used.
object DeviceIdentityModuleHolder {
    /**
     * Every reference shares this one Module instance and its definitions.
     */
    val module: Module = module(moduleDeclaration = getDeviceIdentityModuleDefinition())
}
