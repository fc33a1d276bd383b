/*
 * Drives the manage-staff screen: it loads staff details, checks whether the staff being edited is
 * the signed-in user, and sends add, role-edit and delete requests. Each request goes through a
 * use case that returns a flow of ApiResult, collected in the task manager's default scope. Load
 * results go into fetchState. Results from add, edit and delete all share actionResult, so
 * whichever emits last overwrites it. Errors from those requests are also shown as toasts with a
 * fallback message. Button-click analytics are tracked as soon as a request is started, not after
 * it ends.
 */
package com.ixdabex.business.staffmanagement.cmp.vm

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.application.base.cmp.analytics.ScreenAnalytics
import com.ixdabex.business.application.base.cmp.vm.BasePageViewModel
import com.ixdabex.business.designsystem.toast.ToastData
import com.ixdabex.business.designsystem.toast.ToastPublisher
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.staffmanagement.cmp.analytics.ManageStaffScreen
import com.ixdabex.business.staffmanagement.cmp.analytics.StaffAnalytics
import com.ixdabex.business.staffmanagement.cmp.model.internal.ManageStaffRenderData
import com.ixdabex.business.staffmanagement.cmp.model.internal.PermissionState
import com.ixdabex.business.staffmanagement.cmp.model.internal.Role
import com.ixdabex.business.staffmanagement.cmp.model.internal.Staff
import com.ixdabex.business.staffmanagement.cmp.model.internal.StaffAction
import com.ixdabex.business.staffmanagement.cmp.model.network.AddRoleRequest
import com.ixdabex.business.staffmanagement.cmp.model.network.DeleteUserRequest
import com.ixdabex.business.staffmanagement.cmp.model.network.EditRoleRequest
import com.ixdabex.business.staffmanagement.cmp.usecase.AddStaffUseCase
import com.ixdabex.business.staffmanagement.cmp.usecase.DeleteUserUseCase
import com.ixdabex.business.staffmanagement.cmp.usecase.EditRoleUseCase
import com.ixdabex.business.staffmanagement.cmp.usecase.GetManageStaffDetailUseCase
import com.ixdabex.business.staffmanagement.cmp.usecase.GetPermissionsForRoleUseCase
import com.ixdabex.business.utility.taskmanager.TaskManager
import com.ixdabex.pincode.core.kmm.CorePreferenceStore

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ManageStaffViewModel(
    analyticsContract: AnalyticsContract,
    private val preferenceStore: CorePreferenceStore,
    private val getStaffDetailUseCase: GetManageStaffDetailUseCase,
    private val addStaffUseCase: AddStaffUseCase,
    private val editRoleUseCase: EditRoleUseCase,
    private val getPermissionsForRoleUseCase: GetPermissionsForRoleUseCase,
    private val deleteUserUseCase: DeleteUserUseCase,
    private val taskManager: TaskManager,
    private val toastPublisher: ToastPublisher,
    val staffAnalytics: StaffAnalytics,
) : BasePageViewModel(analyticsContract) {
    /**
     * Starts as Loading so the screen can show progress before fetchData runs; each emission from
     * the detail use case replaces it.
     */
    val mutableFetchState: MutableStateFlow<ApiResult<ManageStaffRenderData, String>> = MutableStateFlow(ApiResult.Loading)
    val fetchState: StateFlow<ApiResult<ManageStaffRenderData, String>> = mutableFetchState.asStateFlow()

    /**
     * Exposed straight from the permissions use case, so it changes only when that use case is
     * invoked, as onRolesSelected does.
     */
    val permissionStates: StateFlow<List<PermissionState>> = getPermissionsForRoleUseCase.permissions

    /** Recomputes the permission preview for the role keys now selected. */
    fun onRolesSelected(roleKeys: List<String>) = getPermissionsForRoleUseCase(ArrayList(roleKeys))

    /**
     * Stays false until checkSameUser's coroutine has run, and stays false for any action other
     * than an edit.
     */
    private val mutableSameUser: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isSameUser: StateFlow<Boolean> = mutableSameUser.asStateFlow()

    /**
     * Null means no add, edit or delete has emitted yet; after that it holds the latest emission
     * from whichever request emitted last.
     */
    private val mutableActionResult: MutableStateFlow<ApiResult<Boolean, String>?> = MutableStateFlow(null)
    val actionResult: StateFlow<ApiResult<Boolean, String>?> = mutableActionResult.asStateFlow()

    override fun getPageAnalytics(): ScreenAnalytics = ManageStaffScreen.MANAGE_STAFF

    /**
     * Each call starts a new collection without cancelling earlier ones, so repeated calls add
     * collectors that all write to mutableFetchState.
     */
    fun fetchData(staffAction: StaffAction) {
        getStaffDetailUseCase(staffAction)
            .onEach {
                mutableFetchState.value = it
                // A page-load event is sent on every emission, not once per call, each tagged with
                // the action that was requested.
                sendPageLoad(
                    AnalyticsEventFactory.create { val contract = this
                        contract.updateProperty("staff_action", staffAction)
                    }
                )
            }
            .launchIn(taskManager.defaultScope())
    }

    fun checkSameUser(staffAction: StaffAction) {
        // The check runs asynchronously, so isSameUser may still read false just after this
        // returns.
        taskManager.defaultScope().launch {
            // Only the edit action carries a staff record to compare against the stored user id.
            val isSameUser = if (staffAction is StaffAction.StaffEditAction) {
                staffAction.staff.userId == preferenceStore.getEncryptedUserId()
            } else {
                false
            }
            mutableSameUser.value = isSameUser
        }
    }

    fun editRoles(staff: Staff, initialRoleKeys: Set<String>, updatedRoles: List<Role>) {
        // Only checked roles count. Example: initial {A, B} with A and C checked gives newRoles
        // {A, C}, addRoles {C} and removeRoles {B}.
        val newRoles = updatedRoles.filter {
            it.isChecked
        }.map {
            it.roleKey
        }.toSet()

        val addRoles = newRoles - initialRoleKeys
        val removeRoles = initialRoleKeys - newRoles

        // When the selection matches the initial roles, no request is sent, no analytics event is
        // tracked and actionResult is left unchanged.
        if (addRoles.isNotEmpty() || removeRoles.isNotEmpty()) {
            editRoleUseCase(
                EditRoleRequest(
                    staff.userId,
                    addRoles.toList(),
                    removeRoles.toList()
                )
            ).onEach {
                // The toast is published before actionResult changes, and the error still reaches
                // actionResult.
                if (it is ApiResult.Error) {
                    toastPublisher.publish(ToastData(it.error ?: "Some error occurred", 1))
                }
                mutableActionResult.value = it
            }.launchIn(taskManager.defaultScope())

            // Logged when the save is started, whatever the outcome, with the full initial and
            // final role sets rather than only the difference.
            val eventData = AnalyticsEventFactory.create { val contract = this
                contract.updateProperty("user_name", staff.name)
                contract.updateProperty("phone_number", staff.phoneNumber)
                contract.updateProperty("initial_roles", initialRoleKeys)
                contract.updateProperty("final_roles", newRoles)
            }
            staffAnalytics.tracker.track(
                PincodeBusinessAnalyticsCategory.STAFF_MANAGEMENT,
                PincodeBusinessAnalyticsEvent.SAVE_CHANGES_BUTTON_CLICKED,
                eventData
            )
        }
    }

    fun addStaff(userName: String, phoneNumber: String, role: ArrayList<String>) {
        // Unlike the click event below, the success event is tracked only when the request returns
        // Success.
        addStaffUseCase(AddRoleRequest(userName, phoneNumber, role)).onEach {
            if (it is ApiResult.Error) {
                toastPublisher.publish(ToastData(it.error ?: "Some error occurred", 1))
            }
            if (it is ApiResult.Success) {
                val successData = AnalyticsEventFactory.create { val contract = this
                    contract.updateProperty("user_name", userName)
                    contract.updateProperty("phone_number", phoneNumber)
                    contract.updateProperty("roles", role)
                }
                staffAnalytics.tracker.track(
                    PincodeBusinessAnalyticsCategory.STAFF_MANAGEMENT,
                    PincodeBusinessAnalyticsEvent.STAFF_ADDED_SUCCESSFULLY,
                    successData
                )
            }
            mutableActionResult.value = it
        }.launchIn(taskManager.defaultScope())

        // Tracked right after collection is launched, so it is recorded even when the add later
        // fails.
        val eventData = AnalyticsEventFactory.create { val contract = this
            contract.updateProperty("user_name", userName)
            contract.updateProperty("phone_number", phoneNumber)
            contract.updateProperty("roles", role)
        }
        staffAnalytics.tracker.track(
            PincodeBusinessAnalyticsCategory.STAFF_MANAGEMENT,
            PincodeBusinessAnalyticsEvent.ADD_STAFF_BUTTON_CLICKED,
            eventData
        )
    }

    fun deleteUser(staff: Staff) {
        // Both stages write the same emission to actionResult; the second also publishes a toast
        // on error.
        deleteUserUseCase(DeleteUserRequest(staff.userId))
            .onEach {
                mutableActionResult.value = it
            }
            .onEach {
                if (it is ApiResult.Error) {
                    toastPublisher.publish(ToastData(it.error ?: "Some error occurred", 1))
                }
                mutableActionResult.value = it
            }
            .launchIn(taskManager.defaultScope())

        val eventData = AnalyticsEventFactory.create { val contract = this
            contract.updateProperty("user_name", staff.name)
            contract.updateProperty("phone_number", staff.phoneNumber)
            // Logs the staff's current role keys as held in the Staff passed in.
            contract.updateProperty("roles", staff.roles.map { it.roleKey })
        }
        staffAnalytics.tracker.track(
            PincodeBusinessAnalyticsCategory.STAFF_MANAGEMENT,
            PincodeBusinessAnalyticsEvent.REMOVE_STAFF_BUTTON_CLICKED,
            eventData
        )
    }
}
