/*
 * Shows the all-staff content only once the Android contacts read permission is held. On first
 * composition it asks the ContactRepository from Koin whether the permission is already granted.
 * If it is, it sets a remembered flag at once. If not, it launches the system permission request,
 * whose callback sets the flag from the user's answer. Nothing is drawn while the flag is false.
 */
package com.ixdabex.business.staffmanagement.cmp.ui.screen

import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import com.ixdabex.business.contact.kmp.ContactRepository
import com.ixdabex.business.staffmanagement.cmp.vm.AllStaffViewModel
import org.koin.compose.koinInject

@Composable
fun AllStaffScreen(
    controller: NavController,
    allStaffViewModel: AllStaffViewModel,
) {
    // Kept with remember, so it survives recomposition but starts false again whenever this screen
    // re-enters composition.
    val showAllStaffContentScreen = remember { mutableStateOf(false) }
    val contactManager: ContactRepository = koinInject<ContactRepository>()

    // Registered during composition so it exists before the effect calls launch; a denial writes
    // false and leaves the screen empty.
    val permissionLauncher =
        rememberLauncherForActivityResult(
            ActivityResultContracts.RequestPermission(),
            { isGranted -> showAllStaffContentScreen.value = isGranted },
        )

    // Ask for the contacts permission once; show the content only when it is granted.
    LaunchedEffect(Unit) {
        when (contactManager.hasContactsPermission()) {
            true -> {
                showAllStaffContentScreen.value = true
            }
            else -> {
                permissionLauncher.launch(Manifest.permission.READ_CONTACTS)
            }
        }
    }

    // Emits nothing while the flag is false, including after a denial.
    when (showAllStaffContentScreen.value) {
        true -> {
            AllStaffScreenContent(
                controller,
                allStaffViewModel,
            )
        }
        else -> Unit
    }
}
