/*
 * Bottom bar holding one full-width submit button for a reason-selection flow. The caller owns the
 * chosen reason and free text as `MutableState`. This bar reads the chosen reason to style the
 * button and hands both states to a remembered submit action that runs on click.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape

import com.ixdabex.business.designsystem.atom.button.PBButtonDataV2
import com.ixdabex.business.designsystem.atom.button.PBButtonTypeV2
import com.ixdabex.business.designsystem.atom.button.PBButtonV2
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.framework.base.kmp.action.Action2
import androidx.compose.foundation.border

import org.jetbrains.compose.resources.stringResource

@Composable
fun StopSellingOrReportContent(
    selectedReason: MutableState<String?>,
    otherReason: MutableState<String>,
    onSubmit: (String, String?) -> Unit
) {

    // The key is only `onSubmit`, so the action is rebuilt only when the callback changes. Because
    // the action holds the state objects, each click still sees their latest values. Passing new
    // state objects with the same callback keeps the old ones.
    val submitValueAction = remember(onSubmit) {
        SearchQuerySubmitAction(selectedReason, otherReason, onSubmit)
    }

    val submitAction: Action2? = null

    // Fills the width on the theme background. `navigationBarsPadding` keeps the button clear of
    // the system navigation bar.
    Box(
        modifier = Modifier
            .fillMaxWidth(1f)
            .background(
                PincodeBusinessThemeV2.colors.background,
                RectangleShape
            )
            .border(
                PincodeBusinessThemeV2.spacing.medium,
                Color.Transparent
            )
            .padding(PincodeBusinessThemeV2.spacing.large)
            .navigationBarsPadding()
    ) {
        PBButtonV2(
            data = PBButtonDataV2(
                type = if (selectedReason.value != null) PBButtonTypeV2.PRIMARY_DEFAULT
                else {
                    PBButtonTypeV2.PRIMARY_DISABLED
                },
                text = stringResource(androidx.localbroadcastmanager.content.a.F()),
                isLoading = submitAction is Action2.Idle
            ), modifier = Modifier.fillMaxWidth(
                1f
            ), onClick = submitValueAction
        )
    }

}
