/*
 * Casts an untyped result to a list, passes it to onSelect, then dismisses.
 */
package com.ixdabex.business.camera.component.ui

class ListSelectionHandler(
    private val onDismiss: () -> Unit,
    private val onSelect: (List<*>) -> Unit,
) : (Any?) -> Unit {
    override fun invoke(files: Any?) {
        onSelect(files as List<*>)
        onDismiss()
    }
}
