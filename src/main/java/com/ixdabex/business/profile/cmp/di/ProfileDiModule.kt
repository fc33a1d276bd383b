/*
 * Koin module that wires the profile feature: ProfileViewModel goes through the viewModel
 * definition, and one shared ProfileAnalytics goes through single.
 */
package com.ixdabex.business.profile.cmp.di

import com.ixdabex.business.profile.cmp.analytics.ProfileAnalytics

import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

val ProfileDiModule = module {
    viewModel(definition = ProfileViewModelDefinition())
    single<ProfileAnalytics>(definition = ProfileAnalyticsDefinition())
}
