/*
 * Builds one OkHttpClient, shared by the whole class, in the static initializer with its own
 * Dispatcher and the header and auth interceptors. ResponseCallback adapts OkHttp callbacks to the
 * SDK's HttpCallback. A response with a body is read fully into a byte array, closed, and
 * delivered with its status code and six named header values. Read errors and call failures both
 * go through notifyFailure, which reports an error type and a message.
 */
package com.evtetro.sdk.maps.module.http;

import android.text.TextUtils;

import com.evtetro.sdk.maps.http.HttpCallback;
import com.evtetro.sdk.maps.http.HttpRequest;
import com.evtetro.sdk.services.utils.ApiCallHelper;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.NoRouteToHostException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class HttpRequestImpl implements HttpRequest {
  public static final String userAgent = ApiCallHelper.getHeaderUserAgent();
  public okhttp3.internal.connection.e connection;

  public static final OkHttpClient okHttpClient;
  public static final HeaderInterceptor headerInterceptor = new HeaderInterceptor();
  public static final AuthInterceptor authInterceptor = new AuthInterceptor();

  static {

    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
    Dispatcher dispatcher = new Dispatcher();
    synchronized (dispatcher) {
      dispatcher.a = 20;
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
    }

    dispatcher.d();
    clientBuilder.dispatcher = dispatcher;
    clientBuilder.a(headerInterceptor);
    clientBuilder.a(authInterceptor);
    // The client is built once at class load, so every request made through this class goes
    // through the same dispatcher and interceptors.
    okHttpClient = new OkHttpClient(clientBuilder);
  }

  public static final class ResponseCallback implements Callback {
    public HttpCallback callback;

    public final void notifyFailure(Exception exception) {
      String errorMessage = exception.getMessage() != null ? exception.getMessage() :
          "Error processing the request";
      // Map the exception to an error type
      int errorType;
      // Network-level failures map to 0, interrupted I/O to 1 and anything else to 2. For example,
      // a ConnectException (a SocketException) gives 0, a SocketTimeoutException (an
      // InterruptedIOException) gives 1, and an EOFException gives 2.
      boolean performanceIssue = exception instanceof NoRouteToHostException
          || exception instanceof UnknownHostException
          || exception instanceof SocketException
          || exception instanceof ProtocolException
          || exception instanceof SSLException;
      errorType = performanceIssue ? 0
          : exception instanceof InterruptedIOException ? 1
          : 2;
      callback.handleFailure(errorType, errorMessage);
    }

    @Override
    public final void onFailure(Call call, IOException exception) {
      notifyFailure(exception);
    }

    @Override
    public final void onResponse(Call call, Response response) {
      if (!response.b()) {
        TextUtils.isEmpty(response.message);
      }
      final ResponseBody body = response.body;
      // With no body, neither onResponse nor handleFailure is called.
      if (body == null) {
        // Nothing to deliver without a body
        return;
      }
      byte[] bytes;
      try {
        // The finally block closes the response whether or not reading succeeds. A read error is
        // reported through handleFailure, and onResponse is not called.
        bytes = body.bytes();
      } catch (IOException e) {
        notifyFailure(e);
        return;
      } finally {
        // Ensures the connection gets released back to the pool
        response.close();
      }
      String eTag = Response.a("ETag", response);
      String lastModified = Response.a("Last-Modified", response);
      String cacheControl = Response.a("Cache-Control", response);
      String expires = Response.a("Expires", response);
      String retryAfter = Response.a("Retry-After", response);
      String xRateLimitReset = Response.a("x-rate-limit-reset", response);
      callback.onResponse(response.code, eTag, lastModified,
          cacheControl, expires, retryAfter, xRateLimitReset, bytes);
    }
  }
}
