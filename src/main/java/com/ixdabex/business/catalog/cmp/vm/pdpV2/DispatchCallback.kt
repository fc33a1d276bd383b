/*
 * Routes one untyped callback value to one of two view models by the dispatchId fixed at
 * construction, casting both the value and the view model to what that branch needs, so a wrong
 * type throws.
 */
package com.ixdabex.business.catalog.cmp.vm.pdpV2

import com.ixdabex.business.application.base.cmp.vm.BasePageViewModel
import com.ixdabex.business.catalog.cmp.model.ui.variants.SelectedVariantProductData
import com.ixdabex.business.printer.cmp.vm.PrinterSettingsViewModel

// Shared callback: id 0 updates the PDP selected variant, any other id sets the printer footer note.
public class DispatchCallback(private val viewModel: BasePageViewModel, private val dispatchId: Int) : Function1<Any?, Unit> {

  public override fun invoke(p: Any?): Unit {
    when(dispatchId) {
      0 -> {
        val variant = p as SelectedVariantProductData?
        val vm = viewModel as PDPV2ViewModel
        // Writes only when the variant differs by equals, so re-sending the current one, or null
        // when none is set, changes nothing.
        if (vm.selectedVariant != variant) {
          vm.selectedVariant = variant
        }
        
      }
      else -> {
        val noteValue = p as String
        val printerViewModel = viewModel as PrinterSettingsViewModel
        printerViewModel.setFooterNote(noteValue)
        
      }
    }
  }
}
