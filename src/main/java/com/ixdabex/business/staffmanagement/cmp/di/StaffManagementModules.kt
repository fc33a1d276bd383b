/*
 * Builds the Koin module that wires the staff management feature. Each registration uses a private
 * factory class whose invoke pulls every constructor argument from the Koin scope with
 * scope.get(). Singles are created on first request and then shared, so every consumer gets the
 * same repository, use cases, navigator and analytics objects. Dependencies are resolved when an
 * instance is requested, not when the module is declared, so the order of the registrations does
 * not matter. Types such as the HTTP client, json, task manager and preference store come from
 * modules outside this file, and any missing one makes the lookup throw.
 */
package com.ixdabex.business.staffmanagement.cmp.di

import com.ixdabex.business.staffmanagement.cmp.StaffNavigatorImpl
import com.ixdabex.business.staffmanagement.cmp.analytics.StaffAnalytics
import com.ixdabex.business.staffmanagement.cmp.contract.StaffNavigator
import com.ixdabex.business.staffmanagement.cmp.repository.StaffManagementRepository
import com.ixdabex.business.staffmanagement.cmp.usecase.AddStaffUseCase
import com.ixdabex.business.staffmanagement.cmp.usecase.DeleteUserUseCase
import com.ixdabex.business.staffmanagement.cmp.usecase.EditRoleUseCase
import com.ixdabex.business.staffmanagement.cmp.usecase.GetAllStaffUseCase
import com.ixdabex.business.staffmanagement.cmp.usecase.GetManageStaffDetailUseCase
import com.ixdabex.business.staffmanagement.cmp.usecase.GetPermissionsForRoleUseCase
import com.ixdabex.business.staffmanagement.cmp.vm.AllStaffViewModel
import com.ixdabex.business.staffmanagement.cmp.vm.ManageStaffViewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

object StaffManagementModules {
    // Singletons for repository, use cases, navigator and analytics; view models per consumer
    val staffManagementModule: Module =
        module {
            // Passing a class instance works because a function type with a receiver,
            // Scope.(ParametersHolder) -> T, is interchangeable with (Scope, ParametersHolder) ->
            // T.
            single(definition = StaffManagementRepositoryFactory())
            single(definition = AddStaffUseCaseFactory())
            single(definition = DeleteUserUseCaseFactory())
            single(definition = EditRoleUseCaseFactory())
            single(definition = GetAllStaffUseCaseFactory())
            single(definition = GetManageStaffDetailUseCaseFactory())
            // StaffUseCaseFactory, despite its name, registers the GetPermissionsForRoleUseCase
            // single.
            single(definition = StaffUseCaseFactory())
            // The factory's declared return type is StaffNavigator, so consumers must ask for the
            // interface; asking for StaffNavigatorImpl finds no definition.
            single(definition = StaffNavigatorFactory())
            single(definition = StaffAnalyticsFactory())
            viewModel(definition = AllStaffViewModelFactory())
            viewModel(definition = ManageStaffViewModelFactory())
        }

    private class StaffManagementRepositoryFactory :
        (Scope, ParametersHolder) -> StaffManagementRepository {
        /**
         * The three lookups run the first time the repository is requested; if any of them fails,
         * the throw happens then rather than at module load.
         */
        override fun invoke(
            scope: Scope,
            params: ParametersHolder
        ): StaffManagementRepository =
            StaffManagementRepository(
                httpClient = scope.get(),
                chimeraPublicRequest = scope.get(),
                json = scope.get()
            )
    }

    private class StaffUseCaseFactory :
        (Scope, ParametersHolder) -> GetPermissionsForRoleUseCase {
        override fun invoke(
            scope: Scope,
            params: ParametersHolder
        ): GetPermissionsForRoleUseCase =
            GetPermissionsForRoleUseCase(
                repository = scope.get(),
                taskManager = scope.get()
            )
    }


    private class AddStaffUseCaseFactory :
        (Scope, ParametersHolder) -> AddStaffUseCase {
        override fun invoke(
            scope: Scope,
            params: ParametersHolder
        ): AddStaffUseCase =
            AddStaffUseCase(
                repository = scope.get()
            )
    }


    private class EditRoleUseCaseFactory :
        (Scope, ParametersHolder) -> EditRoleUseCase {
        override fun invoke(
            scope: Scope,
            params: ParametersHolder
        ): EditRoleUseCase =
            EditRoleUseCase(
                repository = scope.get()
            )
    }

    private class GetAllStaffUseCaseFactory :
        (Scope, ParametersHolder) -> GetAllStaffUseCase {
        /**
         * Like every factory here, each scope.get() is resolved by the constructor parameter's
         * declared type, so staffRepository gets whichever registered definition matches that
         * type.
         */
        override fun invoke(
            scope: Scope,
            params: ParametersHolder
        ): GetAllStaffUseCase =
            GetAllStaffUseCase(
                contactHelper = scope.get(),
                staffRepository = scope.get(),
                preferenceStore = scope.get()
            )
    }

    private class GetManageStaffDetailUseCaseFactory :
        (Scope, ParametersHolder) -> GetManageStaffDetailUseCase {
        override fun invoke(
            scope: Scope,
            params: ParametersHolder
        ): GetManageStaffDetailUseCase =
            GetManageStaffDetailUseCase(
                repository = scope.get()
            )
    }

    private class DeleteUserUseCaseFactory :
        (Scope, ParametersHolder) -> DeleteUserUseCase {
        override fun invoke(
            scope: Scope,
            params: ParametersHolder
        ): DeleteUserUseCase =
            DeleteUserUseCase(
                repository = scope.get()
            )
    }

    /**
     * Builds the implementation directly with no scope lookups, because it needs no dependencies.
     */
    private class StaffNavigatorFactory :
        (Scope, ParametersHolder) -> StaffNavigator {
        override fun invoke(
            scope: Scope,
            params: ParametersHolder
        ): StaffNavigator =
            StaffNavigatorImpl()
    }


    private class StaffAnalyticsFactory :
        (Scope, ParametersHolder) -> StaffAnalytics {
        /**
         * The tracker is resolved as an AnalyticsContract from the scope.
         */
        override fun invoke(
            scope: Scope,
            params: ParametersHolder
        ): StaffAnalytics =
            StaffAnalytics(
                tracker = scope.get()
            )
    }

    private class AllStaffViewModelFactory :
        (Scope, ParametersHolder) -> AllStaffViewModel {
        /**
         * A new view model is built for each ViewModel owner that asks for one, while the use
         * case, task manager, preferences and StaffAnalytics arguments are the shared singles or
         * outside definitions. For example, two screens will hold different AllStaffViewModel
         * objects that still share one StaffAnalytics.
         */
        override fun invoke(
            scope: Scope,
            params: ParametersHolder
        ): AllStaffViewModel =
            AllStaffViewModel(
                analyticsContract = scope.get(),
                useCase = scope.get(),
                taskManager = scope.get(),
                preferences = scope.get(),
                staffAnalytics = scope.get()
            )
    }

    private class ManageStaffViewModelFactory :
        (Scope, ParametersHolder) -> ManageStaffViewModel {
        /**
         * All ten arguments must resolve before construction succeeds. The four use cases are the
         * same singles that any other consumer receives, so state held inside them is shared
         * across view model instances.
         */
        override fun invoke(
            scope: Scope,
            params: ParametersHolder
        ): ManageStaffViewModel =
            ManageStaffViewModel(
                analyticsContract = scope.get(),
                preferenceStore = scope.get(),
                getStaffDetailUseCase = scope.get(),
                addStaffUseCase = scope.get(),
                editRoleUseCase = scope.get(),
                getPermissionsForRoleUseCase = scope.get(),
                deleteUserUseCase = scope.get(),
                taskManager = scope.get(),
                toastPublisher = scope.get(),
                staffAnalytics = scope.get()
            )
    }
}
