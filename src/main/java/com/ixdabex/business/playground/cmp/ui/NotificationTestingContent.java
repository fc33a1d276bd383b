/*
 * Holds every input of NotificationTestingView and replays that call each time the Compose runtime
 * calls it with a composer. The inputs are a sheet state, a SettingsStatus, four booleans and nine
 * callbacks. The view takes two int flag parameters, so two stored changed masks are kept, and
 * each is passed through updateChangedFlags before the call.
 */
package com.ixdabex.business.playground.cmp.ui;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;

import com.ixdabex.business.playground.cmp.model.enums.SettingsStatus;

import kotlin.Unit;

public final class NotificationTestingContent implements kotlin.jvm.functions.Function2 {
    public final int changedBits;
    public final int changedBits2;
    public final boolean dismissible;
    public final boolean enabled;
    public final boolean expanded;
    public final kotlin.jvm.functions.Function0 onBack;
    public final kotlin.jvm.functions.Function0 onCancel;
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function0 onHide;
    public final kotlin.jvm.functions.Function0 onNext;
    public final kotlin.jvm.functions.Function0 onRetry;
    public final kotlin.jvm.functions.Function0 onShow;
    public final kotlin.jvm.functions.Function0 onSkip;
    public final SettingsStatus mode;
    public final SheetState sheetState;
    public final boolean showDivider;

    /**
     * The settingsStatus parameter is stored in the field named mode. The callbacks keep their
     * parameter order because invoke passes them by position to NotificationTestingView, so
     * reordering here changes which handler the view gets for each slot.
     */
    public NotificationTestingContent(SheetState sheetState, SettingsStatus settingsStatus, boolean expanded, boolean dismissible, boolean enabled, boolean showDivider, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onCancel, kotlin.jvm.functions.Function0 onRetry, kotlin.jvm.functions.Function0 onSkip, kotlin.jvm.functions.Function0 onNext, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onShow, kotlin.jvm.functions.Function0 onHide, int changedBits, int changedBits2) {
        this.sheetState = sheetState;
        this.mode = settingsStatus;
        this.expanded = expanded;
        this.dismissible = dismissible;
        this.enabled = enabled;
        this.showDivider = showDivider;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
        this.onSkip = onSkip;
        this.onNext = onNext;
        this.onBack = onBack;
        this.onShow = onShow;
        this.onHide = onHide;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // Only the first mask gets bit 0 set, the force bit of the Compose changed encoding. The
        // second mask only goes through updateChangedFlags.
        final int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        final int changedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits2);
        // Arguments follow constructor order, and the composer and both derived masks come last.
        NotificationTestingScreen_androidKt.NotificationTestingView(this.sheetState, this.mode, this.expanded, this.dismissible, this.enabled, this.showDivider, this.onDismiss, this.onConfirm, this.onCancel, this.onRetry, this.onSkip, this.onNext, this.onBack, this.onShow, this.onHide, (Composer) composer, changedFlags, changedFlags2);
        return Unit.INSTANCE;
    }
}
