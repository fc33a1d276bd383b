/*
 * Binds a file detail and its index to a two-argument click callback, producing a no-argument
 * action.
 */
package com.ixdabex.business.order.cmp.ui.component;

import com.ixdabex.business.orderdata.kmp.model.network.response.details.FileDetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FileDetailClickAction implements Function0 {
    public final Function2 onClick;
    public final FileDetail fileDetail;
    public final int index;

    public FileDetailClickAction(Function2 onClick, FileDetail fileDetail, int index) {
        this.onClick = onClick;
        this.fileDetail = fileDetail;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // The index is boxed to Integer for the generic callback; the callback's return value is
        // dropped and Unit is returned instead.
        this.onClick.invoke(this.fileDetail, Integer.valueOf(this.index));
        return Unit.INSTANCE;
    }
}
