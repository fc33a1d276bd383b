/*
 * A two-argument Compose lambda that captures every argument of CatalogBasicInfoCard and calls it
 * again with them and the composer it receives. The constructor takes ten of its callbacks as
 * specific action types but stores them in fields typed Function0 or Function1. invoke casts each
 * one back to its specific type before the call. It also captures three flag words: two changed
 * words and a default mask.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.camera.component.ui.CameraActionHandler;
import com.ixdabex.business.camera.component.ui.CustomCreationAction;
import com.ixdabex.business.catalog.cmp.actions.CatalogCreationCallbacks;
import com.ixdabex.business.catalog.cmp.actions.CatalogCustomActions;
import com.ixdabex.business.catalog.cmp.actions.CatalogInvokeAction;
import com.ixdabex.business.catalog.cmp.actions.CatalogInwardOptionCallbacks;
import com.ixdabex.business.catalog.cmp.actions.CatalogMapAction;
import com.ixdabex.business.catalog.cmp.actions.CreationCancelAction;
import com.ixdabex.business.catalog.cmp.actions.ImageUploadHandler;
import com.ixdabex.business.catalog.cmp.actions.MultiDispatchAction;
import com.ixdabex.business.catalog.cmp.actions.ScreenCallbackLambda;
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogBasicInfoCardData;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PdpFullScreenComposable implements Function2 {
    public final androidx.compose.ui.Modifier $modifier;
    public final CatalogBasicInfoCardData $basicInfo;
    public final Function2 $headerSlot;
    public final Function2 $footerSlot;
    public final List $sectionItems;
    public final Function1 $onConfirmPrint;
    /**
     * The state flow is handed to CatalogBasicInfoCard as is. Nothing here collects or reads it.
     */
    public final StateFlow $stateFlow;
    public final Function1 $onCompare;
    /**
     * Unlike the other action parameters, this field keeps the CameraActionHandler type it was
     * given.
     */
    public final CameraActionHandler $cameraActions;
    public final List $extraItems;
    /**
     * The fields from here on hold the specific action objects that the constructor received.
     * Assigning them compiles only because each of those types is a Function0 or Function1.
     */
    public final Function0 $multiDispatchAction;
    public final Function1 $imageUploadHandler;
    public final Function1 $onPriceTap;
    public final Function0 $onBuyNow;
    public final Function1 $inwardOptionCallbacks;
    public final Function0 $customCreationAction;
    public final Function1 $onAddressEdit;
    public final Function0 $onRefresh;
    public final Function1 $onPromoTap;
    public final Function0 $onDetailsTap;
    public final Function1 $onEvent;
    public final Function1 $onColorSelect;
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    /**
     * Callbacks are matched by position and declared type, not by name. A caller must pass them in
     * exactly this order for each one to reach the matching CatalogBasicInfoCard parameter.
     */
    public PdpFullScreenComposable(androidx.compose.ui.Modifier modifier, CatalogBasicInfoCardData basicInfo, Function2 headerSlot, Function2 footerSlot, List sectionItems, Function1 onConfirmPrint, StateFlow stateFlow, Function1 onCompare, CameraActionHandler cameraActions, List extraItems, MultiDispatchAction multiDispatchAction, ImageUploadHandler imageUploadHandler, CatalogCreationCallbacks onPriceTap, CatalogMapAction onBuyNow, CatalogInwardOptionCallbacks inwardOptionCallbacks, CustomCreationAction customCreationAction, CatalogCustomActions onAddressEdit, CatalogInvokeAction onRefresh, ScreenCallbackLambda onPromoTap, CreationCancelAction onDetailsTap, Function1 onEvent, Function1 onColorSelect, int changed, int changed1, int defaultFlags) {
        this.$modifier = modifier;
        this.$basicInfo = basicInfo;
        this.$headerSlot = headerSlot;
        this.$footerSlot = footerSlot;
        this.$sectionItems = sectionItems;
        this.$onConfirmPrint = onConfirmPrint;
        this.$stateFlow = stateFlow;
        this.$onCompare = onCompare;
        this.$cameraActions = cameraActions;
        this.$extraItems = extraItems;
        this.$multiDispatchAction = multiDispatchAction;
        this.$imageUploadHandler = imageUploadHandler;
        this.$onPriceTap = onPriceTap;
        this.$onBuyNow = onBuyNow;
        this.$inwardOptionCallbacks = inwardOptionCallbacks;
        this.$customCreationAction = customCreationAction;
        this.$onAddressEdit = onAddressEdit;
        this.$onRefresh = onRefresh;
        this.$onPromoTap = onPromoTap;
        this.$onDetailsTap = onDetailsTap;
        this.$onEvent = onEvent;
        this.$onColorSelect = onColorSelect;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        // Only the first flag word gets bit 0 forced. The second word goes through
        // updateChangedFlags without it, and the default mask is passed as captured.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // Example: with captured words 4 and 4, the first is normalized from 5 and the second from
        // 4.
        int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        int updateChangedFlags2 = this.$$default;
        // This cast keeps the field's own type. The ten casts after it narrow the Function fields
        // back to the types the constructor accepted. They cannot fail, because the final fields
        // are set only from those typed parameters.
        CameraActionHandler cameraActions = (CameraActionHandler) this.$cameraActions;
        MultiDispatchAction multiDispatchAction = (MultiDispatchAction) this.$multiDispatchAction;
        ImageUploadHandler imageUploadHandler = (ImageUploadHandler) this.$imageUploadHandler;
        CatalogCreationCallbacks onPriceTap = (CatalogCreationCallbacks) this.$onPriceTap;
        CatalogMapAction onBuyNow = (CatalogMapAction) this.$onBuyNow;
        CatalogInwardOptionCallbacks inwardOptionCallbacks = (CatalogInwardOptionCallbacks) this.$inwardOptionCallbacks;
        CustomCreationAction customCreationAction = (CustomCreationAction) this.$customCreationAction;
        CatalogCustomActions onAddressEdit = (CatalogCustomActions) this.$onAddressEdit;
        CatalogInvokeAction onRefresh = (CatalogInvokeAction) this.$onRefresh;
        ScreenCallbackLambda onPromoTap = (ScreenCallbackLambda) this.$onPromoTap;
        CreationCancelAction onDetailsTap = (CreationCancelAction) this.$onDetailsTap;
        // The argument order must match CatalogBasicInfoCard's parameter list exactly. Several
        // neighbouring parameters share a Function0 or Function1 type, so swapping two of them
        // would still compile and connect the wrong callback.
        CatalogBasicInfoCardKt.CatalogBasicInfoCard(this.$modifier, this.$basicInfo, this.$headerSlot, this.$footerSlot, this.$sectionItems, this.$onConfirmPrint, this.$stateFlow, this.$onCompare, cameraActions, this.$extraItems, multiDispatchAction, imageUploadHandler, onPriceTap, onBuyNow, inwardOptionCallbacks, customCreationAction, onAddressEdit, onRefresh, onPromoTap, onDetailsTap, this.$onEvent, this.$onColorSelect, (Composer) composerArg, updateChangedFlags, updateChangedFlags1, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}
