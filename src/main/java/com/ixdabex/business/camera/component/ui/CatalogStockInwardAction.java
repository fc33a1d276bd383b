/*
 * Runs one of two no-argument actions chosen by kind. The state field holds a MutableState for
 * kind 0 and a NavController for any other kind, and target is a Function1 or a
 * CatalogStockInwardViewModel to match.
 */
package com.ixdabex.business.camera.component.ui;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;

import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogStockInwardViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

@SuppressWarnings("unused")
public final class CatalogStockInwardAction implements Function0 {
  public final Object target;
  public final Object state;

  public final int kind;

  public CatalogStockInwardAction(int kind, Object target, Object state) {
    this.kind = kind;
    this.target = target;
    this.state = state;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0: {
        // The state is read when the action is invoked, not when it is constructed, so the
        // callback gets whatever image capture the state holds at that moment.
        androidx.camera.core.ImageCapture capturedImage = (androidx.camera.core.ImageCapture) ((MutableState) state).getValue();
        ((Function1) target).invoke(capturedImage);
        return Unit.INSTANCE;
      }
      default: {
        CatalogStockInwardViewModel vm = (CatalogStockInwardViewModel) target;
        // The view model is told about the back click and reset before the back stack is popped.
        vm.onBackClicked();
        vm.resetState();
        ((NavController) state).popBackStack();
        return Unit.INSTANCE;
      }
    }
  }
}
