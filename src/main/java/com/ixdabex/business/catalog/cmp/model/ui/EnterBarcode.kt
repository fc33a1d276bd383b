/*
 * Bottom sheet context variant with no payload, encoded with type value ENTER_BARCODE.
 */
package com.ixdabex.business.catalog.cmp.model.ui

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("ENTER_BARCODE")
@Serializable
data object EnterBarcode: PDPBottomSheetContextData()
