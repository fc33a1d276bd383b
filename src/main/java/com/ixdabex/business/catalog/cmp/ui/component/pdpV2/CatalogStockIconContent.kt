/*
 * Draws a themed icon whose click runs a StockIconClickAction built from onSearch, onClick and the
 * value 0. The handler is remembered, so it is reused until either callback changes.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2

import org.jetbrains.compose.resources.painterResource

/**
 * Implements the composable function type, so an instance can be passed directly into a content
 * slot.
 */
class CatalogStockIconContent(
    val onClick: () -> Unit,
    val onSearch: (String) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PBIcon(
            modifier = Modifier.clickable(onClick = remember(onSearch, onClick) { StockIconClickAction(onSearch, 0, onClick) }),
            painter = painterResource(com.google.android.gms.measurement.internal.e0.x()),
            tint = PincodeBusinessThemeV2.colors.iconTint,
        )
    }
}
