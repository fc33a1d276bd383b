/*
 * Remembers a lambda per onBack instance that forwards to onBack, and registers it with the system
 * back dispatcher through BackHandler.
 */
@file:JvmName("OnBackHandlerKt")

package com.ixdabex.business.designsystem.utils

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Suppress("FunctionName")
@Composable
fun OnBackHandler(onBack: () -> Unit) {
    val callback = remember(onBack) { { onBack() } }
    BackHandler(onBack = callback)
}
