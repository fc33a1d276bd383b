/*
 * Shows NextDayOrdersNudgeContent in a dialog that calls onDismiss on back press or an outside
 * tap, while the button calls onClick.
 */
@file:JvmName("NextDayOrdersNudgeKt")

package com.ixdabex.business.home.compose.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

val NudgeSize = 88.dp

@Composable
fun NextDayOrdersNudge(
    onClick: () -> Unit,
    onDismiss: () -> Unit
) {
    // remember keeps a single DialogProperties instance across recompositions.
    Dialog(
        onDismissRequest = { onDismiss() },
        properties = remember { DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = true) },
        content = { NextDayOrdersNudgeContent(onClick) }
    )
}
