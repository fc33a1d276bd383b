package com.ixdabex.business.catalog.cmp.actions

import com.ixdabex.business.application.base.cmp.vm.ViewModelFunctionLambda
import com.ixdabex.business.application.router.cmp.RouterLambdaDispatcher
import com.ixdabex.business.catalog.cmp.CatalogResourceSupplier
import com.ixdabex.business.catalog.cmp.StoreSwitchHandlerResourceFactory
import com.ixdabex.business.designsystem.component.fab.PBExpandableFABState

/**
 * Every callback has a default, so callers pass only what they handle. The String defaults from
 * DefaultConfigLambda, PrinterConfigModuleAction and NavArgDefaultLambda with variant 0 only check
 * the argument's type. The suppliers and the Any?-returning lambdas need a cast.
 */
public class CatalogActionCallbacks(
    public val onBackPressed: () -> Unit = CatalogResourceSupplier(2) as () -> Unit,
    public val onLiveCountCardClick: (String) -> Unit = NoOpTextHandler(),
    public val onOosCountCardClick: (String) -> Unit = DefaultConfigLambda(0) as (String) -> Unit,
    public val onAddCustomProductClick: (String) -> Unit = PrinterConfigModuleAction(0),
    public val onBrowseGlobalCatalogClick: (String) -> Unit = ViewModelFunctionLambda(1) as (String) -> Unit,
    public val onScanBarcodeClick: (String) -> Unit = NavArgDefaultLambda(0),
    public val onFabAddCatalogClick: (PBExpandableFABState) -> Unit = RouterLambdaDispatcher(1) as (PBExpandableFABState) -> Unit,
    public val onViewRequestsClicked: () -> Unit = StoreSwitchHandlerResourceFactory(2) as () -> Unit,
) {
}
