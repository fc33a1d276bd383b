/*
 * Click handler shared by two order entry points, chosen by which constructor is used. The
 * home-screen form opens the orders route with navigateToSection(0, 0), hides the next-day order
 * nudge and records a pending-order modal click. The in-store form records a search click and then
 * opens the search landing page. Both forms build the route from the same OrderScreenContract and
 * NavController.
 */
package com.ixdabex.business.home.cmp.ui.screen;

import androidx.navigation.NavController;

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory;
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent;
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder;
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory;
import com.ixdabex.business.application.base.cmp.vm.BasePageViewModel;
import com.ixdabex.business.catalog.component.analytics.InStoreSalesAnalyticsLambda;
import com.ixdabex.business.home.cmp.analytics.AnalyticsContextHolder;
import com.ixdabex.business.home.cmp.analytics.RequestAttributeLambda;
import com.ixdabex.business.home.cmp.vm.HomeScreenViewModel;
import com.ixdabex.business.order.cmp.analytics.InStoreOrderAnalytics;
import com.ixdabex.business.order.cmp.contract.OrderScreenContract;
import com.ixdabex.business.order.cmp.vm.instore.InStoreOrdersHomeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Each constructor fixes kind, so viewModel's runtime type always matches its branch: a
 * HomeScreenViewModel for kind 0 and an InStoreOrdersHomeViewModel for kind 1.
 */
public final class HomeOrderActionHandler implements Function0 {
    // 0: pending order modal "view order", 1: in-store orders search
    public final int $kind;
    public final OrderScreenContract $contract;
    public final NavController $navController;
    public final BasePageViewModel $viewModel;

    /**
     * Home-screen form: the view model is stored as a BasePageViewModel, and case 0 casts it back
     * to HomeScreenViewModel.
     */
    public HomeOrderActionHandler(OrderScreenContract orderScreenContract, NavController navController, HomeScreenViewModel homeScreenViewModel) {
        this.$kind = 0;
        this.$contract = orderScreenContract;
        this.$navController = navController;
        this.$viewModel = homeScreenViewModel;
    }

    /**
     * In-store form: the view model is taken first, and the default branch casts it back to
     * InStoreOrdersHomeViewModel.
     */
    public HomeOrderActionHandler(InStoreOrdersHomeViewModel inStoreOrdersHomeViewModel, OrderScreenContract orderScreenContract, NavController navController) {
        this.$kind = 1;
        this.$viewModel = inStoreOrdersHomeViewModel;
        this.$contract = orderScreenContract;
        this.$navController = navController;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0: {
                // Navigation is requested before the nudge is dismissed and the event is tracked,
                // so the route change is already under way if a later step throws.
                this.$contract.buildRoute(this.$navController).navigateToSection(0, 0);
                HomeScreenViewModel homeScreenViewModel = (HomeScreenViewModel) this.$viewModel;
                homeScreenViewModel.dismissNextDayOrderNudge();
                AnalyticsContextHolder homeAnalytics = homeScreenViewModel.getAnalytics();
                // getClass() serves only as a null check: a null analytics holder throws here,
                // before the event is built.
                homeAnalytics.getClass();
                PincodeBusinessAnalyticsCategory category = PincodeBusinessAnalyticsCategory.HOME;
                PincodeBusinessAnalyticsEvent event = PincodeBusinessAnalyticsEvent.PENDING_ORDER_MODAL_VIEW_ORDER_CLICKED;
                // AnalyticsEventFactory.create turns RequestAttributeLambda(0) into the info
                // object that is sent with the event.
                AnalyticsInfoBuilder info = AnalyticsEventFactory.create(new RequestAttributeLambda(0));
                homeAnalytics.getContract().track(category, event, info);
                return Unit.INSTANCE;
            }
            // Any kind other than 0 ends up here, so a handler counts as in-store unless it was
            // built by the home-screen constructor.
            default: {
                InStoreOrdersHomeViewModel inStoreOrdersHomeViewModel = (InStoreOrdersHomeViewModel) this.$viewModel;
                inStoreOrdersHomeViewModel.getClass();
                InStoreOrderAnalytics inStoreAnalytics = inStoreOrdersHomeViewModel.getAnalytics();
                inStoreAnalytics.getClass();
                PincodeBusinessAnalyticsCategory category = PincodeBusinessAnalyticsCategory.IN_STORE_ORDER;
                PincodeBusinessAnalyticsEvent event = PincodeBusinessAnalyticsEvent.SEARCH_CLICK;
                AnalyticsInfoBuilder info = AnalyticsEventFactory.create(new InStoreSalesAnalyticsLambda());
                // The search click is tracked before navigating, which is the reverse of the order
                // used in case 0.
                inStoreAnalytics.getAnalytics().track(category, event, info);
                this.$contract.buildRoute(this.$navController).navigateToSearchLanding();
                return Unit.INSTANCE;
            }
        }
    }
}
