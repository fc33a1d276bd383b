/*
 * Shows an empty Scaffold filled with the theme's color01, giving a blank screen.
 */
package com.ixdabex.business.cmpapp.ui

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2

@Composable
fun InitializationView() = Scaffold(
    containerColor = PincodeBusinessThemeV2.colors.color01
) { }
