/*
 * Asks the system to dismiss the keyguard for the given activity, passing no callback, so the
 * outcome is not reported.
 */
package com.ixdabex.business.crm.fullscreen;

import android.app.Activity;
import android.app.KeyguardManager;

public final class KeyguardDismisser {

    public static void dismissKeyguard(KeyguardManager keyguardManager, Activity activity) {
        keyguardManager.requestDismissKeyguard(activity, null);
    }
}
