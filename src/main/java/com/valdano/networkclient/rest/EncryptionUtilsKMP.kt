/*
 * Declares external nmcs and nimcvs with the same signatures as in EncryptionUtils but does no
 * library loading, so callers must load the library first or get UnsatisfiedLinkError.
 */
package com.valdano.networkclient.rest

class EncryptionUtilsKMP {

    companion object {

        @JvmStatic
        external fun nmcs(
            data: ByteArray,
            key: ByteArray,
            iv: ByteArray,
            extraData: Any?
        ): ByteArray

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
    }
}
