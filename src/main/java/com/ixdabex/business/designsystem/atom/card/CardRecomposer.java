/*
 * Replays a PBCard call with the modifier, elevation and composable content captured from the
 * original invocation, whenever the Compose runtime invalidates the card's scope. The Composer is
 * the only runtime argument used. The stored default mask is forwarded unchanged.
 */
package com.ixdabex.business.designsystem.atom.card;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restarts PBCard with the captured arguments when its recompose scope is invalidated.
public final class CardRecomposer implements Function2 {
    public final float elevation;
    /**
     * The content is accepted as a ComposableLambda but stored as Function2. PBCard receives the
     * same content lambda on every restart.
     */
    public final Function2 content;
    public final int flags;
    public final Modifier modifier;
    public final int changedFlags;

    public CardRecomposer(Modifier modifier, float elevation, ComposableLambda composableLambda, int changedFlags, int flags) {
        this.modifier = modifier;
        this.elevation = elevation;
        this.content = composableLambda;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // OR-ing 1 forces PBCard to run its body again, for example a mask of 6 becomes 7. The
        // flags field is appended untouched after the adjusted mask.
        PBCard.PBCard(this.modifier, this.elevation, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.flags);
        return Unit.INSTANCE;
    }
}
