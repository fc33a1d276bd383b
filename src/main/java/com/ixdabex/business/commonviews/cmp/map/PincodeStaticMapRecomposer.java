/*
 * Restart callback that calls PincodeStaticMapView again, with the latitude and longitude captured
 * when the callback was built, the composer it is handed, and the stored changed flags.
 */
package com.ixdabex.business.commonviews.cmp.map;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PincodeStaticMapRecomposer implements Function2 {
    public PincodeStaticMapRecomposer(double latitude,
double longitude, int changed) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.changed = changed;
    }

    public final int changed;
    public final double latitude;
    public final double longitude;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer)changedArg).intValue();
        // The second argument is unboxed and then dropped, so a null or non-Integer value throws
        // before the view runs; the stored flags go in instead, with the lowest bit set to force
        // the call.
        PincodeStaticMapViewKt.PincodeStaticMapView(latitude, longitude, (Composer)composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
