/*
 * Sets the host on the Ktor URLBuilder passed as the first argument. It picks the testing host
 * when AppVariant.environment is STAGE and the other host for every other environment.
 */
package com.ixdabex.business.login.repository;

import com.ixdabex.pincode.core.kmm.variant.AppVariant;
import com.ixdabex.pincode.core.kmm.variant.Environment;

import io.ktor.http.URLBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UrlHostSetter implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        URLBuilder URLBuilder = (URLBuilder) p1;
        // The environment is read on each call, so a change to AppVariant.environment affects the
        // next URL built.
        URLBuilder.setHost(AppVariant.environment == Environment.STAGE ? "api-testing.backend.example" : "api.backend.example");
        return Unit.INSTANCE;
    }
}
