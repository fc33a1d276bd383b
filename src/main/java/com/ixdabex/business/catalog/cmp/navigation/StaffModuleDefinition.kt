/*
 * Fills a given Koin module with the staff-management graph: view-model factories, a repository
 * exposed under its interface, use cases, a navigator and an analytics object. Each singleOf
 * registration gives one shared instance per container, built lazily on first request, while
 * viewModelOf creates view models tied to their owner's lifecycle. Constructor parameters are
 * resolved from the container by type, so each parameter type needs a definition the container can
 * reach.
 */
package com.ixdabex.business.catalog.cmp.navigation

import com.ixdabex.business.staffmanagement.cmp.StaffNavigatorImpl
import com.ixdabex.business.staffmanagement.cmp.analytics.StaffAnalytics
import com.ixdabex.business.staffmanagement.cmp.contract.StaffNavigator
import com.ixdabex.business.staffmanagement.cmp.repository.StaffManagementRepository
import com.ixdabex.business.staffmanagement.cmp.repository.StaffRepository
import com.ixdabex.business.staffmanagement.cmp.usecase.AddStaffUseCase
import com.ixdabex.business.staffmanagement.cmp.usecase.DeleteUserUseCase
import com.ixdabex.business.staffmanagement.cmp.usecase.EditRoleUseCase
import com.ixdabex.business.staffmanagement.cmp.usecase.GetAllStaffUseCase
import com.ixdabex.business.staffmanagement.cmp.usecase.GetManageStaffDetailUseCase
import com.ixdabex.business.staffmanagement.cmp.usecase.GetPermissionsForRoleUseCase
import com.ixdabex.business.staffmanagement.cmp.vm.AllStaffViewModel
import com.ixdabex.business.staffmanagement.cmp.vm.ManageStaffViewModel

import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.bind

internal class StaffModuleDefinition : (Module) -> Unit {
    override fun invoke(p1: Module) {
        // with makes p1 the receiver, so each DSL call below adds its definition to the module
        // passed in.
        with(p1) {

            // ViewModel factories
            viewModelOf(::AllStaffViewModel)
            viewModelOf(::ManageStaffViewModel)

            // Repository
            singleOf(::StaffManagementRepository) bind StaffRepository::class

            // UseCases
            singleOf(::AddStaffUseCase)
            singleOf(::DeleteUserUseCase)
            singleOf(::EditRoleUseCase)
            singleOf(::GetAllStaffUseCase)
            singleOf(::GetManageStaffDetailUseCase)
            singleOf(::GetPermissionsForRoleUseCase)

            // Without the bind, only the concrete type resolves. Callers asking for
            // StaffNavigator would fail.
            singleOf(::StaffNavigatorImpl) bind StaffNavigator::class

            singleOf(::StaffAnalytics)
        }
    }
}
