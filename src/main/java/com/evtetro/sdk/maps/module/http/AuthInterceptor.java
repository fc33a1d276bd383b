/*
 * Adds authentication to each outgoing request. If no access token is stored, it first runs the
 * authentication call and stores any token that call returns. It then sends the request with a
 * bearer Authorization value built from the stored token. If that first authentication does not
 * answer 200, it returns a response built from the auth call instead of sending the request. If
 * the server answers 401 or 400, it authenticates once more and retries a single time. Everything
 * runs under a lock on client, so token refresh and sending are serialized across threads.
 */
package com.evtetro.sdk.maps.module.http;

import com.evtetro.sdk.services.account.EvtetroAccountManager;
import com.evtetro.sdk.services.api.auth.EvtetroAuthentication;
import com.evtetro.sdk.services.api.auth.model.AtlasAuthToken;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public final class AuthInterceptor implements Interceptor {
  public OkHttpClient client;

  @Override
  public Response intercept(Interceptor.Chain chain) {
    Request req = ((RealInterceptorChain) chain).request;
    Request.Builder builder = req.newBuilder();
    builder.c("Accept", "application/json");
    // client must be non-null before the first request, since synchronizing on null throws
    // NullPointerException.
    synchronized (client) {
      if (EvtetroAccountManager.getInstance().getAccessToken() == null) {
        retrofit2.Response<AtlasAuthToken> response = EvtetroAuthentication.builder()
            .build().executeCall();
        // The token is stored whenever a body is present, even before the status code is checked
        // below.
        if (response != null && response.body != null) {
          EvtetroAccountManager.getInstance().setAccessToken(response.body.accessToken);
        }
        // For example, an auth call answering 403 yields a 403 response with the auth call's error
        // body, and the original request is never sent.
        if (response != null && response.rawResponse.code != 200) {
          Response.Builder respBuilder = new Response.Builder();
          respBuilder.request = req;
          respBuilder.code = response.rawResponse.code;
          respBuilder.body = response.errorBody;
          respBuilder.protocol(Protocol.HTTP_1_0);
          respBuilder.h(response.rawResponse.message);
          respBuilder.g(response.rawResponse.r);
          return respBuilder.build();
        }
      }
      builder.c("Authorization", "bearer " + EvtetroAccountManager.getInstance().getAccessToken());
      Request request = builder.build();
      Response resp = ((RealInterceptorChain) chain).proceed(request);
      //check if auth is required
      if (resp.code == 401 || resp.code == 400) {
        retrofit2.Response<AtlasAuthToken> response1 = EvtetroAuthentication.builder()
            .build().executeCall();
        if (response1 != null && response1.body != null) {
          EvtetroAccountManager.getInstance().setAccessToken(response1.body.accessToken);
        }
        // A null or non-200 refresh hands back the original 401 or 400 response, and at most one
        // retry is made.
        if (response1 == null || response1.rawResponse.code != 200) {
          return resp;
        }
        if (EvtetroAccountManager.getInstance().getAccessToken() != null) {
          // The first response is closed before the retry because it is discarded and never
          // returned.
          resp.close();
          builder.c("Authorization", "bearer " + EvtetroAccountManager.getInstance().getAccessToken());
          return ((RealInterceptorChain) chain).proceed(builder.build());
        }
      }
      return resp;
    }
  }
}
