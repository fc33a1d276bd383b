/*
 * Tests the onboarding logo upload. AddImageViewModel comes from OnboardingModuleHolder's factory,
 * layered over the store-data test modules, the file upload module and an Uploader. Each test
 * stores an encrypted user id, writes a 64×64 PNG to the cache directory and calls
 * compressAndUploadImage. It then watches uploadState or imageState and checks the docs the stub
 * server holds. Dispatchers.Main is set to Unconfined before Koin starts and is reset after Koin
 * stops.
 */
package com.ixdabex.business.storeonboarding

import android.graphics.Bitmap
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ixdabex.business.fileupload.Uploader
import com.ixdabex.business.fileupload.di.FileUploadModuleInit
import com.ixdabex.business.storeonboarding.cmp.di.OnboardingModuleHolder
import com.ixdabex.business.storeonboarding.cmp.imageupload.model.ImageState
import com.ixdabex.business.storeonboarding.cmp.imageupload.model.UploadState
import com.ixdabex.business.storeonboarding.cmp.imageupload.vm.AddImageViewModel
import com.ixdabex.business.testing.StubServerRule
import com.ixdabex.business.testing.storeDataTestModules
import com.ixdabex.business.utility.logger.remote.RemoteErrorReporter
import com.ixdabex.pincode.core.kmm.CorePreferenceStore
import com.ixdabex.pincode.core.kmm.CorePreferenceStore.CoreConfigKeys
import io.github.vinceglb.filekit.core.PlatformFile
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/** The onboarding logo: the picked image is compressed and uploaded to the stub's docstore, and the view model holds its reference. */
@RunWith(AndroidJUnit4::class)
class AddImageViewModelTest {
    @get:Rule val stub = StubServerRule()

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    /**
     * run keeps setMain ahead of startKoin, so anything resolved from Koin that uses
     * Dispatchers.Main gets the Unconfined dispatcher, which runs work at once on the calling
     * thread.
     */
    private val koin = run {
        Dispatchers.setMain(Dispatchers.Unconfined)
        startKoin {
            modules(storeDataTestModules(context) + module {
                // The function returned by FileUploadModuleInit is applied to this module, so its
                // definitions are added alongside the ones below.
                FileUploadModuleInit()(this)
                // The reporter ignores every failure it is given.
                single<RemoteErrorReporter> { object : RemoteErrorReporter { override fun reportSubmitFailure() = Unit; override fun reportException(exception: Throwable) = Unit } }
                // The Uploader's three dependencies are resolved by type from the loaded modules.
                single { Uploader(get(), get(), get()) }
                // factory gives a new AddImageViewModel on every get, so each test works on its
                // own instance.
                factory(definition = OnboardingModuleHolder.AddImageViewModelFactory())
            })
        }.koin
    }

    /**
     * Teardown runs in the reverse of setup order: Koin stops first, then Main is reset.
     */
    @After fun tearDown() { stopKoin(); Dispatchers.resetMain() }

    @Test
    fun pickedLogoIsCompressedAndUploaded() = runBlocking {
        // The encrypted user id is stored before any upload starts.
        koin.get<CorePreferenceStore>().setValue("enc-user-1", CoreConfigKeys.encryptedUserIdKey)
        val logo = File(context.cacheDir, "logo.png").apply {
            outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val vm = koin.get<AddImageViewModel>()
        vm.compressAndUploadImage(PlatformFile(logo))

        // Both end states stop the wait, so a Failed upload ends it at once and the cast below
        // fails instead of the timeout firing.
        val uploaded = withTimeout(10_000) { vm.uploadState.first { it is UploadState.UPLOADED || it is UploadState.Failed } }
        val image = (uploaded as UploadState.UPLOADED).data
        val docRefId = image.docRefId!!
        // The image URL is the stub CDN host followed by the doc reference id.
        assertEquals("https://cdn.stub/$docRefId", image.uploadedFileUrl)
        // getValue throws if the server holds no doc with this id, and the value recorded for it
        // must be positive.
        assertTrue(stub.server.docs.getValue(docRefId) > 0)
    }

    @Test
    fun firstUploadIsNotPairedWithALaterPick() = runBlocking {
        koin.get<CorePreferenceStore>().setValue("enc-user-1", CoreConfigKeys.encryptedUserIdKey)
        fun png(name: String) = File(context.cacheDir, name).apply {
            outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val vm = koin.get<AddImageViewModel>()
        vm.compressAndUploadImage(PlatformFile(png("first.png")))
        // Waits until imageState holds the first pick before replacing it.
        withTimeout(10_000) { vm.imageState.first { it != null } }
        // Another picture takes the first one's place while its upload runs: the first upload's doc is not its own.
        vm.mutableImageState.value = ImageState(selectedImage = PlatformFile(png("second.png")))

        // withTimeoutOrNull returns null instead of throwing, so a null result means no UPLOADED
        // state arrived within 5 seconds.
        assertNull(withTimeoutOrNull(5_000) { vm.uploadState.first { it is UploadState.UPLOADED } })
        // Exactly one doc reached the server, so the first upload did complete without being
        // attached to the second pick.
        assertEquals(1, stub.server.docs.size)
    }
}
