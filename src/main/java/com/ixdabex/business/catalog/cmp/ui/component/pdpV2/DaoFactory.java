/*
 * Five no-argument callbacks share this class, chosen by kind. Kinds 0 to 3 forward a click and
 * return Unit, while any other kind builds a new ChimeraKeyValueDaoImpl over the CoreDatabase_Impl
 * held in value.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2;

import com.ixdabex.business.order.cmp.actions.InStoreActions;
import com.ixdabex.business.order.cmp.actions.InStoreCreateNewOrderScreenActions;
import com.ixdabex.business.vault.kmp.dao.ChimeraKeyValueDaoImpl;
import com.ixdabex.business.vault.kmp.database.CoreDatabase_Impl;

import kotlin.Unit;

public final class DaoFactory implements kotlin.jvm.functions.Function0 {
    public final int kind;
    /**
     * Holds a Function0, a Function1, InStoreActions, InStoreCreateNewOrderScreenActions or
     * CoreDatabase_Impl, as kind requires.
     */
    public final Object value;

    public DaoFactory(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((kotlin.jvm.functions.Function0) this.value).invoke();
                return Unit.INSTANCE;
            // Kind 1 needs a Function1 and always passes the Integer 3.
            case 1:
                ((kotlin.jvm.functions.Function1) this.value).invoke(3);
                return Unit.INSTANCE;
            case 2:
                ((InStoreActions) this.value).getOnSearchClick().invoke();
                return Unit.INSTANCE;
            case 3:
                ((InStoreCreateNewOrderScreenActions) this.value).getOnBackPress().invoke();
                return Unit.INSTANCE;
            // Each call returns a fresh DAO instance; value must be a CoreDatabase_Impl or the
            // cast throws.
            default:
                return new ChimeraKeyValueDaoImpl((CoreDatabase_Impl) this.value);
        }
    }
}
