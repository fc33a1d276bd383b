@file:JvmName("EmptyScreenKt")

package com.ixdabex.business.home.compose.ui.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The store sheet's body while stores load: an empty area.
 */
@Composable
fun EmptyScreen() {
    Box(modifier = Modifier.fillMaxSize())
}
