/*
 * Appends a BringIntoViewRequesterElement wrapping the requester to the existing modifier chain.
 */
package androidx.compose.foundation.relocation;

import androidx.compose.ui.Modifier;

public final class c {
    public static final Modifier a(Modifier modifier, BringIntoViewRequester bringIntoViewRequester) {
        return modifier.then(new BringIntoViewRequesterElement(bringIntoViewRequester));
    }
}
