/*
 * Two-argument callback that casts its first argument to a ktor URLBuilder and sets that builder's
 * host to the captured string. The second argument is ignored.
 */
package com.ixdabex.business.dev.playground.vm;

import io.ktor.http.URLBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HostUrlConfigurer implements Function2 {
    public final String $host;

    public HostUrlConfigurer(String $host) {
        this.$host = $host;
    }

    @Override
    public final Object invoke(Object builder, Object it) {
        ((URLBuilder) builder).setHost(this.$host);
        return Unit.INSTANCE;
    }
}
