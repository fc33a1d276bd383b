/*
 * Builds the onboarding Koin module once and holds the construction logic each of its definitions
 * runs. Each nested class is a definition of shape (Scope, ParametersHolder) -> T. It pulls every
 * constructor argument from the scope with get and passes them to the constructor by position.
 * Types declared as singles in OnboardingModule resolve to one shared instance across all view
 * models. A type with no definition in the loaded modules makes get throw when the view model is
 * requested.
 */
package com.ixdabex.business.storeonboarding.cmp.di

import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.chimera.kmp.publicapi.request.ChimeraConfigAPI
import com.ixdabex.business.designsystem.toast.ToastPublisher
import com.ixdabex.business.fileupload.ImageCompressor
import com.ixdabex.business.fileupload.Uploader
import com.ixdabex.business.framework.base.kmp.atlas.AtlasRepository
import com.ixdabex.business.storedata.cmp.repository.impl.FulfilmentCentreRepository
import com.ixdabex.business.storeonboarding.cmp.OnboardingComponent
import com.ixdabex.business.storeonboarding.cmp.analytics.OnboardingAnalytics
import com.ixdabex.business.storeonboarding.cmp.imageupload.vm.AddImageViewModel
import com.ixdabex.business.storeonboarding.cmp.repository.FCOnboardingRepository
import com.ixdabex.business.storeonboarding.cmp.repository.OnboardingRepository
import com.ixdabex.business.storeonboarding.cmp.storage.OnboardingDataStore
import com.ixdabex.business.storeonboarding.cmp.vm.BasicDetailStepViewModel
import com.ixdabex.business.storeonboarding.cmp.vm.FCDataSubmittedScreenViewModel
import com.ixdabex.business.storeonboarding.cmp.vm.FCOnboardingScreenViewModel
import com.ixdabex.business.storeonboarding.cmp.vm.FCServiceabilityViewModel
import com.ixdabex.business.storeonboarding.cmp.vm.FCSettlementDetailsViewModel
import com.ixdabex.business.storeonboarding.cmp.vm.FcTimingsViewModel
import com.ixdabex.business.storeonboarding.cmp.vm.address.AddressSearchScreenViewModel
import com.ixdabex.business.utility.logger.remote.RemoteErrorReporter
import com.ixdabex.business.utility.taskmanager.TaskManager
import com.ixdabex.pincode.core.kmm.CorePreferenceStore
import io.ktor.client.HttpClient
import kotlinx.serialization.json.Json
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public object OnboardingModuleHolder {
    /**
     * Assigned only in init, and Kotlin runs an object's init once on first access, so every
     * reader gets the same Module.
     */
    public val module: Module

    init {
        val onboardingModule = OnboardingModule()
        // false is the created-at-start flag, so the singles here are built on first lookup rather
        // than when Koin starts.
        val module2 = Module(false)
        onboardingModule.invoke(module2)
        module = module2
    }

    /**
     * TaskManager, Uploader, ImageCompressor and ToastPublisher are not declared in
     * OnboardingModule; another loaded module must supply them.
     */
    class AddImageViewModelFactory : Function2<Scope, ParametersHolder, AddImageViewModel> {
        override fun invoke(
            scope: Scope,
            parameters: ParametersHolder,
        ): AddImageViewModel {
            val taskManager = scope.get<TaskManager>()

            val uploader = scope.get<Uploader>()

            val imageCompressor = scope.get<ImageCompressor>()

            val toastPublisher = scope.get<ToastPublisher>()

            // Arguments are positional, so a change to AddImageViewModel's parameter order needs
            // this call reordered to match.
            return AddImageViewModel(taskManager, uploader, imageCompressor, toastPublisher)
        }
    }

    class AddressSearchViewModelFactory : Function2<Scope, ParametersHolder, AddressSearchScreenViewModel> {
        override fun invoke(
            scope: Scope,
            parameters: ParametersHolder,
        ): AddressSearchScreenViewModel = AddressSearchScreenViewModel(
            scope.get<AnalyticsContract>(),
            scope.get<AtlasRepository>(),
        )
    }

    /**
     * As a single, this wraps the AnalyticsContract resolved on first use, and every later request
     * reuses that wrapper.
     */
    class AnalyticsFactory : Function2<Scope, ParametersHolder, OnboardingAnalytics> {
        override fun invoke(
            scope: Scope,
            parameters: ParametersHolder,
        ): OnboardingAnalytics = OnboardingAnalytics(scope.get<AnalyticsContract>())
    }

    class BasicDetailStepViewModelFactory : Function2<Scope, ParametersHolder, BasicDetailStepViewModel> {
        override fun invoke(
            scope: Scope,
            parameters: ParametersHolder,
        ): BasicDetailStepViewModel {
            // OnboardingDataStore is the single declared by StorageModuleDispatch with id 0, so
            // that module must be loaded as well or this get throws.
            val dataStore = scope.get<OnboardingDataStore>()
            // Asks for the concrete type, but the bind in OnboardingModule makes this the same
            // object FCOnboardingScreenViewModel receives as OnboardingRepository.
            val repository = scope.get<FCOnboardingRepository>()
            val taskManager = scope.get<TaskManager>()
            val analytics = scope.get<OnboardingAnalytics>()
            // The lookups above run in a different order from the parameters; the constructor
            // takes analytics, repository, dataStore, taskManager.
            return BasicDetailStepViewModel(analytics, repository, dataStore, taskManager)
        }
    }

    /**
     * Takes nothing from the scope; as a single, its one instance also serves OnboardingNavigatorFactory.
     */
    public class ComponentFactory : Function2<Scope, ParametersHolder, OnboardingComponent> {
        public override operator fun invoke(scope: Scope, parameters: ParametersHolder): OnboardingComponent {
            return OnboardingComponent()
        }
    }

    class DataSubmittedViewModelFactory : Function2<Scope, ParametersHolder, FCDataSubmittedScreenViewModel> {
        override fun invoke(
            scope: Scope,
            parameters: ParametersHolder,
        ): FCDataSubmittedScreenViewModel = FCDataSubmittedScreenViewModel(
            scope.get<FCOnboardingRepository>(),
            scope.get<OnboardingAnalytics>(),
            scope.get<FulfilmentCentreRepository>(),
            scope.get<CorePreferenceStore>(),
        )
    }

    class FCOnboardingRepositoryFactory : Function2<Scope, ParametersHolder, FCOnboardingRepository> {
        override fun invoke(
            scope: Scope,
            parameters: ParametersHolder,
        ): FCOnboardingRepository {
            // The repository is a single, so these three lookups run only on its first request in
            // a Koin context.
            val httpClient = scope.get<HttpClient>()

            val chimeraConfigAPI = scope.get<ChimeraConfigAPI>()

            val json = scope.get<Json>()

            return FCOnboardingRepository(httpClient, chimeraConfigAPI, json)
        }
    }

    class FCOnboardingScreenViewModelFactory : Function2<Scope, ParametersHolder, FCOnboardingScreenViewModel> {
        override fun invoke(
            scope: Scope,
            parameters: ParametersHolder,
        ): FCOnboardingScreenViewModel = FCOnboardingScreenViewModel(
            scope.get<AnalyticsContract>(),
            scope.get<OnboardingDataStore>(),
            scope.get<TaskManager>(),
            scope.get<OnboardingRepository>(),
            scope.get<OnboardingAnalytics>(),
            scope.get<RemoteErrorReporter>(),
        )
    }

    class FCServiceabilityViewModelFactory : Function2<Scope, ParametersHolder, FCServiceabilityViewModel> {
        override fun invoke(
            scope: Scope,
            parameters: ParametersHolder,
        ): FCServiceabilityViewModel {
            val dataStore = scope.get<OnboardingDataStore>()
            val taskManager = scope.get<TaskManager>()
            val analytics = scope.get<OnboardingAnalytics>()
            val repository = scope.get<FCOnboardingRepository>()
            // Same parameter order as BasicDetailStepViewModel: analytics, repository, dataStore,
            // taskManager.
            return FCServiceabilityViewModel(analytics, repository, dataStore, taskManager)
        }
    }

    class FCSettlementDetailsViewModelFactory : Function2<Scope, ParametersHolder, FCSettlementDetailsViewModel> {
        override fun invoke(
            scope: Scope,
            parameters: ParametersHolder,
        ): FCSettlementDetailsViewModel = FCSettlementDetailsViewModel(
            scope.get<OnboardingDataStore>(),
            scope.get<TaskManager>(),
            scope.get<OnboardingAnalytics>(),
        )
    }

    class FcTimingsViewModelFactory : Function2<Scope, ParametersHolder, FcTimingsViewModel> {
        override fun invoke(
            scope: Scope,
            parameters: ParametersHolder,
        ): FcTimingsViewModel = FcTimingsViewModel(
            scope.get<OnboardingDataStore>(),
            scope.get<TaskManager>(),
            scope.get<OnboardingAnalytics>(),
            scope.get<ToastPublisher>(),
        )
    }
}
