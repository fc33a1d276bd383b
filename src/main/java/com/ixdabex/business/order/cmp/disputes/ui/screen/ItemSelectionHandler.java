package com.ixdabex.business.order.cmp.disputes.ui.screen;

import com.ixdabex.business.camera.cmp.models.ImageDetails;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemSelectionHandler
implements Function0 {
    public final Function1 onItemSelected;
    public final List images;
    public final int index;

    public ItemSelectionHandler(int index, List images, Function1 onItemSelected) {
        this.onItemSelected = onItemSelected;
        this.images = images;
        this.index = index;
    }

    @Override
    public Object invoke() {
        // The lookup happens at call time, not construction, so it reads whatever the list holds
        // then. An index at or beyond the list's size throws IndexOutOfBoundsException.
        String id = ((ImageDetails)this.images.get(this.index)).getId();
        this.onItemSelected.invoke(id);
        return Unit.INSTANCE;
    }
}
