/*
 * Draws a fixed 20-size icon tinted with theme color24, and
 * CatalogSearchHsnComposables.hsnIconLambda invokes it.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.runtime.Composable
import com.google.android.gms.measurement.internal.e0
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import org.jetbrains.compose.resources.painterResource

internal object HsnIconLambda {
    @Composable
    operator fun invoke() {
        // The painter is built by painterResource from the resource that e0.y() returns.
        PBIcon(
            painter = painterResource(e0.y()),
            tint = PincodeBusinessThemeV2.colors.color24,
            size = 20,
        )
    }
}
