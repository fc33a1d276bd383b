package com.ixdabex.business.order.cmp.ui.component

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Built once and shared. The key matches traceEventStart in OrderDeliveryPartnerIconContent.
 */
val orderDeliveryPartnerIconLambda: ComposableLambda = composableLambdaInstance(460998460, false, OrderDeliveryPartnerIconContent.Companion.instance)
