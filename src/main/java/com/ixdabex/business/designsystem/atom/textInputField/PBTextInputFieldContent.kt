/*
 * Wraps optional field content in a full-width box that takes its child's height and holds it at
 * the start edge, vertically centred; with null content the box stays empty.
 */
package com.ixdabex.business.designsystem.atom.textInputField

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class PBTextInputFieldContent(private val content: (@Composable () -> Unit)?) {
    @Composable
    operator fun invoke() {
        Box(modifier = Modifier.fillMaxWidth(1.0f).wrapContentHeight(), contentAlignment = Alignment.CenterStart) {
            content?.invoke()
        }
    }
}
