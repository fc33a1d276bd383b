package com.ixdabex.business.order.cmp.disputes.model.display

import org.jetbrains.compose.resources.StringResource as u

/**
 * Data class containing display data for dispute view logs
 */
data class DisputeViewLogData(
    val title: u,
    val subTitle: String,
    val isCompleted: Boolean = true,
    val showMessage: Boolean,
    val message: u,
)
