/*
 * Action that starts contact selection. After the optional pre-pick callback, it asks the
 * repository whether contacts can be read, then either opens the system contact picker or requests
 * that permission.
 */
package com.ixdabex.business.contact.kmp.compose;

import android.content.Intent;
import android.provider.ContactsContract;

import androidx.activity.compose.ManagedActivityResultLauncher;

import com.ixdabex.business.contact.kmp.ContactRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PickContactAction implements Function0 {
    public PickContactAction(
        Function0 onBeforePick,
        ContactRepository contactRepository,
        ManagedActivityResultLauncher permissionLauncher,
        ManagedActivityResultLauncher pickerLauncher
    ) {
        super();
        this.onBeforePick = onBeforePick;
        this.permissionChecker = contactRepository;
        this.permissionLauncher = permissionLauncher;
        this.pickerLauncher = pickerLauncher;
    }

    public final Function0 onBeforePick;
    /**
     * Only hasContactsPermission is used from this repository.
     */
    public final ContactRepository permissionChecker;
    public final ManagedActivityResultLauncher permissionLauncher;
    public final ManagedActivityResultLauncher pickerLauncher;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // onBeforePick, when given, runs first on every call, whether or not the permission is held.
        if (this.onBeforePick != null) {
            this.onBeforePick.invoke();
        }
        if (this.permissionChecker.hasContactsPermission()) {
            // With the permission held, a PICK intent on the contacts content URI goes through
            // pickerLauncher, and the result is handled by that launcher's own callback.
            this.pickerLauncher.launch(new Intent("android.intent.action.PICK", ContactsContract.Contacts.CONTENT_URI));
        }
        else {
            // Without the permission, READ_CONTACTS is requested instead, and nothing here retries
            // the pick after that request.
            this.permissionLauncher.launch("android.permission.READ_CONTACTS");
        }
        return Unit.INSTANCE;
    }
}
