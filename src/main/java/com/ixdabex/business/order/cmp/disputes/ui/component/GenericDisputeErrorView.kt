/*
 * Shows a full-size error card for dispute screens, with its text chosen by whether error equals
 * NO_DISPUTE_FOUND. That value gets its own title, an empty subtitle and a null button text. Any
 * other value, including the null default, gets the oops title, a something-went-wrong message and
 * a retry label.
 */
package com.ixdabex.business.order.cmp.disputes.ui.component

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdabex.business.designsystem.component.error.PBErrorCard
import com.ixdabex.business.order.provider.Res
import com.ixdabex.business.order.cmp.disputes.model.network.DisputeDetailException
import com.ixdabex.business.order.provider.ic_delay_bell_v2
import com.ixdabex.business.order.provider.no_dispute_found
import com.ixdabex.business.order.provider.oops
import com.ixdabex.business.order.provider.retry
import com.ixdabex.business.order.provider.something_went_wrong_text
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

@Composable
fun GenericDisputeErrorView(error: DisputeDetailException? = null, onRetry: () -> Unit) {
    // takeIf keeps error only when it is NO_DISPUTE_FOUND; anything else becomes null and the
    // title falls back to oops. onRetry is passed as the action in every case, even when
    // buttonText is null.
    PBErrorCard(
        icon = painterResource(Res.drawable.ic_delay_bell_v2),
        title = error?.takeIf { it == DisputeDetailException.NO_DISPUTE_FOUND }
            ?.let { stringResource(Res.string.no_dispute_found) } ?: stringResource(Res.string.oops),
        // Missing disputes get no message and no retry action
        subTitle = if (error != DisputeDetailException.NO_DISPUTE_FOUND) stringResource(Res.string.something_went_wrong_text) else "",
        modifier = Modifier.fillMaxSize(),
        buttonText = if (error != DisputeDetailException.NO_DISPUTE_FOUND) stringResource(Res.string.retry) else null,
        action = onRetry
    )
}
