package com.ixdabex.business.order.cmp.ui.component

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Built once and shared. The key matches traceEventStart in OrderBillDetailsCardIconContent.
 */
val orderBillDetailsCardIconLambda: ComposableLambda = composableLambdaInstance(-1171936811, false, OrderBillDetailsCardIconContent.instance)
