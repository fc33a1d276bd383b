/*
 * Declares an empty final class holding no state and defining no behaviour.
 */
package com.ixdabex.business.playground.cmp.vm;

public final class PlaygroundVmHolder {}
