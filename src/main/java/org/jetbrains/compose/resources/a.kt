package org.jetbrains.compose.resources

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

/** Optimizer-named form of [painterResource]: its callers hand the result on as a Painter. */
@Composable
fun a(resource: DrawableResource): Painter = painterResource(resource)
