package com.ixdabex.business.framework.base.kmp.di

import com.ixdabex.business.catalog.cmp.navigation.KoinModuleConfigurer
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * All definitions come from a KoinModuleConfigurer applied to this module's DSL receiver.
 */
val navigationKoinModule: Module = module { KoinModuleConfigurer(2).invoke(this) }
