package com.ixdabex.business.network.plugin

import com.ixdabex.business.network.constant.NetworkAttributeKeys
import com.ixdabex.business.network.contract.PlatformCapability
import com.ixdabex.business.network.exception.ResponseChecksumVerificationException
import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.request.HttpResponseData
import io.ktor.client.request.HttpSendPipeline
import io.ktor.client.statement.DefaultHttpResponse
import io.ktor.client.statement.HttpReceivePipeline
import io.ktor.client.statement.bodyAsBytes
import io.ktor.client.utils.EmptyContent
import io.ktor.http.content.OutgoingContent
import io.ktor.http.content.TextContent
import io.ktor.http.isSuccess
import io.ktor.util.AttributeKey
import io.ktor.utils.io.InternalAPI
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.core.toByteArray
import io.ktor.utils.io.toByteArray
import com.ixdabex.business.utility.logger.Logger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * A Ktor client plugin that signs outgoing requests with a checksum and verifies
 * the checksum of successful responses.
 *
 * @property checksumProvider Computes request checksums and the device fingerprint, and verifies responses.
 * @property provideDeviceId Provides the device identifier used for the device fingerprint header.
 */
internal class ChecksumPlugin(
  private val checksumProvider: PlatformCapability,
  private val provideDeviceId: suspend () -> String,
) {

  class Config : KoinComponent {
    /**
     * Taken from Koin rather than the config block, so Koin must be started before this plugin
     * is prepared. deviceIdProvider must be set in the install block.
     */
    val checksumProvider: PlatformCapability by inject()
    var deviceIdProvider: (suspend () -> String)? = null
  }

  companion object Plugin : HttpClientPlugin<Config, ChecksumPlugin>, KoinComponent {

    private val logger: Logger by inject()

    override val key: AttributeKey<ChecksumPlugin> = AttributeKey("ChecksumPlugin")

    override fun prepare(block: Config.() -> Unit): ChecksumPlugin {
      val config = Config().apply(block)
      val deviceIdProvider = requireNotNull(config.deviceIdProvider) { "provideDeviceId can't be null" }
      return ChecksumPlugin(config.checksumProvider, deviceIdProvider)
    }

    @OptIn(InternalAPI::class)
    override fun install(plugin: ChecksumPlugin, scope: HttpClient) {
      scope.sendPipeline.intercept(HttpSendPipeline.State) { subject ->
        if (context.attributes.getOrNull(NetworkAttributeKeys.disableChecksumKey) == true) return@intercept

        val body: ByteArray? = when {
          // An empty body is passed to the checksum as null, not as an empty array.
          context.body == EmptyContent -> null
          // The checksum is computed over a copy of the array, not over the subject itself.
          subject is ByteArray -> subject.copyOf()
          else -> captureRequestBody(subject as? OutgoingContent)
        }

        val path = context.url.build().encodedPath.toByteArray()
        val nonce = plugin.checksumProvider.generateUuid()
        // Stored on the call so the receive interceptor can read the same nonce back when
        // verifying the response.
        context.attributes.put(ChecksumUuidKeyHolder.CHECKSUM_UUID_KEY, nonce)

        // Only an attribute set to true adds the fingerprint; an absent attribute skips it.
        if (context.attributes.getOrNull(NetworkAttributeKeys.deviceFingerprintKey) == true) {
          val deviceId = plugin.provideDeviceId()
          plugin.checksumProvider.encrypt(deviceId)?.let { context.headers.set("X-Device-Fingerprint", it) }
        }

        val checksum = plugin.checksumProvider.getRequestChecksum(path, body ?: ByteArray(0), nonce.toByteArray())
        // With no checksum the header is left out and the request is still sent.
        if (checksum != null) {
          context.headers.set("X-REQUEST-CHECKSUM-V4", checksum)
        }
      }

      scope.receivePipeline.intercept(HttpReceivePipeline.After) { response ->
        if (response.call.attributes.getOrNull(NetworkAttributeKeys.disableChecksumKey) == true) return@intercept
        // Failed responses are passed on unverified, with their original body.
        if (!response.status.isSuccess()) return@intercept

        val body = response.bodyAsBytes()

        // The body has been consumed, so hand a fresh response over the same bytes down the pipeline
        val channel = ByteReadChannel(body)
        val call = response.call
        val responseData = HttpResponseData(
          response.status,
          response.requestTime,
          response.headers,
          response.version,
          channel,
          response.coroutineContext
        )
        val newResponse = DefaultHttpResponse(call, responseData)

        // A missing nonce reaches verification as empty nonce bytes.
        val nonce = response.call.attributes.getOrNull(ChecksumUuidKeyHolder.CHECKSUM_UUID_KEY)
        val nonceBytes = nonce?.toByteArray() ?: ByteArray(0)

        // Status code is sent as four characters
        var statusCode = response.status.value.toString()
        // Pads or cuts the status to four characters before verification: 200 becomes "0200",
        // longer values keep their first four characters, and anything shorter than three passes
        // unchanged.
        if (statusCode.length == 3) {
          statusCode = "0" + statusCode
        } else if (statusCode.length > 3) {
          statusCode = statusCode.substring(0, 4)
        }
        val statusBytes = statusCode.toByteArray()

        val responseToken = response.headers["X-RESPONSE-TOKEN"]?.toByteArray() ?: ByteArray(0)
        val responseSpec = response.headers["X-RESPONSE-SPEC"]?.toByteArray() ?: ByteArray(0)

        val doesChecksumMatch = plugin.checksumProvider.verifyResponseCheckSum(
          nonceBytes,
          statusBytes,
          body,
          responseToken,
          responseSpec
        )
        logger.logDebug("ChecksumPlugin", "doesChecksumMatch $doesChecksumMatch")
        // On a mismatch the exception ends the pipeline, so the rebuilt response is never handed
        // on.
        if (!doesChecksumMatch) {
          throw ResponseChecksumVerificationException()
        }

        proceedWith(newResponse)
      }
    }

    // Reads the raw bytes of an outgoing body that has not been serialized to a byte array yet
    private suspend fun captureRequestBody(content: OutgoingContent?): ByteArray? = when (content) {
      is TextContent -> content.text.toByteArray()
      is OutgoingContent.ByteArrayContent -> content.bytes()
      is OutgoingContent.ReadChannelContent -> content.readFrom().toByteArray()
      else -> null
    }
  }
}
