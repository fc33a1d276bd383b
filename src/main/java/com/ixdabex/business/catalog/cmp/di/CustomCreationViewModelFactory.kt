/*
 * Creates a CustomCreationViewModel for Koin by resolving every constructor argument from the
 * given scope; any dependency missing from that scope makes get() throw.
 */
package com.ixdabex.business.catalog.cmp.di

import com.ixdabex.business.catalog.cmp.vm.CatalogImageUploadManager
import com.ixdabex.business.catalog.cmp.vm.CatalogImageUploadManagerType
import com.ixdabex.business.catalog.cmp.vm.creation.CustomCreationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

class CustomCreationViewModelFactory : Function2<Scope, ParametersHolder, CustomCreationViewModel> {

    override fun invoke(p1: Scope, p2: ParametersHolder): CustomCreationViewModel {
        // Named arguments let each get() infer its type from the parameter. The two upload
        // managers share one type, so only the PRODUCT_IMAGES and STOCK_IMAGES qualifiers decide
        // which registered instance fills which slot, and swapping them would swap the managers'
        // roles.
        return CustomCreationViewModel(
            batchRepository = p1.get(),
            listingRepository = p1.get(),
            taskManager = p1.get(),
            currentFulfilmentCentreDataStore = p1.get(),
            toastNotifier = p1.get(),
            json = p1.get(),
            chimeraPreferenceStore = p1.get(),
            vendorDetailsDao = p1.get(),
            barcodeRepository = p1.get(),
            analytics = p1.get(),
            deviceIntentHandler = p1.get(),
            categoryTreeRepository = p1.get(),
            analyticsContract = p1.get(),
            productImagesUploadManager = p1.get<CatalogImageUploadManager>(named(CatalogImageUploadManagerType.PRODUCT_IMAGES)),
            stockImagesUploadManager = p1.get<CatalogImageUploadManager>(named(CatalogImageUploadManagerType.STOCK_IMAGES))
        )
    }
}
