/*
 * Exposes native routines to Kotlin and Java callers through static wrappers on a class that
 * cannot be instantiated, because it is abstract and its constructor is private. Every j-prefixed
 * wrapper first has loadNativeLibraryIfNotLoaded ensure that a shared NativeLibraryLoader exists
 * and call its loadLibrary. It then passes its arguments to the matching external function and
 * returns that result unchanged. The external functions return either a byte array or a Boolean,
 * and what they compute is defined only in native code.
 */
package com.valdano.networkclient.rest

import android.content.Context
import androidx.annotation.Keep
import com.valdano.util.NativeLibraryLoader

@Keep
@Suppress("unused")
abstract class EncryptionUtils private constructor() {

    companion object {

        @Keep
        const val PHONEPE_LIB_NAME: String = "phonepe-cryptography-support-lib"

        @Keep
        @JvmStatic
        external fun mc(
            data: ByteArray,
            key: ByteArray,
            iv: ByteArray,
            extraData: Any?
        ): ByteArray

        @Keep
        @JvmStatic
        external fun nmc(
            data: ByteArray,
            key: ByteArray,
            iv: ByteArray,
            extraData: Any?
        ): ByteArray

        @Keep
        @JvmStatic
        external fun nmcs(
            data: ByteArray,
            key: ByteArray,
            iv: ByteArray,
            extraData: Any?
        ): ByteArray

        @Keep
        @JvmStatic
        external fun imcv(
            data: ByteArray,
            key: ByteArray,
            iv: ByteArray,
            salt: ByteArray,
            variantId: Long,
            extraData: Any?
        ): Boolean

        @Keep
        @JvmStatic
        external fun nimcvs(
            data: ByteArray,
            key: ByteArray,
            iv: ByteArray,
            salt: ByteArray,
            hash: ByteArray,
            variantId: Long,
            extraData: Any?
        ): Boolean

        @Keep
        @JvmStatic
        external fun nimcv(
            data: ByteArray,
            key: ByteArray,
            iv: ByteArray,
            salt: ByteArray,
            variantId: Long,
            extraData: Any?
        ): Boolean

        /**
         * Invokes the native library and calls the respective method
         */
        @JvmStatic
        fun jmc(
            context: Context,
            data: ByteArray,
            key: ByteArray,
            byteArrayVariantId: ByteArray,
            extra: Any?
        ): ByteArray {
            // The application context is used because the loader is stored in a static field and
            // would otherwise keep a short-lived context alive.
            loadNativeLibraryIfNotLoaded(context.applicationContext)
            // byteArrayVariantId is passed in the iv position of mc.
            return mc(data, key, byteArrayVariantId, extra)
        }

        /**
         * Invokes the native library and calls the respective method
         */
        @JvmStatic
        fun jnmc(
            context: Context,
            data: ByteArray,
            key: ByteArray,
            byteArrayVariantId: ByteArray,
            extra: Any?
        ): ByteArray {
            loadNativeLibraryIfNotLoaded(context.applicationContext)
            // As in jmc, byteArrayVariantId fills the iv parameter.
            return nmc(data, key, byteArrayVariantId, extra)
        }

        /**
         * Invokes the native library and calls the respective method
         */
        @JvmStatic
        fun jnmcs(
            context: Context,
            data: ByteArray,
            key: ByteArray,
            byteArrayVariantId: ByteArray,
            extra: Any?
        ): ByteArray {
            loadNativeLibraryIfNotLoaded(context.applicationContext)
            // byteArrayVariantId fills nmcs's iv parameter.
            return nmcs(data, key, byteArrayVariantId, extra)
        }

        /**
         * Invokes the native library and calls the respective method
         */
        @JvmStatic
        fun jimcv(
            context: Context,
            data: ByteArray,
            dek: ByteArray,
            iv: ByteArray,
            symEncKey: ByteArray,
            variantId: Long,
            extra: Any?
        ): Boolean {
            loadNativeLibraryIfNotLoaded(context.applicationContext)
            // dek goes into key and symEncKey into salt; variantId is passed through as given.
            return imcv(data, dek, iv, symEncKey, variantId, extra)
        }

        /**
         * Invokes the native library and calls the respective method
         */
        @JvmStatic
        fun jnimcvs(
            context: Context,
            data: ByteArray,
            dek: ByteArray,
            iv: ByteArray,
            symEncKey: ByteArray,
            byteArrayVariantId: ByteArray,
            variantId: Long,
            extra: Any?
        ): Boolean {
            loadNativeLibraryIfNotLoaded(context.applicationContext)
            // symEncKey fills salt and byteArrayVariantId fills nimcvs's hash parameter.
            return nimcvs(data, dek, iv, symEncKey, byteArrayVariantId, variantId, extra)
        }

        /**
         * Invokes the native library and calls the respective method
         */
        @JvmStatic
        fun jnimcv(
            context: Context,
            data: ByteArray,
            dek: ByteArray,
            iv: ByteArray,
            symEncKey: ByteArray,
            variantId: Long,
            extra: Any?
        ): Boolean {
            loadNativeLibraryIfNotLoaded(context.applicationContext)
            // Same argument mapping as jimcv, but it calls nimcv.
            return nimcv(data, dek, iv, symEncKey, variantId, extra)
        }

        /**
         * Must run before any external call, because calling an external function whose library
         * has not been loaded throws UnsatisfiedLinkError.
         */
        private fun loadNativeLibraryIfNotLoaded(context: Context) {
            val appContext = context.applicationContext
            // Lazily creates the shared loader under the class lock, then loads the library.
            var nativeLibraryLoader = NativeLibraryLoader.nativeLibraryLoader
            if (nativeLibraryLoader == null) {
                // Double-checked creation: a caller that raced past the null check finds the
                // loader already set inside the lock, so racing callers here do not create two
                // loaders.
                synchronized(NativeLibraryLoader::class.java) {
                    if (NativeLibraryLoader.nativeLibraryLoader == null) {
                        NativeLibraryLoader.nativeLibraryLoader = NativeLibraryLoader(appContext.applicationContext)
                    }
                }
                // Re-reads the shared field after the lock so that this caller uses whichever
                // instance was stored.
                nativeLibraryLoader = NativeLibraryLoader.nativeLibraryLoader!!
            }
            // Runs on every wrapper call, including calls where the loader already existed.
            nativeLibraryLoader.loadLibrary()
        }
    }
}
