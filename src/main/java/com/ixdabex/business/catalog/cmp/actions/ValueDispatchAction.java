/*
 * Puts three one-argument actions behind a Function1, chosen by kind, and the argument's type
 * depends on the branch. It can be a Boolean refresh flag for the PDP view model, a ktor
 * HeadersBuilder that receives a device fingerprint header, or an Android Location that moves the
 * address screen's map marker. Every branch returns Unit.
 */
package com.ixdabex.business.catalog.cmp.actions;

import android.location.Location;

import com.ixdabex.business.catalog.cmp.vm.pdpV2.PDPV2ViewModel;
import com.ixdabex.business.storedata.cmp.repository.impl.BusinessEntityRepository;
import com.ixdabex.business.storeonboarding.cmp.vm.address.FCAddressScreenStepViewModel;

import io.ktor.http.HeadersBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueDispatchAction implements Function1 {
    public final int kind;

    public final Object target;

    public ValueDispatchAction(Object obj, int i2) {
        this.kind = i2;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((PDPV2ViewModel) this.target).updateRefreshState(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            case 1:
                ((HeadersBuilder) obj).set("X-Device-Fingerprint", ((BusinessEntityRepository) this.target).getDeviceIdentifier().generateDeviceIdSync());
                return Unit.INSTANCE;
            default:
                Location location = (Location) obj;
                FCAddressScreenStepViewModel fCAddressScreenStepViewModel = (FCAddressScreenStepViewModel) this.target;
                // A null location only logs and leaves the marker where it was.
                if (location != null) {
                    double latitude = location.getLatitude();
                    double longitude = location.getLongitude();
                    fCAddressScreenStepViewModel.getLogger().logDebug("FCAddress", "got location, updating marker " + new com.ixdabex.business.framework.base.kmp.model.Location(latitude, longitude));
                    // The Android Location is converted into the app's own Location model before
                    // it is stored.
                    fCAddressScreenStepViewModel.getMarkerLocation().setValue(new com.ixdabex.business.framework.base.kmp.model.Location(latitude, longitude));
                } else {
                    fCAddressScreenStepViewModel.getLogger().logDebug("FCAddress", "got null location");
                }
                return Unit.INSTANCE;
        }
    }
}
