/*
 * Holds every argument of one RemoteImage call so that Compose can run that call again later. The
 * constructor copies these into final fields: the image request (url, size, scaling, description,
 * modifier), the three state callbacks, the placeholder and fallback content, the color filter,
 * the crossfade switch and three int flag words. invoke replays them in the same order. It is
 * called with the current Composer and an int; the int is read and dropped, and the stored flag
 * words are passed on instead, so one instance always redraws the same image request.
 */
package com.ixdabex.business.framework.base.kmp.imageloader;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AsyncImageComposable implements Function2 {
    public final Modifier modifier;
    public final String contentDescription;
    public final ContentScale contentScale;
    /**
     * Passed through to RemoteImage unchanged on every replay, unlike the two changed-flag words.
     */
    public final int extraFlags;
    public final Function2 fallback;
    public final float height;
    public final Function0 onError;
    public final Function0 onLoading;
    public final Function0 onSuccess;
    public final Function2 placeholder;
    public final String url;
    public final float width;
    public final ColorFilter colorFilter;
    public final boolean crossfade;
    /**
     * Compose change flags for the first parameter group; invoke sets the lowest bit before use,
     * so a stored 6 goes in as 7.
     */
    public final int changedFlags;
    public final int changedFlags1;

    public AsyncImageComposable(String url, float width, float height, ContentScale contentScale, String contentDescription, Modifier modifier, Function0 onLoading, Function0 onSuccess, Function0 onError, Function2 placeholder, Function2 fallback, ColorFilter colorFilter, boolean crossfade, int changedFlags, int changedFlags1, int extraFlags) {
        this.url = url;
        this.width = width;
        this.height = height;
        this.contentScale = contentScale;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.onLoading = onLoading;
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.placeholder = placeholder;
        this.fallback = fallback;
        this.colorFilter = colorFilter;
        this.crossfade = crossfade;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.extraFlags = extraFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        RemoteImageKt.RemoteImage(this.url, this.width, this.height, this.contentScale, this.contentDescription, this.modifier, this.onLoading, this.onSuccess, this.onError, this.placeholder, this.fallback, this.colorFilter, this.crossfade, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1), this.extraFlags);
        return Unit.INSTANCE;
    }
}
