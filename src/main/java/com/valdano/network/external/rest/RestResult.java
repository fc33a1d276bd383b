/*
 * Marks REST call results by type parameter T and declares no members itself.
 */
package com.valdano.network.external.rest;

public interface RestResult<T> {
}
