/*
 * Supplies a two-argument callback that points a Ktor URLBuilder at the host from the repository's
 * network contract and returns Unit.
 */
package com.ixdabex.business.analytics.kmp.repository;

import io.ktor.http.URLBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FoxtrotHostConfigurator implements Function2 {
    public final FoxtrotAnalyticsNetworkRepository repository;

    public FoxtrotHostConfigurator(FoxtrotAnalyticsNetworkRepository foxtrotAnalyticsNetworkRepository) {
        this.repository = foxtrotAnalyticsNetworkRepository;
    }

    @Override
    public final Object invoke(Object urlBuilder, Object additionalHolders) {
        URLBuilder builder = (URLBuilder) urlBuilder;
        // The host is read from the contract on every call rather than stored at construction. A
        // first argument that is not a URLBuilder fails the cast above with ClassCastException.
        // The second argument is never read.
        builder.setHost(this.repository.networkContract.getHost());
        return Unit.INSTANCE;
    }
}
