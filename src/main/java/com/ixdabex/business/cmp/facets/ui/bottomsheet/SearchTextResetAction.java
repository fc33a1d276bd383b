/*
 * Runs one of three actions chosen by kind. Kind 0 confirms the facet selection on the view model
 * and then pops the back stack, so the confirmation is made before the sheet leaves. Kind 1
 * empties the dispute search field and the view model's search query. Any other kind empties the
 * field and passes an empty query to a callback.
 */
package com.ixdabex.business.cmp.facets.ui.bottomsheet;

public final class SearchTextResetAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;
    /**
     * This holds the NavController for kind 0, and a MutableState of TextFieldValue for every
     * other kind.
     */
    public final Object textState;

    public SearchTextResetAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.textState = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((com.ixdabex.business.cmp.facets.vm.FacetViewModel) this.target).confirmSelection();
                ((androidx.navigation.NavController) this.textState).popBackStack();
                return kotlin.Unit.INSTANCE;
            case 1:
                com.ixdabex.business.order.cmp.disputes.vm.DisputeSearchLandingScreenViewModel disputeSearchLandingScreenViewModel = (com.ixdabex.business.order.cmp.disputes.vm.DisputeSearchLandingScreenViewModel) this.target;
                androidx.compose.ui.text.input.TextFieldValue textFieldValue = com.ixdabex.business.designsystem.atom.dropdown.PBDropDown.textFieldValueOf("");
                ((androidx.compose.runtime.MutableState) this.textState).setValue(textFieldValue);
                disputeSearchLandingScreenViewModel.getClass();
                // The field text and the query are both set to an empty string, which keeps the
                // shown text and the searched query in step.
                disputeSearchLandingScreenViewModel.getSearchQuery().setValue("");
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.ui.text.input.TextFieldValue textFieldValue2 = com.ixdabex.business.designsystem.atom.dropdown.PBDropDown.textFieldValueOf("");
                ((androidx.compose.runtime.MutableState) this.textState).setValue(textFieldValue2);
                ((kotlin.jvm.functions.Function1) this.target).invoke("");
                return kotlin.Unit.INSTANCE;
        }
    }
}
