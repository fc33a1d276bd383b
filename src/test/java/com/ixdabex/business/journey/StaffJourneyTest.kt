package com.ixdabex.business.journey

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.test.platform.app.InstrumentationRegistry
import com.ixdabex.business.cmpapp.application.PincodeBusinessCMPApplication
import com.ixdabex.business.testing.AppJourney
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper

/**
 * The drawer's Manage staff (the seeded store role holds the role-assignment permission) lists
 * the seeded staff (stubs/server/seed.json), the owner first, role names from the config; a member added without a
 * name is refused, then added with the name of the contact picked from the address book; a member is deleted.
 */
@RunWith(AppJourney.AndroidStart::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = PincodeBusinessCMPApplication::class)
class StaffJourneyTest : AppJourney() {
    @Test
    fun manageStaffListsAddsAndDeletesMembers() {
        val main = startToLogin()
        signInToHome()
        // The user leaves the app and comes back: with a store selected, the app refreshes the business's owners.
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(main); callActivityOnResume(main) }
        idleFor { "GET /apis/noah/v1/store/owners" in stub.server.requests }
        // The staff screens ask for the contacts permission; the user grants it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        tap("Manage staff")
        idleFor { "Staff action label" in it }
        val ravi = listOf("9000000002", "Ravi Kumar", "CASHIER")
        val seeded = listOf(listOf("9000000001", "Asha Rao", "Owner"), listOf("9000000003", "Meena Iyer", "Store manager"), ravi)
        assertEquals(seeded, staffCards())

        // Add: a number and a role, but no name (no contact picked): the server refuses it and the form stays.
        tap("Staff action label")
        idleFor { "CASHIER" in it }
        type("9000000004")
        tap("CASHIER")
        confirm("Add staff")
        val refused = idleFor { "Some error occurred" in it }
        assertTrue(refused.joinToString(), "Add staff" in refused && "POST /apis/noah/v1/app/business/store/role" in stub.server.requests)

        // The contact picker fills the name from the address book; the member joins the list under it.
        Robolectric.setupContentProvider(AddressBook::class.java, ContactsContract.AUTHORITY)
        val field = nodes().first { SemanticsActions.SetText in it.config }
        generateSequence(listOf(field)) { l -> l.flatMap { it.children }.ifEmpty { null } }.flatten()
            .first { it != field && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        idleFor { true }
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7")))
        assertTrue(idleFor { "Bussiness name label: Kiran Das" in it }.contains("Bussiness name label: Kiran Das"))
        confirm("Add staff")
        idleFor { "Staff action label" in it }
        val kiran = listOf("9000000004", "Kiran Das", "CASHIER")
        assertEquals(seeded + listOf(kiran), staffCards())

        // Delete: a member's card opens the member; Delete, confirmed, takes them off the list.
        scrollTo(seeded.indexOf(ravi))
        tap("Ravi Kumar")
        assertTrue(idleFor { "Delete" in it }.contains("Bussiness name label: Ravi Kumar"))
        confirm("Delete")
        idleFor { "Staff action label" in it }
        assertEquals(seeded - listOf(ravi) + listOf(kiran), staffCards())
    }

    /** Taps [label] and confirms its dialog. */
    private fun confirm(label: String) {
        tap(label)
        idleFor { "Yes" in it }
        tap("Yes")
    }

    /** The texts of each card in the staff list (a narrow strip beside the drawer), scrolled into view one by one. */
    private fun staffCards(): List<List<String>> {
        val cards = LinkedHashSet<List<String>>()
        for (i in 0 until staffList().config[SemanticsProperties.CollectionInfo].rowCount) {
            scrollTo(i)
            staffList().children.map(::texts).filter { it.isNotEmpty() }.forEach { cards += it }
        }
        return cards.toList()
    }

    private fun staffList() = nodes().first { SemanticsProperties.CollectionInfo in it.config }

    /** Scrolls the staff list to its [index]-th card and lets it lay out. */
    private fun scrollTo(index: Int) {
        staffList().config[SemanticsActions.ScrollToIndex].action!!(index)
        repeat(3) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            composeRoots().forEach { it.measureAndLayoutForTest() }
        }
    }

    /** The device's address book: one contact, Kiran Das, on the number typed in the form. */
    class AddressBook : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
            MatrixCursor(projection).apply {
                when {
                    uri == Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7") -> addRow(arrayOf("7", "Kiran Das"))
                    uri == ContactsContract.CommonDataKinds.Phone.CONTENT_URI && args?.toList() == listOf("7") -> addRow(arrayOf("9000000004"))
                    uri.lastPathSegment == "9000000004" -> addRow(arrayOf("Kiran Das"))
                }
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }
}
