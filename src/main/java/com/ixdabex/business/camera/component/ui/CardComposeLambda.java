/*
 * Replays one of three composables, chosen by kind, with two untyped arguments that each branch
 * casts to what its composable expects. Kind 0 draws CapturedImageActionBar from two Function0
 * callbacks, kind 1 draws PDFViewer from a String and a Function1, and any other kind draws
 * ChristmasGiftCard from a Modifier and a String.
 */
package com.ixdabex.business.camera.component.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ixdabex.business.framework.base.kmp.compose.PDFViewerKt;
import com.ixdabex.business.order.cmp.ui.component.ChristmasGiftCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@SuppressWarnings("unused")
public final class CardComposeLambda implements Function2 {
  public final int kind;
  public final Object firstArg;
  public final Object secondArg;
  public final int changedBase;

  /**
   * changedBase comes first here, while the fields put kind first; callers must pass arguments in
   * this constructor order.
   */
  public CardComposeLambda(int changedBase, int kind, Object firstArg, Object secondArg) {
    this.kind = kind;
    this.firstArg = firstArg;
    this.secondArg = secondArg;
    this.changedBase = changedBase;
  }

  @Override
  public final Object invoke(Object composerObj, Object changedObj) {
    int kind = this.kind;
    Composer composer = (Composer) composerObj;
    ((Integer) changedObj).intValue();
    switch (kind) {
      case 0:
    int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBase | 1);
    ActionBarKt.CapturedImageActionBar(
        (Function0) this.firstArg, (Function0) this.secondArg, composer, $changed);
    return Unit.INSTANCE;
      case 1:
    int $changed1 = RecomposeScopeImplKt.updateChangedFlags(this.changedBase | 1);
    PDFViewerKt.PDFViewer(
        (String) this.firstArg, (Function1) this.secondArg, composer, $changed1);
    return Unit.INSTANCE;
      default:
    // ChristmasGiftCard takes the flags and the Composer before its Modifier and String, unlike
    // the other two branches, so the argument order here follows that signature.
    ChristmasGiftCardKt.ChristmasGiftCard(
        RecomposeScopeImplKt.updateChangedFlags(this.changedBase | 1),
        composer,
        (Modifier) this.firstArg,
        (String) this.secondArg);
    return Unit.INSTANCE;
    }
  }
}
