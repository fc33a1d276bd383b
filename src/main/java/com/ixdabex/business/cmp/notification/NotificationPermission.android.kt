/*
 * Requests the Android 13+ POST_NOTIFICATIONS runtime permission from Compose when the composable
 * enters the composition, and skips the request when the permission is already granted.
 */
package com.ixdabex.business.cmp.notification

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat

/**
 * Asks once per composition for the notification permission (Android 13+) when it is not granted.
 */
@Composable
fun askNotificationPermission() {
    // Below API 33 this permission is not requested at runtime, so the function returns before
    // creating a launcher.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return
    val context = LocalContext.current
    // The result callback is empty, so the user's answer is not acted on here.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { }
    // Keyed on Unit, so the check runs once when the effect enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        val granted = ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) ==
            PackageManager.PERMISSION_GRANTED
        if (!granted) launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
    }
}
