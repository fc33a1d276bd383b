/*
 * Makes the screen turn on when the given activity resumes.
 */
package com.ixdabex.business.crm.fullscreen;

import android.app.Activity;

public final class TurnScreenOnEnabler {

    public static void enableTurnScreenOn(Activity activity) {
        activity.setTurnScreenOn(true);
    }
}
