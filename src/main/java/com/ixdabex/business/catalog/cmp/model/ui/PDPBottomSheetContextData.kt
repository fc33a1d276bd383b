/*
 * Sealed root of the bottom sheet contexts; JSON names each subclass by its SerialName in a "type"
 * field.
 */
package com.ixdabex.business.catalog.cmp.model.ui

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator("type")
sealed class PDPBottomSheetContextData
