/*
 * Holds the arguments of one CatalogListingsAppBar call, including the modifier, three action
 * callbacks, the discount price text and two applicability flags, so the same call can be repeated
 * when Compose restarts that app bar's scope. invoke takes the current Composer from its first
 * argument, derives a fresh changed mask from the stored one and passes every stored value back in
 * the original order. The second invoke argument is not read.
 */
package com.ixdabex.business.catalog.cmp.ui.component.listings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Generated class for lambda function
 **/
public final class FormFieldRecomposeLambda implements Function2 {
    public FormFieldRecomposeLambda(Modifier modifier, String title, String subtitle, Function0 onFirstAction, Function0 onSecondAction, Function0 onThirdAction, boolean enabled, String discountPrice, boolean isFranchiseCarrierApplicable, boolean isBillToAccountApplicable, int changed, int defaultMask) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
        this.enabled = enabled;
        this.discountPrice = discountPrice;
        this.isFranchiseCarrierApplicable = isFranchiseCarrierApplicable;
        this.isBillToAccountApplicable = isBillToAccountApplicable;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final Function0 onFirstAction;
    public final Function0 onSecondAction;
    public final Function0 onThirdAction;
    public final boolean enabled;
    public final String discountPrice;
    public final boolean isFranchiseCarrierApplicable;
    public final boolean isBillToAccountApplicable;
    public final int changed;
    /**
     * Passed to CatalogListingsAppBar exactly as stored, unlike changed, which is adjusted before
     * each replay.
     */
    public final int defaultMask;

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        // Only changed is altered: its lowest bit is set before updateChangedFlags, so a stored 0
        // becomes 1, while defaultMask stays as stored.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        CatalogListingsAppBarKt.CatalogListingsAppBar(modifier, title, subtitle, onFirstAction, onSecondAction, onThirdAction, enabled, discountPrice, isFranchiseCarrierApplicable, isBillToAccountApplicable, composer, updateChangedFlags, defaultMask);
        return Unit.INSTANCE;
    }
}
