/*
 * Wraps one argument-free action around a single target, chosen by kind. It can set a Boolean
 * state to true, run a callback, reload business-selection data, fire the help-icon action, or
 * clear the image state.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2;

/**
 * Zero-argument click handler; {@code kind} selects which of the bundled actions runs.
 */
public final class ResetAction implements kotlin.jvm.functions.Function0 {
  /**
   * Values 0 to 3 have their own cases. Every other value clears the image state, so the target
   * must then be that view model.
   */
  public final int kind;
  public final java.lang.Object target;

  public ResetAction(java.lang.Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @java.lang.Override
  public final java.lang.Object invoke() {
    switch (kind) {
      case 0 : 
        ((androidx.compose.runtime.MutableState<java.lang.Boolean>) (target)).setValue(true);
        return kotlin.Unit.INSTANCE;
      case 1 : 
        (((kotlin.jvm.functions.Function0) (target))).invoke();
        return kotlin.Unit.INSTANCE;
      case 2 : 
        (((com.ixdabex.business.home.cmp.vm.SelectBusinessViewModel) (target))).initBESelectData();
        return kotlin.Unit.INSTANCE;
      case 3 : 
        (((com.ixdabex.business.order.cmp.actions.OrderHomeScreenActions) (target))).getOnHelpIconClicked().invoke();
        return kotlin.Unit.INSTANCE;
      // Clearing sets the image state to null rather than to an empty value.
      default :
        (((com.ixdabex.business.storeonboarding.cmp.imageupload.vm.AddImageViewModel) (target))).getMutableImageState().setValue(null);
        return kotlin.Unit.INSTANCE;
    }
  }
}
