@file:JvmMultifileClass
@file:JvmName("PartialFulfilmentScreenKt")

package com.ixdabex.business.order.cmp.ui.screen

import androidx.compose.runtime.MutableState

/** Sets a sheet's shown flag; the sheet actions of the partial fulfilment screen call it. */
internal fun setStateValue(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}
