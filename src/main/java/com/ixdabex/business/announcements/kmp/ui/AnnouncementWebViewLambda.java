/*
 * Keeps the modifier, view model, web view, pop-up state and changed flags so that Compose can
 * call AnnouncementPopUpContent again with the same values on recomposition.
 */
package com.ixdabex.business.announcements.kmp.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ixdabex.business.announcements.kmp.models.AnnouncementPopUpState;
import com.ixdabex.business.announcements.kmp.vm.AnnouncementWebViewModel;
import com.ixdabex.business.announcements.kmp.webview.AnnouncementWebViewImpl;
import com.ixdabex.business.web.webview.WebViewCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposition lambda that re-invokes the announcement pop-up content. */
public final class AnnouncementWebViewLambda implements Function2 {
    public final int $$changed;
    public final Modifier $modifier;
    public final AnnouncementPopUpState $model;
    public final AnnouncementWebViewModel $viewModel;
    /**
     * Typed as WebViewCallback, but only the constructor sets it, from an AnnouncementWebViewImpl
     * argument, so the cast back in invoke holds.
     */
    public final WebViewCallback $webView;

    public AnnouncementWebViewLambda(Modifier modifier, AnnouncementWebViewModel viewModel, AnnouncementWebViewImpl webView, AnnouncementPopUpState model, int changed) {
        this.$modifier = modifier;
        this.$viewModel = viewModel;
        this.$webView = webView;
        this.$model = model;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer it = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        AnnouncementPopupUiKt.AnnouncementPopUpContent(this.$modifier, this.$viewModel, (AnnouncementWebViewImpl) this.$webView, this.$model, it, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
