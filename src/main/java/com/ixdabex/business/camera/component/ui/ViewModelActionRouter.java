/*
 * Kind picks one of six operations on target: clear a MutableState to null, update a batch, run a
 * back-click callback, pop a NavController, send a refresh event to a view model, or read outgoing
 * content. The first five return Unit. Any kind outside 0 to 4, including negatives, returns what
 * readFrom produces.
 */
package com.ixdabex.business.camera.component.ui;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;

import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogEditBatchScreenViewModel;
import com.ixdabex.business.order.cmp.actions.instore.InStoreRefundDialogActions;
import com.ixdabex.business.playground.cmp.model.ui.NotificationAction;
import com.ixdabex.business.playground.cmp.vm.NotificationPlaygroundViewModel;

import io.ktor.http.content.OutgoingContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelActionRouter implements Function0 {
    public final int kind;
    public final Object target;

    public ViewModelActionRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((MutableState) target).setValue(null);
                return Unit.INSTANCE;
            case 1:
                ((CatalogEditBatchScreenViewModel) target).updateBatch();
                return Unit.INSTANCE;
            // The getter is called each time invoke runs.
            case 2:
                {
                    ((InStoreRefundDialogActions) target).getOnBackClickInDetailsPage().invoke();
                    return Unit.INSTANCE;
                }
            // The boolean from popBackStack is ignored, so Unit comes back whether or not anything
            // was popped.
            case 3:
                ((NavController) target).popBackStack();
                return Unit.INSTANCE;
            // Kind 4 always sends the single shared OnRefreshSettingsStatus instance.
            case 4:
                {
                    NotificationAction.OnRefreshSettingsStatus event = NotificationAction.OnRefreshSettingsStatus.INSTANCE;
                    ((NotificationPlaygroundViewModel) target).handleEvent(event);
                    return Unit.INSTANCE;
                }
            default:
                // Unlike the other branches, this one returns the channel produced by readFrom to
                // the caller of invoke.
                return ((OutgoingContent.ReadChannelContent) target).readFrom();
        }
    }
}
