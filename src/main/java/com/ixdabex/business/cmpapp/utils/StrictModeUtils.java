/*
 * Turns on non-SDK API usage detection in a StrictMode VM policy builder supplied by the caller.
 */
package com.ixdabex.business.cmpapp.utils;

import android.os.StrictMode;

public final class StrictModeUtils {
    public static void enableNonSdkApiDetection(StrictMode.VmPolicy.Builder builder) {
        builder.detectNonSdkApiUsage();
    }
}
