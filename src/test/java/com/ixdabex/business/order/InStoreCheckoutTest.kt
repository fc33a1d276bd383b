/*
 * Exercises the in-store sale path against the stub server, first through InStoreOrderApi directly
 * and then through InStoreCreateNewOrderViewModel. setUp starts a small Koin holding an HTTP
 * client, the centre and preference stores and the repository. It writes a current centre and then
 * resolves the api that every test shares. The api tests chain fetchPrice, createOrder and
 * confirmOrder, feeding each step the checkout id or order id the previous step returned, and read
 * stock back from the stub. The view model tests wrap the api so the first price answer is held
 * until the cart has been edited.
 */
package com.ixdabex.business.order

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ixdabex.business.catalog.cmp.actions.NavAndJsonLambda
import com.ixdabex.business.designsystem.toast.ToastChannel
import com.ixdabex.business.designsystem.toast.ToastPublisher
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.order.cmp.analytics.InStoreOrderAnalytics
import com.ixdabex.business.order.cmp.config.InStoreOrdersConfigStore
import com.ixdabex.business.order.cmp.model.network.PaymentModeType
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreAction
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreCreateNewOrderProductData
import com.ixdabex.business.order.cmp.repository.instore.InStoreOrderApi
import com.ixdabex.business.order.cmp.vm.instore.InStoreCreateNewOrderViewModel
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.testing.StubServerRule
import com.ixdabex.business.testing.testHttpClient
import com.ixdabex.business.utility.taskmanager.CoroutineTaskManager
import com.ixdabex.pincode.core.kmm.CorePreferenceStore
import java.lang.reflect.Proxy
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

/** The in-store sale against the stub: price the cart, create the order, confirm the payment. */
@RunWith(AndroidJUnit4::class)
class InStoreCheckoutTest {
    @get:Rule val stub = StubServerRule()
    /**
     * Resolved at the end of setUp, after the current centre is written; both the api tests and
     * the wrapper in the view model helper call it.
     */
    private lateinit var api: InStoreOrderApi
    private lateinit var koin: Koin

    @Before
    fun setUp() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // the repository and its Koin definition are internal to the main module, so the definition is reached by name
        @Suppress("UNCHECKED_CAST")
        val definition = Class.forName("com.ixdabex.business.order.cmp.di.InStoreCartRepositoryDefinition")
            .getDeclaredConstructor().newInstance() as (Scope, ParametersHolder) -> InStoreOrderApi
        koin = startKoin {
            modules(module {
                single { testHttpClient(Json(builderAction = NavAndJsonLambda(2))) }
                single { CurrentFulfilmentCentreDataStore(context) }
                single { CorePreferenceStore(context) }
                single<InStoreOrderApi> { definition(this, it) }
            })
        }.koin
        // Makes FC1001 the current centre before any request is made; the store keeps it as JSON
        // text under the current-centre key.
        koin.get<CurrentFulfilmentCentreDataStore>().setValue(
            """{"id":"FC1001","name":"Main Road","listingId":"FCL1001","unitId":"FCU1001","address":{"id":"A1","pinCode":"560001","city":"Bengaluru","location":{"latitude":12.9716,"longitude":77.5946}}}""",
            CurrentFulfilmentCentreDataStore.Keys.currentFcDataKey)
        api = koin.get()
    }

    @After
    fun tearDown() { stopKoin() }

    /**
     * Builds a cart line from a listing id, price and quantity, with a line total of sellingPrice
     * * quantity. For example, product("PL1", 125.0, 2f) carries 250.0. Loose lines get the unit
     * "kg" and others get "piece".
     */
    private fun product(listingId: String, sellingPrice: Double, quantity: Float, baseQuantity: Float = 1f, loose: Boolean = false) =
        InStoreCreateNewOrderProductData(listingId, "U-$listingId", "", "", "", listingId, "", sellingPrice, quantity, 1, sellingPrice,
            sellingPrice * quantity, loose, if (loose) "kg" else "piece", baseQuantity, "B-$listingId")

    @Test
    fun sale_isPricedCreatedAndConfirmed_andTakesItsItemsFromStock() = runBlocking {
        // Each `as ApiResult.Success` throws a ClassCastException if the call returned anything
        // else, which fails the test at that step.
        val price = (api.fetchPrice(1, "9000000301", listOf(product("PL1", 125.0, 2f)), 10.0) as ApiResult.Success).data
        assertEquals(250.0, price.subTotal, 0.0)
        // 125 × 2 = 250 before the order discount of 10 passed above, leaving 240.
        assertEquals(240.0, price.totalAmount, 0.0)

        // The checkout id from pricing ties the new order to that priced cart.
        val orderId = (api.createOrder(1, price.checkoutId) as ApiResult.Success).data.data.orderId
        // Paid in cash for exactly the priced total.
        val confirmed = api.confirmOrder(orderId, PaymentModeType.CASH, price.totalAmount)

        assertEquals(orderId, (confirmed as ApiResult.Success).data.data.orderId)
        // The stub's stock of PL1 falls from 24 to 22, the two units sold.
        assertEquals(22, stub.server.stockOf("PL1"))
    }

    @Test
    fun looseItem_isSentInUnitsOfItsBaseQuantity() = runBlocking {
        // 1.5 kg sold in 0.5 kg units at 40 a unit: 3 units
        val price = (api.fetchPrice(1, "9000000301", listOf(product("PL2", 40.0, 1.5f, 0.5f, loose = true)), 0.0) as ApiResult.Success).data
        assertEquals(120.0, price.totalAmount, 0.0)
    }

    @Test
    fun paymentShortOfTheTotal_isAnError_andLeavesStock() = runBlocking {
        // Priced with no discount, so the total is 250.
        val price = (api.fetchPrice(1, "9000000301", listOf(product("PL1", 125.0, 2f)), 0.0) as ApiResult.Success).data
        val orderId = (api.createOrder(1, price.checkoutId) as ApiResult.Success).data.data.orderId

        // Paying 249 against a total of 250 must fail.
        assertTrue(api.confirmOrder(orderId, PaymentModeType.UPI, price.totalAmount - 1) is ApiResult.Error)
        // A checkout id the server never issued is refused too.
        assertTrue(api.createOrder(1, "CK-unknown") is ApiResult.Error)
        // Stock is still 24 because no confirmation succeeded.
        assertEquals(24, stub.server.stockOf("PL1"))
    }

    /** Answers every call with nothing: the analytics, printer, product-add and product-search parts the cart does not reach here. */
    private inline fun <reified T> silent(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /** Puts [first] rice in the cart, changes it to [edit] while the answer to the first price request waits, and returns the cart once priced. */
    private fun cartPricedAfterAnEditMadeWhileTheFirstAnswerWaits(first: Float, edit: Float) = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Completed by the wrapper once the first price answer has come back from the api.
        val firstAnswered = CompletableDeferred<Unit>()
        // Completed by the test after the edit; only then is the held first answer released.
        val edited = CompletableDeferred<Unit>()
        // the answer to the first price request reaches the cart only after the cart has been edited
        val slowFirstAnswer = object : InStoreOrderApi by api {
            override suspend fun fetchPrice(checkoutId: Int, phoneNumber: String, items: List<InStoreCreateNewOrderProductData>, orderDiscount: Double) =
                api.fetchPrice(checkoutId, phoneNumber, items, orderDiscount).also { if (firstAnswered.complete(Unit)) edited.await() }
        }
        // The price api, task manager, toast publisher, analytics wrapper, config store and the
        // two values Koin supplies are real; the other arguments are silent proxies.
        val vm = InStoreCreateNewOrderViewModel(silent(), CoroutineTaskManager(), slowFirstAnswer, silent(), ToastPublisher(ToastChannel()),
            koin.get(), koin.get(), silent(), silent(), InStoreOrderAnalytics(silent()), InStoreOrdersConfigStore(context))
        val rice = product("PL1", 125.0, first)
        // the price refresh listens once the config is read (barcodeTime set)
        withTimeout(10_000) { while (vm.barcodeTime == null) delay(10) }
        // Extra margin after barcodeTime is set, before the first action is sent.
        delay(200)

        vm.onAction(InStoreAction.ItemAdded(rice))
        // At this point the first answer exists but is held inside the wrapper.
        withTimeout(10_000) { firstAnswered.await() }
        // Changes the quantity while that answer is still pending; the next line then lets it
        // through.
        vm.onAction(InStoreAction.ItemQuantityChange(rice, edit))
        edited.complete(Unit)

        // Returns the first state whose checkoutVersion is above zero and matches
        // localCheckoutVersion; the tests then check that this state carries the edited quantity,
        // not the first one.
        withTimeout(10_000) { vm.uiState.first { it.checkoutVersion > 0 && it.checkoutVersion == it.localCheckoutVersion } }
    }

    @Test
    fun cartEditedWhileItsPriceIsFetched_isPricedWithTheEdit() {
        val priced = cartPricedAfterAnEditMadeWhileTheFirstAnswerWaits(1f, 3f)
        // 3 × 125 = 375.
        assertEquals(listOf(3f), priced.productList.map { it.quantity })
        assertEquals(375.0, priced.subTotal, 0.0)
    }

    @Test
    fun cartCorrectedWhileItsOutOfStockPriceIsFetched_keepsTheCorrection() {
        // 30 of the 24 in stock: the first price request is refused
        val priced = cartPricedAfterAnEditMadeWhileTheFirstAnswerWaits(30f, 3f)
        // The edit from 30 to 3 survives the refused answer, and 3 × 125 = 375.
        assertEquals(listOf(3f), priced.productList.map { it.quantity })
        assertEquals(375.0, priced.subTotal, 0.0)
    }
}
