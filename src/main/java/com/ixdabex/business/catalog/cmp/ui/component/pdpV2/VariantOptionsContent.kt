/*
 * Builds a composable that lays out one full-width Column for each entry in variants.variantTypes.
 * Each Column holds a VariantPillView that receives the mode, the entry's index, the whole
 * variants object and the entry itself. Tapping a pill sends a VariantSelectionData to
 * onVariantSelected. The caller supplies the data, mode and callback when constructing the object
 * and then invokes it as content.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdabex.business.catalog.cmp.model.ui.variants.VariantSelectionData
import com.ixdabex.business.catalog.cmp.model.ui.variants.VariantTypeDisplayData

class VariantOptionsContent(
    private val variants: VariantTypeDisplayData,
    private val mode: Int,
    private val onVariantSelected: (VariantSelectionData) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // An empty variantTypes list renders nothing, and pills appear in list order, so a pill's
        // index matches its position.
        variants
            .variantTypes
            .forEachIndexed { variantIndex, variantOption ->
                Column(
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    VariantPillView(
                        mode,
                        variantIndex,
                        variants,
                        variantOption,
                    ) {
                        // Each selection carries the variant type's id and the chosen option's id
                        // and availability.
                        onVariantSelected(
                            VariantSelectionData(
                                identifier = variants.id,
                                value = variantOption.id,
                                isEnabled = variantOption.isEnabled,
                            )
                        )
                    }
                }
            }
    }
}
