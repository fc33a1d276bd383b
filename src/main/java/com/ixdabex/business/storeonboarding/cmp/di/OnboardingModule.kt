/*
 * Registers the store onboarding screens' view models and their shared services into a Koin module
 * supplied by the caller. The view models are declared as factories, so each lookup builds a new
 * instance. The component, the analytics wrapper and the repository are singles, shared by every
 * view model resolved from the same Koin context. Each definition hands construction to a nested
 * class in OnboardingModuleHolder, which applies this function once to build its own module.
 */
package com.ixdabex.business.storeonboarding.cmp.di

import com.ixdabex.business.storeonboarding.cmp.OnboardingComponent
import com.ixdabex.business.storeonboarding.cmp.analytics.OnboardingAnalytics
import com.ixdabex.business.storeonboarding.cmp.contract.OnboardingNavigatorFactory
import com.ixdabex.business.storeonboarding.cmp.imageupload.vm.AddImageViewModel
import com.ixdabex.business.storeonboarding.cmp.repository.FCOnboardingRepository
import com.ixdabex.business.storeonboarding.cmp.repository.OnboardingRepository
import com.ixdabex.business.storeonboarding.cmp.vm.BasicDetailStepViewModel
import com.ixdabex.business.storeonboarding.cmp.vm.FCDataSubmittedScreenViewModel
import com.ixdabex.business.storeonboarding.cmp.vm.FCOnboardingScreenViewModel
import com.ixdabex.business.storeonboarding.cmp.vm.FCServiceabilityViewModel
import com.ixdabex.business.storeonboarding.cmp.vm.FCSettlementDetailsViewModel
import com.ixdabex.business.storeonboarding.cmp.vm.FcTimingsViewModel
import com.ixdabex.business.storeonboarding.cmp.vm.address.AddressSearchScreenViewModel
import org.koin.core.module.Module
import org.koin.dsl.bind

/**
 * As a plain function of Module, it only adds definitions to the module it receives and returns
 * nothing, so it can fill any module instance.
 */
class OnboardingModule : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        // Factories: resolving BasicDetailStepViewModel twice gives two separate models, yet both
        // hold the one FCOnboardingRepository and the one OnboardingAnalytics declared as singles
        // below.
        module.factory<AddressSearchScreenViewModel>(definition = OnboardingModuleHolder.AddressSearchViewModelFactory())
        module.factory<BasicDetailStepViewModel>(definition = OnboardingModuleHolder.BasicDetailStepViewModelFactory())
        module.factory<FCDataSubmittedScreenViewModel>(definition = OnboardingModuleHolder.DataSubmittedViewModelFactory())
        module.factory<FCOnboardingScreenViewModel>(definition = OnboardingModuleHolder.FCOnboardingScreenViewModelFactory())
        module.factory<FCServiceabilityViewModel>(definition = OnboardingModuleHolder.FCServiceabilityViewModelFactory())
        module.factory<FCSettlementDetailsViewModel>(definition = OnboardingModuleHolder.FCSettlementDetailsViewModelFactory())
        module.factory<FcTimingsViewModel>(definition = OnboardingModuleHolder.FcTimingsViewModelFactory())
        module.factory<AddImageViewModel>(definition = OnboardingModuleHolder.AddImageViewModelFactory())
        // The bind lets lookups of OnboardingNavigatorFactory return this same OnboardingComponent
        // singleton.
        module.single<OnboardingComponent>(definition = OnboardingModuleHolder.ComponentFactory()) bind OnboardingNavigatorFactory::class
        module.single<OnboardingAnalytics>(definition = OnboardingModuleHolder.AnalyticsFactory())
        // With this bind, FCOnboardingScreenViewModel, which asks for the OnboardingRepository
        // interface, and the other view models, which ask for FCOnboardingRepository, all receive
        // the same single instance.
        module.single<FCOnboardingRepository>(definition = OnboardingModuleHolder.FCOnboardingRepositoryFactory()) bind OnboardingRepository::class
    }
}
