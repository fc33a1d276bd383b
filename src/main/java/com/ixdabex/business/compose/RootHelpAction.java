/*
 * Three unrelated no-argument actions keyed by kind. Kind 0 tracks a HELP side-menu click, and
 * kind 1 pops the navigation back stack. Any other kind returns the result of readFrom on captured
 * Ktor read-channel content.
 */
package com.ixdabex.business.compose;

import androidx.navigation.NavController;

import com.ixdabex.business.cmp.vm.RootComposeViewViewModel;

import io.ktor.http.content.OutgoingContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RootHelpAction implements Function0 {
    public final int kind;
    public final Object target;

    public RootHelpAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        switch (this.kind) {
            case 0:
                ((RootComposeViewViewModel) this.target).trackSideMenuClick("HELP");
                return Unit.INSTANCE;
            case 1:
                ((NavController) this.target).popBackStack();
                return Unit.INSTANCE;
            default:
                // This branch returns readFrom's result instead of Unit, so callers using kinds 2
                // and up get a value back.
                return ((OutgoingContent.ReadChannelContent) this.target).readFrom();
        }
    }
}
