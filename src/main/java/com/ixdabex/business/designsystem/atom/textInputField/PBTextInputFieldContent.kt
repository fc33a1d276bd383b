package com.ixdabex.business.designsystem.atom.textInputField

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.e
import androidx.compose.foundation.layout.v
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class PBTextInputFieldContent(private val content: (@Composable () -> Unit)?) {
    @Composable
    operator fun invoke() {
        // With null content this still lays out an empty Box of the same size.
        Box(modifier = Modifier.e(1.0f).v(), contentAlignment = Alignment.f) {
            content?.invoke()
        }
    }
}
