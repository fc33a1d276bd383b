/*
 * Handles edits from the product page form, or adds an ids query parameter, depending on caseId.
 * Case 0 writes the edited text into the matching field of a Success UI state, then always
 * recomputes whether submit is enabled. Any other case appends target, as a string, to the URL
 * builder's "ids" parameter.
 */
package com.ixdabex.business.catalog.cmp.actions

import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.OtherDetailsFields
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.PDPV2UiState
import com.ixdabex.business.catalog.cmp.vm.pdpV2.PDPV2ViewModel
import io.ktor.http.URLBuilder

class PdpFieldUpdateAction(
    val target: Any?, val caseId: Int
) : (Any?, Any?) -> Unit {
    override fun invoke(arg1: Any?, arg2: Any?) {
        when (caseId) {
            0 -> {
                val fieldType = arg1 as OtherDetailsFields
                val text = arg2 as String
                val vm = target as PDPV2ViewModel
                val mutableUiState = vm.uiState
                val australia = mutableUiState.value
                // Only a Success state is edited. In any other state the text is dropped, but
                // updateSubmitEnabled still runs.
                if (australia is PDPV2UiState.Success) {
                    when (fieldType) {
                        OtherDetailsFields.SELLER_CODE -> {
                            // The seller code is written twice: to sellerCodeState and to the
                            // copied UI state.
                            vm.sellerCodeState.value = text
                            mutableUiState.value = australia.copy(
                                otherDetailsData = australia.otherDetailsData.copy(
                                    sellerCode = text
                                )
                            )
                        }

                        OtherDetailsFields.MOQ -> {
                            // Empty text sets moq to null, and "25" sets it to 25. Text that is
                            // not an integer, such as "2a", makes toInt throw
                            // NumberFormatException before the state changes.
                            mutableUiState.value = australia.copy(
                                otherDetailsData = australia.otherDetailsData.copy(
                                    moq = if (text.isNotEmpty()) text.toInt()
                                    else null
                                )
                            )
                        }

                        else -> {}
                    }
                }
                // Runs after every call in this case, including when the field type is ignored or
                // the state was not Success.
                vm.updateSubmitEnabled()
            }

            else -> (arg1 as URLBuilder).parameters.append("ids", target as String)
        }
    }
}
