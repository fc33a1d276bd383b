/*
 * Two-argument function whose branch is picked by an integer id fixed at construction. Id 0 sets
 * the host of the first URLBuilder from the current AppVariant environment and returns Unit. Other
 * ids return whatever ConcurrentWeakMap.b gives for both arguments.
 */
package com.ixdabex.business.storedata.cmp.repository.impl;

import com.ixdabex.pincode.core.kmm.variant.AppVariant;
import com.ixdabex.pincode.core.kmm.variant.Environment;

import io.ktor.http.URLBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.debug.internal.ConcurrentWeakMap;

public final class ApiHostConfigurator implements Function2 {
    public final int functionId;

    public ApiHostConfigurator(int functionId) {
        this.functionId = functionId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // id 0 sets the API host; any other id delegates to the map helper
        switch (this.functionId) {
            case 0:
                // Both arguments are cast to URLBuilder here, so either one being another type
                // throws ClassCastException.
                invoke((URLBuilder) obj, (URLBuilder) obj2);
                return Unit.INSTANCE;
            default:
                return ConcurrentWeakMap.b(obj, obj2);
        }
    }

    private void invoke(URLBuilder urlBuilder, URLBuilder otherBuilder) {
        // The environment is read on each call rather than at construction, so a later change to
        // AppVariant.environment changes the host that later calls set. Any value other than STAGE
        // picks the non-testing host.
        urlBuilder.setHost(AppVariant.environment == Environment.STAGE ? "api-testing.service.example" : "api.service.example");
    }
}
