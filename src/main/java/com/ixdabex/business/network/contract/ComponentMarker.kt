/*
 * An empty marker interface with no members, so implementing it adds no behavior.
 */
package com.ixdabex.business.network.contract

public interface ComponentMarker
