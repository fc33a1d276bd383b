package com.ixdabex.business.cmpapp.ui

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette

/**
 * Paints only the filled container colour; the content slot is left empty.
 */
@Composable
fun InitializationView() = Scaffold(
    containerColor = ExtendedColorPalette.filledContain
) { }
