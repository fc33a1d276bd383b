/*
 * Supplies fixed composable slots for a details section. There is one empty slot, two
 * section-title texts looked up from string resources, and two icons of size 20 built from a
 * painter resource. Every text and icon uses the theme's color10. The resource ids come from
 * getter calls, so which string or image is shown depends on those getters.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.text.themedText
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

internal object CatalogOtherDetailsLambdas {
    /**
     * Draws nothing, for places where a slot must be passed but should stay blank.
     */
    val emptyLambda: @Composable () -> Unit = {
        Unit
    }

    val titleLambda: @Composable () -> Unit = {
        themedText(
            text = stringResource(androidx.localbroadcastmanager.content.a.d()),
            style = PincodeBusinessThemeV2.typography.sectionTitle,
            modifier = Modifier,
            color = PincodeBusinessThemeV2.colors.color10
        )
    }

    /**
     * Shares typography and color with titleLambda and differs only in the string resource it
     * looks up.
     */
    val subtitleLambda: @Composable () -> Unit = {
        themedText(
            text = stringResource(androidx.localbroadcastmanager.content.a.J()),
            style = PincodeBusinessThemeV2.typography.sectionTitle,
            modifier = Modifier,
            color = PincodeBusinessThemeV2.colors.color10
        )
    }

    val iconLambda: @Composable () -> Unit = {
        PBIcon(
            painterResource(com.google.android.gms.measurement.internal.e0.d()),
            modifier = Modifier,
            tint = PincodeBusinessThemeV2.colors.color10,
            size = 20,
        )
    }

    /**
     * Uses the same resource, tint and size as iconLambda, so both slots show the same icon.
     */
    val trailingIconLambda: @Composable () -> Unit = {
        PBIcon(
            painterResource(com.google.android.gms.measurement.internal.e0.d()),
            modifier = Modifier,
            tint = PincodeBusinessThemeV2.colors.color10,
            size = 20,
        )
    }
}
