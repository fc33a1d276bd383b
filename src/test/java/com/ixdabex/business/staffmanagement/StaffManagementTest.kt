/*
 * Exercises staff management in three ways. AllStaffViewModel lists staff in role order.
 * ManageStaffViewModel adds, edits and deletes staff, with each result checked by reading users
 * back through StaffManagementRepository. StaffRoleComparator's sort rule is also checked on its
 * own. Tests that need Koin call startStaffKoin, which combines the chimera test modules, the
 * contact and staff modules, and a module holding the preference store, an analytics contract
 * whose methods do nothing, and a ToastPublisher over this class's ToastChannel. The sort test
 * builds its list by hand and never starts Koin.
 */
package com.ixdabex.business.staffmanagement

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.contact.kmp.di.ContactKoinModule
import com.ixdabex.business.designsystem.toast.ToastChannel
import com.ixdabex.business.designsystem.toast.ToastPublisher
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.staffmanagement.cmp.di.StaffManagementModules
import com.ixdabex.business.staffmanagement.cmp.model.internal.Role
import com.ixdabex.business.staffmanagement.cmp.model.internal.Staff
import com.ixdabex.business.staffmanagement.cmp.model.internal.StaffAction
import com.ixdabex.business.staffmanagement.cmp.repository.StaffManagementRepository
import com.ixdabex.business.staffmanagement.cmp.usecase.StaffRoleComparator
import com.ixdabex.business.staffmanagement.cmp.vm.AllStaffViewModel
import com.ixdabex.business.staffmanagement.cmp.vm.ManageStaffViewModel
import com.ixdabex.business.testing.StubServerRule
import com.ixdabex.business.testing.chimeraTestModules
import com.ixdabex.pincode.core.kmm.CorePreferenceStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.mp.KoinPlatform
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class StaffManagementTest {
    @get:Rule val stub = StubServerRule()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * This channel is shared with the ToastPublisher bound in Koin, so toasts from the view models
     * can be read through toasts.events.
     */
    private val toasts = ToastChannel()

    @After fun tearDown() { stopKoin() }

    /**
     * Koin starts on demand rather than in a field initialiser, which lets staffSortOrder run
     * without a container.
     */
    private fun startStaffKoin() {
        val noAnalytics = object : AnalyticsContract {
            override fun setSessionId(sessionId: String) {}
            override fun setUnitAndListingIds(newUnitId: String, newListingId: String) {}
            override fun clearIds() {}
            override suspend fun handleNetworkChanges() {}
            override fun setWindowId(windowId: String?) {}
            override fun track(category: PincodeBusinessAnalyticsCategory, event: PincodeBusinessAnalyticsEvent, properties: AnalyticsInfoBuilder) {}
        }
        startKoin {
            modules(chimeraTestModules(context) + ContactKoinModule + StaffManagementModules.staffManagementModule + module {
                single { CorePreferenceStore(context) }
                single<AnalyticsContract> { noAnalytics }
                single { ToastPublisher(toasts) }
            })
        }
    }

    /** The staff list comes from the server, role names from config, owners first and unknown roles last. */
    @Test
    fun allStaffAreListedInRoleOrder() = runBlocking {
        startStaffKoin()
        val koin = KoinPlatform.getKoin()
        // U1003 is stored as an organisation owner before the view model is built, and the first
        // assertion below expects it at the head of the list.
        koin.get<CorePreferenceStore>().setValue(setOf("U1003"), CorePreferenceStore.CoreConfigKeys.organizationOwnerIdsKey)
        val vm = koin.get<AllStaffViewModel>()
        vm.fetchStaffListData()
        withTimeout(10_000) {
            // Each pass idles Robolectric's main looper so tasks queued there run, then sleeps 20
            // ms, until the flow holds Success.
            while (vm.staffListFlow.value !is ApiResult.Success) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        }
        val staff = (vm.staffListFlow.value as ApiResult.Success).data
        assertEquals(listOf("U1003", "U1001", "U1002"), staff.map { it.userId })
        // U1003 and U1001 show the same role name, yet U1003 comes first as the owner; U1002
        // follows.
        assertEquals(listOf("Store manager", "Store manager", "CASHIER"), staff.map { it.roles.single().displayName })
        assertEquals("Asha Rao", staff[1].name)
    }

    /** Add, edit (only the role difference is sent) and delete reach the server; a refused add shows a toast. */
    @Test
    fun staffIsAddedEditedAndDeleted() = runBlocking {
        startStaffKoin()
        val koin = KoinPlatform.getKoin()
        val vm = koin.get<ManageStaffViewModel>()
        val repository = koin.get<StaffManagementRepository>()
        // Reads the user list from the server on every call; the cast fails the test on any
        // non-success.
        suspend fun users() = (repository.getAllUsersForStore() as ApiResult.Success).data.users
        suspend fun awaitResult(): ApiResult<Boolean, String> = withTimeout(10_000) {
            // Null and Loading are skipped, so only the final outcome of the action is returned,
            // and the predicate already rules out null before !!.
            vm.actionResult.first { it != null && it !is ApiResult.Loading }!!
        }

        vm.addStaff("Kiran", "9000000009", arrayListOf("PINCODE_SELLER_BUSINESS_CASHIER"))
        assertEquals(true, (awaitResult() as ApiResult.Success).data)
        // single finds the new user by phone number and fails if the number matches zero users or
        // several.
        val added = users().single { it.phoneNumber == "9000000009" }
        assertEquals(listOf("PINCODE_SELLER_BUSINESS_CASHIER"), added.roles)

        // The Staff object describes the user as currently holding only the Cashier role.
        val staff = Staff("Kiran", added.userId, added.phoneNumber, listOf(Role("Cashier", "PINCODE_SELLER_BUSINESS_CASHIER")))
        // Cashier is unchecked and Manager checked, so once the edit lands the server holds only
        // the Manager role, which the poll below waits for.
        vm.editRoles(staff, setOf("PINCODE_SELLER_BUSINESS_CASHIER"), listOf(
            Role("Cashier", "PINCODE_SELLER_BUSINESS_CASHIER", isChecked = false),
            Role("Manager", "PINCODE_SELLER_BUSINESS_MANAGER", isChecked = true),
        ))
        withTimeout(10_000) { while (users().single { it.userId == added.userId }.roles != listOf("PINCODE_SELLER_BUSINESS_MANAGER")) Thread.sleep(20) }
        // The stub server's request log must contain the PUT to the store role endpoint.
        assertTrue(stub.server.requests.contains("PUT /apis/noah/v1/app/business/store/role"))

        vm.deleteUser(staff)
        // Polls until the deleted user no longer appears in the server's list.
        withTimeout(10_000) { while (users().any { it.userId == added.userId }) Thread.sleep(20) }

        vm.addStaff("Asha", "9000000001", arrayListOf("PINCODE_SELLER_BUSINESS_CASHIER"))
        // The failed add's toast is read from the shared channel.
        assertEquals("Some error occurred", withTimeout(10_000) { toasts.events.first() }.message)
    }

    /** Owners (whatever their role) share the first rank with the first registry role, then registry order; unknown roles and staff without roles go last, keeping server order. */
    @Test
    fun staffSortOrder() {
        // Each staff uses its id as both name and user id, and each role code as both display name
        // and code.
        fun staff(id: String, vararg roles: String) = Staff(id, id, "900000000$id", roles.map { Role(it, it) })
        val list = listOf(
            staff("1"), staff("2", "PINCODE_SELLER_BUSINESS_CASHIER"), staff("3", "PINCODE_SELLER_BUSINESS_MANAGER"),
            staff("4", "PINCODE_SELLER_BUSINESS_PINCODE_INTERNAL"), staff("5", "PINCODE_SELLER_BUSINESS_CASHIER"),
        )
        // With owner set {5}, 4 holds the first-rank role. 5 shares that rank as owner and stays
        // after 4 by list order, and 3's manager role comes next. 1 has no roles and 2's cashier
        // code ranks with unknown roles here, so the two keep their list order at the end.
        assertEquals(listOf("4", "5", "3", "1", "2"), list.sortedWith(StaffRoleComparator(setOf("5"))).map { it.userId })
    }
}
