/*
 * Each slot body is wrapped once and shared, and each key equals that body's traceEventStart key.
 */
package com.ixdabex.business.order.cmp.ui.component

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

val invoiceNoCardIconLambda: ComposableLambda = composableLambdaInstance(73752497, false, InvoiceNoCardIconContent.Companion.instance)
val invoiceNoCardEmptyLambda: ComposableLambda = composableLambdaInstance(358888400, false, InvoiceNoCardEmptyContent.Companion.instance)
