/*
 * Callback that receives either an error of type E or a success value of type S.
 */
package com.valdano.network.base.response;

public interface ResponseCallback<S, E> {
    void onError(E error);

    void onSuccess(S data);
}
