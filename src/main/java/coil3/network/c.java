/*
 * Zero-argument callback whose behaviour is picked by the integer c fixed at construction. When c
 * is 0, invoke() returns the image loader's disk cache. Any other value fires the view model's
 * event handler and returns Unit.
 */
package coil3.network;

import coil3.ImageLoader;

import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogStockInwardViewModel;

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
                return ((ImageLoader) this.e).getDiskCache();
            default:
                ((CatalogStockInwardViewModel) this.e).eventHandler.handle();
                return Unit.INSTANCE;
        }
    }
}
