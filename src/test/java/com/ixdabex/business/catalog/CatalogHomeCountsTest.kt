/*
 * Builds the catalog home repository directly from its factory, with Koin holding only an HTTP
 * client and a preference store. Checks the counts returned from the stub server for one browse
 * request covering every status.
 */
package com.ixdabex.business.catalog

import com.ixdabex.business.catalog.cmp.di.CatalogHomeRepositoryFactory
import com.ixdabex.business.catalog.cmp.model.network.ItemBrowseRequest
import com.ixdabex.business.catalog.cmp.model.network.ProductListingsContext
import com.ixdabex.business.catalog.cmp.model.ui.CatalogProductStatus
import com.ixdabex.business.catalog.cmp.repository.ItemBrowseRepository
import com.ixdabex.business.framework.base.kmp.model.Location
import com.ixdabex.business.framework.base.kmp.model.PageInfo
import com.ixdabex.business.framework.base.kmp.model.ServiceProviderId
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.testing.StubServerRule
import com.ixdabex.business.testing.testHttpClient
import io.ktor.client.HttpClient
import androidx.test.core.app.ApplicationProvider
import com.ixdabex.pincode.core.kmm.CorePreferenceStore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

/**
 * Catalog home counts: CatalogHomeScreenViewModel (not in the build) asks the repository that
 * CatalogHomeRepositoryFactory builds for live and out-of-stock counts with this request; the stub's seed has 3 in stock, 1 out.
 */
@RunWith(AndroidJUnit4::class)
class CatalogHomeCountsTest {
    @get:Rule val stub = StubServerRule()

    /**
     * The Koin started inside the test is stopped here so the next test can start its own.
     */
    @After fun tearDown() { stopKoin() }

    @Test
    fun homeCountsFollowTheSeededStock() = runBlocking {
        // startKoin returns the KoinApplication, and its koin supplies the root scope the factory
        // is called with.
        val koin = startKoin { modules(module { single<HttpClient> { testHttpClient() }; single { CorePreferenceStore(ApplicationProvider.getApplicationContext()) } }) }.koin
        // The factory is invoked like a Koin definition, with the root scope and no parameters,
        // instead of being registered in a module. Its result is cast to ItemBrowseRepository.
        val repository = CatalogHomeRepositoryFactory()(koin.scopeRegistry.rootScope, parametersOf()) as ItemBrowseRepository
        // Page size 1 does not limit the counts: the expected 3 + 1 = 4 items exceed one page, so
        // counts cover the whole seed.
        val request = ItemBrowseRequest(
            location = Location(latitude = 0.0, longitude = 0.0),
            context = ProductListingsContext(
                serviceProviderId = ServiceProviderId("PU1001", "PL1001"),
                statuses = CatalogProductStatus.all(),
            ),
            pageInfo = PageInfo(size = 1, "FORWARD", null), false, false,
        )
        // The cast to ApiResult.Success throws on any other result, which fails the test.
        val counts = (repository.browseItems(request) as ApiResult.Success).data.response.counts
        // In-stock count first, then out-of-stock.
        assertEquals(listOf(3, 1), counts)
    }
}
