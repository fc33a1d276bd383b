package com.ixdabex.business.designsystem.atom.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun PBButtonV2(
    data: PBButtonDataV2,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) = PBButton(data = data, modifier = modifier, onClick = onClick)
