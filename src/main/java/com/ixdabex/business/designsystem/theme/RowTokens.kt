package com.ixdabex.business.designsystem.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Sizes of list rows and the dividers between them. */
val dividerThickness: Dp = Dimens2.dividerThickness
val dividerPadding: Dp = 8.dp
val rowHorizontalPadding: Dp = 16.dp
val rowVerticalPadding: Dp = 12.dp
