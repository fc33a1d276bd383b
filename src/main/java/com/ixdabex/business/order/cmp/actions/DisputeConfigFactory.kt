package com.ixdabex.business.order.cmp.actions

import android.content.Context
import com.ixdabex.business.order.cmp.disputes.config.DisputeConfig
import org.koin.core.definition.Definition

// Koin "single" definition for the disputes config
private val disputeConfigFactory: Definition<DisputeConfig> = {
    DisputeConfig(
        androidContext = get<Context>()
    )
}
