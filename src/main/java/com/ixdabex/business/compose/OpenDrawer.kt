package com.ixdabex.business.compose

import androidx.compose.material3.DrawerState

/**
 * Extension wrapper; the result of open() is returned unchanged.
 */
suspend fun DrawerState.openDrawer() = open()
