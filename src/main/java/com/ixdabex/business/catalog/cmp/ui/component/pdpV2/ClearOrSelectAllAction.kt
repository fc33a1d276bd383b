/*
 * One function object serves two click handlers, chosen by mode. Mode 0 submits a selected vendor
 * option and clears the search text; mode 1 toggles every value of one facet in a FacetViewModel
 * between all selected and none selected. Each constructor packs its arguments into the shared
 * untyped fields, and invoke casts them back according to mode.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue

import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogVendorDetailsRadioOption
import com.ixdabex.business.cmp.facets.vm.FacetViewModel

import kotlinx.coroutines.flow.MutableStateFlow

class ClearOrSelectAllAction : () -> Unit {
    /**
     * Only the constructors set it: 0 for the vendor form, 1 for the facet form. Invoke treats any
     * value other than 0 as the facet form.
     */
    val mode: Int
    val target: Any
    val state: State<*>
    val payload: Any
    constructor(onSelect: (CatalogVendorDetailsRadioOption) -> Unit, selectedState: MutableState<CatalogVendorDetailsRadioOption?>, textState: MutableState<TextFieldValue>) {
        this.mode = 0
        this.target = selectedState
        this.payload = onSelect
        this.state = textState
    }
    constructor(viewModel: FacetViewModel, allSelected: State<Boolean>, facetId: String) {
        this.mode = 1
        this.target = viewModel
        this.state = allSelected
        this.payload = facetId
    }
    override fun invoke(): Unit = when (mode) {
        0 -> run {
            val selected = (target as MutableState<CatalogVendorDetailsRadioOption?>).value
            // With nothing selected, a click does nothing: onSelect is not called and the text is
            // kept.
            if (selected != null) {
                (payload as (CatalogVendorDetailsRadioOption) -> Unit).invoke(selected)
                (state as MutableState<TextFieldValue>).value = TextFieldValue("")
            }
        }
        else -> run {
            // allSelected is read at click time. If it is false, every value of the facet gets a
            // new flow holding true; otherwise each gets false. For example, a facet with three
            // selected values gets three false flows from one click.
            if ((state as State<Boolean>).value.not()) {
                for (facetValue in (target as FacetViewModel).findValuesByFacetId(payload as String)) {
                    val facetValueId = facetValue.facetValueId
                    val selection = MutableStateFlow(true)
                    (target as FacetViewModel).facetValueSelections[facetValueId] = selection
                }
            } else {
                for (facetValue in (target as FacetViewModel).findValuesByFacetId(payload as String)) {
                    val facetValueId = facetValue.facetValueId
                    val selection = MutableStateFlow(false)
                    (target as FacetViewModel).facetValueSelections[facetValueId] = selection
                }
            }
            (target as FacetViewModel).updateDerivedState()
        }
    }
}
