/*
 * Serves as the restart lambda for two composables: stock alteration content when kind is 0, and
 * the adaptive icon grid for any other kind. The three stored objects are untyped and are cast
 * inside invoke to the parameter types of the chosen composable.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2;

/**
 * Restart lambda shared by two composables; {@code kind} selects which one is recomposed.
 */
public final class CatalogComposeLambda implements kotlin.jvm.functions.Function2 {
  /**
   * With 0, first, second and third must be stock alteration data, a Function0 and a Function2.
   * With any other value they must be a Modifier, a List and a Function1, or the casts throw.
   */
  public final int kind;
  public final java.lang.Object first;
  public final java.lang.Object second;
  public final kotlin.Function third;
  public final int changedFlags;

  /**
   * kind comes last here, unlike the field order. Swapping it with changedFlags would choose the
   * wrong branch and corrupt the flags.
   */
  public CatalogComposeLambda(java.lang.Object first, java.lang.Object second, kotlin.Function third, int changedFlags, int kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.third = third;
    this.changedFlags = changedFlags;
  }

  @java.lang.Override
  public final java.lang.Object invoke(java.lang.Object p0, java.lang.Object p1) {
    androidx.compose.runtime.Composer composer = (((androidx.compose.runtime.Composer) (p0)));
    java.lang.Integer changed = (java.lang.Integer) (p1);
    switch (kind) {
      case 0 : 
        changed.intValue();
        // The force bit is added so the content is recomposed on restart, not skipped.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        com.ixdabex.business.catalog.cmp.ui.component.pdpV2.CatalogStockAlterationContentKt.StockAlterationContent(((com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogStockAlterationData) (first)), ((kotlin.jvm.functions.Function0) (second)), ((kotlin.jvm.functions.Function2) (third)), composer, updateChangedFlags);
        return kotlin.Unit.INSTANCE;
      // Every kind other than 0 lands here and draws the icon grid.
      default :
        changed.intValue();
        int gridChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        com.ixdabex.business.widgetframework.cmp.ui.grid.IconGridViewKt.IconsAdaptiveGrid(((androidx.compose.ui.Modifier) (first)), ((java.util.List) (second)), ((kotlin.jvm.functions.Function1) (third)), composer, gridChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
  }
}
