package com.ixdabex.business.order.cmp.ui.screen.instore;

import com.ixdabex.business.order.cmp.model.ui.instore.InStoreProductSearchState;
import com.ixdabex.business.order.cmp.vm.instore.InStoreCreateNewOrderViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Submit action for product search. It closes the search, runs it on the current query and
 * publishes the results.
 */
public final class InStoreCreateNewOrderSubmitAction implements Function0 {
    public final InStoreCreateNewOrderViewModel viewModel;

    public InStoreCreateNewOrderSubmitAction(InStoreCreateNewOrderViewModel inStoreCreateNewOrderViewModel) {
        this.viewModel = inStoreCreateNewOrderViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Boolean bool = Boolean.FALSE;
        InStoreCreateNewOrderViewModel inStoreCreateNewOrderViewModel = this.viewModel;
        // The search is marked inactive before it runs, so observers see it closed by the time
        // results arrive.
        inStoreCreateNewOrderViewModel.isSearchActive.setValue(bool);

        // The query is read when submit happens, not when the action is built, so the latest typed
        // text is what gets searched.
        String string = kotlin.text.t.b0((String) inStoreCreateNewOrderViewModel.searchQuery.getValue()).toString();
        boolean isBarcodeSearch = inStoreCreateNewOrderViewModel.isBarcodeSearch.getValue().booleanValue();
        InStoreProductSearchState.SearchResults searchResults = new InStoreProductSearchState.SearchResults(inStoreCreateNewOrderViewModel.searchProducts(string, isBarcodeSearch));
        // The results replace the previous search state in one set, with no loading state in
        // between.
        inStoreCreateNewOrderViewModel.productSearchState.setValue(searchResults);

        return Unit.INSTANCE;
    }
}
