/*
 * Callback whose c decides the result. When c is 0, the held object is returned as an HttpClient,
 * so the same client comes back on every call. Any other value runs the form's clear-barcode
 * callback and returns Unit.
 */
package coil3.network.ktor3;

import com.ixdabex.business.catalog.cmp.actions.ProductFormCallbacks;

import io.ktor.client.HttpClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class c implements Function0 {
    public final int c;
    public final Object e;

    public c(Object obj, int i) {
        this.c = i;
        this.e = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.c) {
            case 0:
                return (HttpClient) this.e;
            default:
                ((ProductFormCallbacks) this.e).getOnClearBarcode().invoke();
                return Unit.INSTANCE;
        }
    }
}
