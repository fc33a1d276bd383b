/*
 * Shows the toast held in the consumer's state, or nothing while that state is null. The
 * LaunchedEffect is keyed on the toast data, so each new toast restarts the dismissal effect for
 * that value.
 */
package com.ixdabex.business.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import com.ixdabex.business.cmp.toast.ToastConsumer
import com.ixdabex.business.designsystem.component.toast.PBToast

@Composable
fun FloatingToastView(toastConsumer: ToastConsumer, modifier: Modifier) {
    val toastData = toastConsumer.toastState.collectAsState().value
    LaunchedEffect(toastData, block = ToastDismissEffect(toastData, toastConsumer))

    // Any nonzero type is drawn as a success toast, so only type 0 gets the other style.
    toastData?.let { data ->
        PBToast(
            toastText = data.message,
            modifier = modifier,
            isSuccessToast = data.type != 0,
            onToastDisappear = toastConsumer::onToastDisappear
        )
    }
}
