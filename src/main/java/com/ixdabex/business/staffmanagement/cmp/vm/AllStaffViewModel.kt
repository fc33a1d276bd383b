/*
 * Holds the staff screen's state: a staff list result and the organization owner ids read from
 * preferences. The list starts as Loading and changes only once fetchStaffListData is called and
 * collects the use case's flow.
 */
package com.ixdabex.business.staffmanagement.cmp.vm

import androidx.lifecycle.viewModelScope
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.application.base.cmp.analytics.ScreenAnalytics
import com.ixdabex.business.application.base.cmp.vm.BasePageViewModel
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.staffmanagement.cmp.analytics.AllStaffScreen
import com.ixdabex.business.staffmanagement.cmp.analytics.StaffAnalytics
import com.ixdabex.business.staffmanagement.cmp.model.internal.Staff
import com.ixdabex.business.staffmanagement.cmp.usecase.GetAllStaffUseCase
import com.ixdabex.business.utility.taskmanager.TaskManager
import com.ixdabex.pincode.core.kmm.CorePreferenceStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class AllStaffViewModel(
    analyticsContract: AnalyticsContract,
    private val useCase: GetAllStaffUseCase,
    private val taskManager: TaskManager,
    private val preferences: CorePreferenceStore,
    val staffAnalytics: StaffAnalytics,
) :BasePageViewModel(analyticsContract){

    override fun getPageAnalytics(): ScreenAnalytics = AllStaffScreen.ALL_STAFF

    /**
     * Stays empty until the read launched in init finishes, so code reading it right after
     * construction may see no owners.
     */
    var orgOwners = setOf<String>()

    init {
        // Load the stored organization owner ids, falling back to an empty set
        viewModelScope.launch {
            orgOwners = preferences.readValueOrDefault(
                emptySet(),
                CorePreferenceStore.CoreConfigKeys.organizationOwnerIdsKey
            )
        }
    }


    private val mutableStaffList =
        MutableStateFlow<ApiResult<List<Staff>, String>>(ApiResult.Loading)
    val staffListFlow: StateFlow<ApiResult<List<Staff>, String>> = mutableStaffList.asStateFlow()

    /**
     * Each emission replaces the list state and sends a page-load event, so a flow with two
     * emissions sends two events. Every call starts another collection in viewModelScope, which
     * ends when that scope is cancelled.
     */
    fun fetchStaffListData() {
        useCase.invoke().onEach { result ->
            mutableStaffList.value = result
            sendDefaultPageLoad(this@AllStaffViewModel)
        }.launchIn(viewModelScope)
    }
}
