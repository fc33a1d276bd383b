/*
 * Runs one of two confirm actions. The constructor used fixes kind: the first constructor sets it
 * to 0 and the second to 1. The fields first, second and callback hold different types in each
 * mode, and invoke casts them to match.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2;

/**
 * Zero-argument click handler; {@code kind} is set by the constructor used.
 */
public final class SearchConfirmAction implements kotlin.jvm.functions.Function0 {
  public final int kind;
  /**
   * In mode 0 this holds the selected radio item state. In mode 1 it holds the home screen Success
   * state.
   */
  public final java.lang.Object first;
  public final java.lang.Object callback;
  public final java.lang.Object second;

  /**
   * Mode 0 stores the Function2 in callback. Mode 1 stores the screen actions there, with the
   * Function1 in second.
   */
  public SearchConfirmAction(androidx.compose.runtime.MutableState first, androidx.compose.runtime.MutableState second, kotlin.jvm.functions.Function2 callback) {
    this.kind = 0;
    this.first = first;
    this.callback = callback;
    this.second = second;
  }

  @java.lang.Override
  public final java.lang.Object invoke() {
    switch (kind) {
      case 0 : 
        androidx.compose.runtime.State selectedDesignation = (androidx.compose.runtime.MutableState) (first);
        // Nothing happens until a radio item is selected.
        if ((((com.ixdabex.business.designsystem.atom.radioselection.RadioItem) (selectedDesignation.getValue())) != (null))) {
          java.lang.String text = ((androidx.compose.ui.text.input.TextFieldValue) (((androidx.compose.runtime.MutableState) (second)).getValue())).getText();
          // The item is read again from state. If it reads back as null, or its name is null, an
          // empty name is passed instead, along with the current search text.
          com.ixdabex.business.designsystem.atom.radioselection.RadioItem value = (com.ixdabex.business.designsystem.atom.radioselection.RadioItem) (selectedDesignation.getValue());
          java.lang.String name;
          if (value == null || (name = value.getName()) == null) {
            name = "";
          }
          ((kotlin.jvm.functions.Function2) (callback)).invoke(text, name);
        }
        return kotlin.Unit.INSTANCE;
      default :
        boolean isOrdersReSyncEnabled = ((com.ixdabex.business.order.cmp.model.ui.HomeScreenState.Success) (first)).isOrdersReSyncEnabled();
        com.ixdabex.business.order.cmp.actions.OrderHomeScreenActions actions = (com.ixdabex.business.order.cmp.actions.OrderHomeScreenActions) (callback);
        // When resync is enabled, the Function1 gets TRUE. Otherwise the disabled nudge is shown.
        // The resync click is sent in both cases, after either branch.
        if (isOrdersReSyncEnabled) {
          ((kotlin.jvm.functions.Function1) (second)).invoke(java.lang.Boolean.TRUE);
        } else {
          actions.getShowOrdersReSyncDisabledNudge().invoke();
        }
        actions.getSendReSyncButtonClicked().invoke();
        return kotlin.Unit.INSTANCE;
    }
  }

  /**
   * This constructor sets kind to 1 and fills second and callback with the opposite roles from the
   * mode-0 constructor.
   */
  public SearchConfirmAction(com.ixdabex.business.order.cmp.model.ui.HomeScreenState.Success first, kotlin.jvm.functions.Function1 second, com.ixdabex.business.order.cmp.actions.OrderHomeScreenActions callback) {
    this.kind = 1;
    this.first = first;
    this.second = second;
    this.callback = callback;
  }
}
