/*
 * Runs one of five unrelated click actions, chosen by the integer kind that is fixed at
 * construction. Each branch casts the untyped target and state to the types it expects, calls a
 * callback, view model or navigation object, and returns Unit.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2;

/**
 * Zero-argument click handler; {@code kind} selects which of the bundled actions runs.
 */
public final class ActionLambda implements kotlin.jvm.functions.Function0 {
  /**
   * Picks the branch in invoke. Values 0 to 3 have their own cases and every other value falls to
   * the default. target and state must have the types that branch casts to, or invoke throws
   * ClassCastException.
   */
  public final int kind;
  public final java.lang.Object target;
  public final java.lang.Object state;

  public ActionLambda(int kind, java.lang.Object target, java.lang.Object state) {
    this.kind = kind;
    this.target = target;
    this.state = state;
  }

  @java.lang.Override
  public final java.lang.Object invoke() {
    switch (kind) {
      // Reports the fixed key to the callback first, then sets the Boolean state to true.
      case 0 : 
        (((kotlin.jvm.functions.Function1) (target))).invoke("SUPER_CATEGORY");
        ((androidx.compose.runtime.MutableState<java.lang.Boolean>) (state)).setValue(true);
        return kotlin.Unit.INSTANCE;
      // Notifies the view model before popping the back stack.
      case 1 : 
        ((com.ixdabex.business.catalog.cmp.vm.pdp.PDPSelectAnOfferViewModel) (target)).onBackClicked();
        ((androidx.navigation.NavController) (state)).popBackStack();
        return kotlin.Unit.INSTANCE;
      case 2 : 
        // Takes the field's current text at click time, not at construction, and submits it.
        java.lang.String mobile = ((androidx.compose.ui.text.input.TextFieldValue) (state)).getText();
        ((com.ixdabex.business.login.vm.LoginViewModel) (target)).submit(mobile);
        return kotlin.Unit.INSTANCE;
      case 3 : 
        com.ixdabex.business.order.cmp.vm.BaseOrderDetailsScreenViewModel vm = (com.ixdabex.business.order.cmp.vm.OrderDetailsScreenViewModel) (target);
        // The dialog is hidden for every state. Only a Success state also triggers the mark-packed
        // order action with its details; any other state just closes the dialog.
        vm.setDialogVisible(false);
        com.ixdabex.business.order.cmp.model.ui.OrderDetailsState orderDetailsState = (com.ixdabex.business.order.cmp.model.ui.OrderDetailsState) (state);
        if (orderDetailsState instanceof com.ixdabex.business.order.cmp.model.ui.OrderDetailsState.Success) {
          vm.onOrderActionClick(((com.ixdabex.business.order.cmp.model.ui.OrderDetailsState.Success) (orderDetailsState)).getOrderDetailsData(), com.ixdabex.business.orderdata.kmp.type.OrderAction.MARK_PACKED, null, null, null);
        }
        return kotlin.Unit.INSTANCE;
      // Any kind outside 0 to 3 hands the day item to the callback in target.
      default :
        (((kotlin.jvm.functions.Function1) (target))).invoke((((com.ixdabex.business.storeonboarding.cmp.ui.component.DayUIItem) (state))));
        return kotlin.Unit.INSTANCE;
    }
  }
}
