package org.jetbrains.compose.resources

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

/** Optimizer-named form of [vectorResource]. */
@Composable
fun a(resource: DrawableResource): ImageVector = vectorResource(resource)
