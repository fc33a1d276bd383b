package com.ixdabex.business.designsystem.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Width and height, in dp, that a full-screen preview takes: the whole screen. */
data class PreviewDimens(val width: Dp, val height: Dp)

@Composable
fun commonPreviewDimens(): PreviewDimens = getScreenDimensions().let { PreviewDimens(it.width.dp, it.height.dp) }
