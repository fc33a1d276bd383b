/*
 * Re-runs the capability object's CameraPermissionState composable each time the Compose runtime
 * calls it with a composer. The four captured actions are passed in first, second, third, fourth
 * order. The stored changed bits become the flags for that call.
 */
package com.ixdabex.business.order.cmp.util;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class CameraCaptureContent implements kotlin.jvm.functions.Function2 {
    public final CameraPlatformCapability capability;
    public final int changedBits;
    public final kotlin.jvm.functions.Function0 firstAction;
    public final kotlin.jvm.functions.Function0 fourthAction;
    public final kotlin.jvm.functions.Function0 secondAction;
    public final kotlin.jvm.functions.Function0 thirdAction;

    /**
     * CameraPermissionState receives the actions in the position each has in this argument list,
     * so swapping two arguments here swaps which callback it gets.
     */
    public CameraCaptureContent(CameraPlatformCapability capability, kotlin.jvm.functions.Function0 firstAction, kotlin.jvm.functions.Function0 secondAction, kotlin.jvm.functions.Function0 thirdAction, kotlin.jvm.functions.Function0 fourthAction, int changedBits) {
        this.capability = capability;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.changedBits = changedBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // Bit 0 is the force bit of the Compose changed mask; it is set before updateChangedFlags
        // derives the flags.
        final int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        capability.CameraPermissionState(firstAction, this.secondAction, this.thirdAction, this.fourthAction, (Composer) composer, changedFlags);
        return Unit.INSTANCE;
    }
}
