/*
 * Wraps the non-null list of SelectFCRenderData entries for a bottom sheet.
 */
package com.ixdabex.business.home.cmp.model

data class SelectFCBottomSheetData(
    val fcs: List<SelectFCRenderData>,
)
