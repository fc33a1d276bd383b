/*
 * Runs one of three no-argument actions on a single target, chosen by kind. Kind 0 calls the
 * target as a Function0, kind 1 resets a CustomCreationViewModel form, and any other kind sets a
 * MutableState to false.
 */
package com.ixdabex.business.camera.component.ui;

import androidx.compose.runtime.MutableState;

import com.ixdabex.business.catalog.cmp.vm.creation.CustomCreationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@SuppressWarnings("unused")
public final class CustomCreationAction implements Function0 {
  /**
   * Cast to a different type in each branch, so it must match the kind it is built with, or invoke
   * throws ClassCastException.
   */
  public final Object target;
  public final int kind;

  public CustomCreationAction(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0: {
        ((Function0) target).invoke();
        return Unit.INSTANCE;
      }
      case 1: {
        ((CustomCreationViewModel) target).resetForm();
        return Unit.INSTANCE;
      }
      default: {
        ((MutableState) target).setValue(Boolean.FALSE);
        return Unit.INSTANCE;
      }
    }
  }
}
