/*
 * Combines two selection callbacks behind one private constructor. Each public constructor fixes
 * kind and stores its arguments in the shared receiver, extra and state slots. Kind 0 handles an
 * HSN radio choice, and kind 1 handles a product picked for editing on the partial fulfilment
 * screen.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.ixdabex.business.camera.component.ui.CameraActionHandler
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogHsnRadioOption
import com.ixdabex.business.designsystem.component.product.ProductViewData
import com.ixdabex.business.order.cmp.vm.PartialFulfilmentScreenViewModel

class PdpSelectionHandler private constructor(
    val kind: Int,
    val receiver: Any,
    val extra: Any,
    val firstState: MutableState<Any?>,
    val secondState: MutableState<Any?>,
) : (Any?) -> Unit {

    constructor(
        cameraHandler: CameraActionHandler,
        onOptionSelected: Function1<Any?, Any?>,
        visibleState: MutableState<Any?>,
        textState: MutableState<Any?>,
    ) : this(0, cameraHandler, onOptionSelected, visibleState, textState)

    /**
     * Arguments are stored out of declared order: extra gets editedState, firstState gets
     * selectedItem and secondState gets itemSelected.
     */
    constructor(
        viewModel: PartialFulfilmentScreenViewModel,
        selectedItem: MutableState<Any?>,
        itemSelected: MutableState<Any?>,
        editedState: MutableState<Any?>,
    ) : this(1, viewModel, editedState, selectedItem, itemSelected)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // (CatalogHsnRadioOption) -> Unit
                val option = p1 as CatalogHsnRadioOption

                // The steps run in this order: hide via visibleState, call the camera handler as a
                // function with an empty string, pass the option to onOptionSelected, then show
                // option.uiText in the text state.
                firstState.value = false
                (receiver as Function1<Any?, Any?>)("")
                (extra as Function1<Any?, Any?>)(option)
                secondState.value = TextFieldValue(option.uiText)
            }
            else -> {
                // (ProductViewData) -> Unit
                val item = p1 as ProductViewData
                (receiver as PartialFulfilmentScreenViewModel).trackItemEdit(item)
                // After trackItemEdit, selectedItem holds the item, and both itemSelected and
                // editedState become true.
                firstState.value = item
                secondState.value = true
                (extra as MutableState<Any>).value = true
            }
        }
    }
}
