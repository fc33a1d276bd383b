package com.ixdabex.business.catalog.cmp.ui.component.common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdabex.business.designsystem.atom.button.PBButtonDataV2
import com.ixdabex.business.designsystem.atom.button.PBButtonTypeV2
import com.ixdabex.business.designsystem.atom.button.PBButtonV2

/** Full-width catalog button of the given type. */
@Composable
fun PBButtonWithIcon(text: String, onClick: () -> Unit, buttonType: PBButtonTypeV2) =
    PBButtonV2(data = PBButtonDataV2(type = buttonType, text = text), modifier = Modifier.fillMaxWidth(), onClick = onClick)
