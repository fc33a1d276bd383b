/*
 * Hands a stored value to a one-argument callback, with kind choosing how the value is read. Kind
 * 0 reads a PlatformFile from a MutableState, kind 1 passes a CatalogSubCategoryViewData, and
 * other kinds pass an OrderItem. Unit is returned in every case.
 */
package com.ixdabex.business.camera.component.ui;

import androidx.compose.runtime.MutableState;

import com.ixdabex.business.catalog.cmp.model.ui.categorytree.CatalogSubCategoryViewData;
import com.ixdabex.business.designsystem.component.orderitem.OrderItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FileSelectionAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final Object value;

    public FileSelectionAction(Function1 callback, int kind, Object value) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    // The state is read when invoke runs, so the file current at that moment is
                    // used.
                    io.github.vinceglb.filekit.core.PlatformFile file = (io.github.vinceglb.filekit.core.PlatformFile) ((MutableState) this.value)
                            .getValue();
                    // With no file the callback is skipped; otherwise it receives a one-element
                    // list.
                    if (file != null) {
                        callback.invoke(java.util.Collections.singletonList(file));
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    callback.invoke((CatalogSubCategoryViewData) this.value);
                    return Unit.INSTANCE;
                }
            // Every kind other than 0 and 1 expects value to be an OrderItem.
            default:
                {
                    callback.invoke((OrderItem) this.value);
                    return Unit.INSTANCE;
                }
        }
    }
}
