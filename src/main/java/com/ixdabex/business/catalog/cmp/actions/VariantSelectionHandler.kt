/*
 * Applies a pick of one variant attribute to a PdpVariantSelector and reports the matching unit
 * and listing. The pick is stored first. A disabled pick moves to the child that differs least
 * from the stored choices. An enabled pick filters children with every stored choice and takes the
 * first match. The selection is set before onVariantSelected runs, and the callback is skipped
 * when no child is found.
 */
package com.ixdabex.business.catalog.cmp.actions

import com.ixdabex.business.catalog.cmp.model.network.pdp.ProductDetailsResponseVariantChildren
import com.ixdabex.business.catalog.cmp.model.ui.variants.SelectedVariantProductData
import com.ixdabex.business.catalog.cmp.model.ui.variants.VariantSelectionData
import com.ixdabex.business.catalog.cmp.vm.pdp.PdpVariantSelector

fun onSelectVariantData(
    data: VariantSelectionData,
    variantManager: PdpVariantSelector,
    onVariantSelected: (SelectedVariantProductData) -> Unit
) {
    // It is stored before the search, so the comparisons below measure against the new value.
    variantManager.selectedAttributes[data.identifier] = data

    if (!data.isEnabled) {
        val filteredChildren = variantManager.filterChildren(listOf(data))

        var targetChild: ProductDetailsResponseVariantChildren? = null
        // Starting at Int.MAX_VALUE means the first child always becomes a candidate.
        var minDifference = Int.MAX_VALUE

        for (child in filteredChildren) {
            // Counts the attributes where the child's value differs from the stored choice. For
            // example, with red and L stored, a blue/L child scores 1. If variantInfo is null,
            // every score stays 0 and the first child wins.
            var difference = 0
            variantManager.variantInfo?.attributes?.forEach { attribute ->
                val childAttribute = child.attributeMapping[attribute.identifier]
                val selectedAttribute =
                    variantManager.selectedAttributes[attribute.identifier]
                if (childAttribute != selectedAttribute?.value) {
                    difference += 1
                }
            }

            // A score of exactly 1 ends the search at that child. Otherwise the lowest score is
            // kept, and the earliest child wins ties because the comparison is strict.
            if (difference == 1) {
                targetChild = child
                break
            }

            if (difference < minDifference) {
                targetChild = child
                minDifference = difference
            }
        }

        // If no child was found, only the stored pick changes, and the selection and callback are
        // left untouched.
        targetChild?.let {
            // Snapshot of the current selection
            val previousAttributes = HashMap<String, VariantSelectionData>()
            for ((key, value) in variantManager.selectedAttributes.entries) {
                previousAttributes[key] = value
            }
            variantManager.recordSelectedAttributes(it)
            variantManager.updateState(data.identifier)
            val selectedVariantProductData =
                SelectedVariantProductData(
                    unitId = it.unitId,
                    listingId = it.listingId
                )
            // The selection is set before the callback, so a listener reading
            // variantManager.selection sees the new child.
            variantManager.selection = selectedVariantProductData
            onVariantSelected(selectedVariantProductData)
        }
        return
    }
    variantManager.updateState()
    // Every stored choice is rebuilt as enabled so that filterChildren matches on all of them
    // together.
    val selectedData = variantManager.selectedAttributes.entries.map { (k, v) ->
        VariantSelectionData(
            identifier = k,
            value = v.value,
            isEnabled = true
        )
    }
    val filteredChildren = variantManager.filterChildren(selectedData).firstOrNull()

    val selectedVariantProductData =
        filteredChildren?.let {
            SelectedVariantProductData(
                unitId = it.unitId,
                listingId = it.listingId
            )
        }
    // The selection is cleared to null when nothing matches, but the callback fires only for a
    // match.
    variantManager.selection = selectedVariantProductData
    selectedVariantProductData?.let { onVariantSelected(it) }
}
