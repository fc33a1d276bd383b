/*
 * Registers the login feature's Koin definitions: a repository, a post-login handler and an
 * analytics tracker as singletons, plus the login view model. Koin resolves each dependency by
 * type only when a definition is first requested, so the order of declarations here does not
 * matter. Every type passed to get, such as HttpClient or FeatureManager, must still be provided
 * by some loaded module.
 */
package com.ixdabex.business.login.di

import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.designsystem.toast.ToastNotifier
import com.ixdabex.business.deviceidentification.kmm.DeviceIdGenerator
import com.ixdabex.business.framework.base.kmp.featuremanager.FeatureManager
import com.ixdabex.business.login.analytics.LoginAnalyticsTracker
import com.ixdabex.business.login.handler.PostLoginHandler
import com.ixdabex.business.login.repository.LoginRepository
import com.ixdabex.business.login.repository.LoginRepositoryContract
import com.ixdabex.business.login.vm.LoginViewModel
import com.ixdabex.business.rolesmanager.kmp.usecase.StoreCreationPermissionUseCase
import com.ixdabex.business.rolesmanager.kmp.usecase.contract.UserPermissionUseCaseContract
import com.ixdabex.business.storedata.cmp.repository.contract.FulfilmentCenterRepository
import com.ixdabex.business.storedata.cmp.usecase.BusinessOwnerRefreshUseCase
import com.ixdabex.pincode.core.kmm.CorePreferenceStore
import io.ktor.client.HttpClient
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

val LoginModule = module {
    // Bound as LoginRepositoryContract, so consumers must request that type; get<LoginRepository>()
    // finds no definition here.
    single<LoginRepositoryContract> {
        LoginRepository(
            get<PostLoginHandler>(),
            get<HttpClient>(),
            get<CorePreferenceStore>(),
            get<DeviceIdGenerator>()
        )
    }
    // Both this handler and the repository are singletons, so the repository always receives this
    // same instance.
    single { PostLoginHandler(get<CorePreferenceStore>()) }
    single { LoginAnalyticsTracker(get<AnalyticsContract>()) }

    // The view model is not a singleton; Koin builds one per view-model owner, and each one
    // receives the shared repository and tracker.
    viewModel {
        LoginViewModel(
            get<LoginRepositoryContract>(),
            get<CorePreferenceStore>(),
            get<ToastNotifier>(),
            get<FulfilmentCenterRepository>(),
            get<LoginAnalyticsTracker>(),
            get<AnalyticsContract>(),
            get<UserPermissionUseCaseContract>(),
            get<BusinessOwnerRefreshUseCase>(),
            get<StoreCreationPermissionUseCase>(),
            get<FeatureManager>()
        )
    }
}
