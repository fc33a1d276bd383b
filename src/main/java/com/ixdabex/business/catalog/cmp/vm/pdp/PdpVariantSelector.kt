/*
 * Keeps a product's variant tree and turns it into display state for variant pickers.
 * applyResponse must run first: it fills variantInfo and a deduplicated variantChildren list,
 * records the chosen child's attributes in selectedAttributes, then calls updateState. updateState
 * reads those three fields and publishes a VariantsDisplayData to state. filterChildren is the
 * matching step that updateState uses to decide which values are enabled. updateListingIds patches
 * one child's listing id later and republishes, keeping the previous anchor.
 */
package com.ixdabex.business.catalog.cmp.vm.pdp

import com.ixdabex.business.catalog.cmp.model.network.pdp.ProductDetailsResponse
import com.ixdabex.business.catalog.cmp.model.network.pdp.ProductDetailsResponseVariantChildren
import com.ixdabex.business.catalog.cmp.model.network.pdp.ProductDetailsResponseVariantInfo
import com.ixdabex.business.catalog.cmp.model.ui.variants.SelectedVariantProductData
import com.ixdabex.business.catalog.cmp.model.ui.variants.VariantSelectionData
import com.ixdabex.business.catalog.cmp.model.ui.variants.VariantTypeDisplayData
import com.ixdabex.business.catalog.cmp.model.ui.variants.VariantValueDisplayData
import com.ixdabex.business.catalog.cmp.model.ui.variants.VariantValueDisplayDataTag
import com.ixdabex.business.catalog.cmp.model.ui.variants.VariantsDisplayData
import com.ixdabex.business.catalog.cmp.vm.pdpV2.DispatchCallback
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds the variant-tree state: selection logic, display state building and listing-id updates.
 */
class PdpVariantSelector {

    /**
     * Assigned only in applyResponse once the response has attributes; its attribute list gives
     * the order of the types and values that updateState emits.
     */
    var variantInfo: ProductDetailsResponseVariantInfo? = null

    /**
     * Holds one child per distinct attributeMapping, not every child in the response.
     */
    var variantChildren: ArrayList<ProductDetailsResponseVariantChildren>? = null

    // unit id of the accepted response, preferred over the first match when picking
    // one child per attribute combination
    var selectedUnitId: String? = null

    /**
     * Unit and listing id handed to the callback; it can outlive a call that leaves it unchanged.
     */
    var selection: SelectedVariantProductData? = null

    /**
     * Keyed by attribute identifier, so recording a value for an attribute replaces the earlier
     * one.
     */
    val selectedAttributes = HashMap<String, VariantSelectionData>()

    private val mutableState = MutableStateFlow<VariantsDisplayData?>(null)

    /**
     * updateState is the only method here that assigns a value to this flow.
     */
    val state = mutableState

    /** Children whose attribute mapping matches every given selection. */
    fun filterChildren(
        selectedAttributes: List<VariantSelectionData>
    ): List<ProductDetailsResponseVariantChildren> {
        // With an empty selectedAttributes list, all() is true, so every child matches.
        val variantChildren = variantChildren ?: return listOf()
        // Each selection must match exactly: {color=red} keeps a child mapped {color=red, size=M}
        // and drops one that has no color key.
        return variantChildren.filter { children ->
            selectedAttributes.all { selectedAttribute ->
                children.attributeMapping.containsKey(selectedAttribute.identifier) &&
                        children.attributeMapping[selectedAttribute.identifier] == selectedAttribute.value
            }
        }
    }

    /**
     * Rebuilds the variant tree from the response's variant children (one child per attribute
     * combination, preferring the response's unit), records the selection, recomputes the
     * display state and hands the selection to [callback]. No-op if the response carries no
     * variant tree.
     */
    fun applyResponse(
        response: ProductDetailsResponse,
        callback: DispatchCallback
    ) {
        // Returning here skips the callback as well.
        if (response.variantInfo?.attributes.isNullOrEmpty()) return
        if (response.variantChildren.isNullOrEmpty()) return

        selectedUnitId = response.unitDetails.id
        variantInfo = response.variantInfo!!

        // Cleared before the rebuild, so children from an earlier response never remain.
        variantChildren = arrayListOf()
        val processedUnitIds = arrayListOf<String?>()

        // With children A{red, unit 1}, B{red, unit 2} and C{blue, unit 3}, and a response unit of
        // 2, A's pass groups A and B and keeps B. B's pass finds no unprocessed match and adds
        // nothing. C is kept, giving [B, C].
        response.variantChildren.forEach { children ->
            val unitsForAttributeMapping =
                response.variantChildren.filter { processedUnitIds.contains(it.unitId).not() && children.attributeMapping == it.attributeMapping }
            // Marking the whole group as processed is what makes later members of the same group
            // yield an empty list.
            processedUnitIds.addAll(unitsForAttributeMapping.map { it.unitId })

            if (unitsForAttributeMapping.isNotEmpty()) {
                val selectedUnitForPdp =
                    unitsForAttributeMapping.find { unit -> unit.unitId == selectedUnitId }
                variantChildren?.add(selectedUnitForPdp ?: unitsForAttributeMapping[0])
            }
        }

        val currentUnitId = selectedUnitId
        if (variantInfo != null && variantChildren != null && currentUnitId != null) {
            // Null only when the response's unit has no child in the tree. Then no attributes are
            // recorded, the unit id falls back to selectedUnitId, and the listing id is null.
            val selectedVariantChildren = variantChildren?.find { it.unitId == currentUnitId }
            recordSelectedAttributes(selectedVariantChildren)
            val unitId = selectedVariantChildren?.unitId ?: selectedUnitId!!
            selection = SelectedVariantProductData(
                unitId = unitId,
                listingId = selectedVariantChildren?.listingId
            )

            updateState()
        }

        // hand the selected unit to the caller
        selection?.let(callback)
    }

    /** Recompute the display model for every variant type from the current [selectedAttributes]. */
    fun updateState(anchorAttributeId: String? = null) {
        // Works on a snapshot of the recorded selections taken at call time.
        val selectedAttributes = ArrayList(selectedAttributes.values)
        val attributes = variantInfo?.attributes ?: listOf()

        val variantsDisplayDataList = attributes.mapIndexed { attributeIdx, attribute ->
            var index = 0
            val attributeValues = attribute.attributeValues.mapIndexed { attrValueIdx, attributeValue ->
                val attributeChoices =
                    selectedAttributes.filter { it.identifier != attribute.identifier }
                val variantDetails = filterChildren(attributeChoices)
                val isSelected =
                    selectedAttributes.find { it.identifier == attribute.identifier }?.value == attributeValue.identifier

                // If no value of this attribute is selected, index stays 0.
                if (isSelected) index = attrValueIdx

                val isVariantInStock =
                    variantDetails.find { it.attributeMapping[attribute.identifier] == attributeValue.identifier } != null

                // Only the first attribute's enabled values get a tag: EDIT when the matching
                // child already has a listing id, ADD otherwise.
                val tag =
                    if (attributeIdx == 0 && isVariantInStock) {
                        if (variantDetails.find { it.attributeMapping[attribute.identifier] == attributeValue.identifier }?.listingId != null) {
                            VariantValueDisplayDataTag.EDIT
                        } else {
                            VariantValueDisplayDataTag.ADD
                        }
                    } else null
                VariantValueDisplayData(
                    id = attributeValue.identifier,
                    displayName = attributeValue.value,
                    isSelected = isSelected,
                    isEnabled = isVariantInStock,
                    tag = tag
                )
            }

            VariantTypeDisplayData(
                id = attribute.identifier,
                title = attribute.displayName,
                selectedIndex = index,
                variantTypes = attributeValues,
            )
        }

        // TODO: why we setting default value to 0?
        val totalVariants = variantChildren?.size ?: 0

        // anchorAttributeId is passed through unchanged from the caller.
        mutableState.value = VariantsDisplayData(
            totalVariants = totalVariants,
            anchorAttributeId = anchorAttributeId,
            variants = variantsDisplayDataList,
        )
    }

    // takes over the response's listing id for the child of the response's unit
    fun updateListingIds(response: ProductDetailsResponse) {
        val selectedUnitId = response.unitDetails.id
        variantChildren = variantChildren?.map {
            // When the response has no listing details, a child with a listing id gets null here.
            return@map if (it.unitId == selectedUnitId && it.listingId != response.listingDetails?.listingId) {
                it.copy(listingId = response.listingDetails?.listingId)
            } else {
                it
            }
        } as ArrayList<ProductDetailsResponseVariantChildren>?
        updateState(state.value?.anchorAttributeId)
    }

    /**
     * Copies the child's value into selectedAttributes for each attribute in its mapping.
     * Attributes the child lacks keep their earlier entry, and a null child changes nothing.
     */
    fun recordSelectedAttributes(selectedVariantChildren: ProductDetailsResponseVariantChildren?) {
        val attributes = variantInfo?.attributes ?: return

        attributes.forEach { attribute ->
            val selectedValue = selectedVariantChildren?.let {
                val mapping = it.attributeMapping

                // this shouldn't be the case
                if (mapping.containsKey(attribute.identifier).not()) return@let null

                mapping[attribute.identifier]
            }

            if (selectedValue != null) {
                selectedAttributes[attribute.identifier] =
                    VariantSelectionData(
                        identifier = attribute.identifier,
                        value = selectedValue,
                        isEnabled = true
                    )
            }
        }
    }
}
