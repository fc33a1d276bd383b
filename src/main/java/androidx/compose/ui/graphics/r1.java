/*
 * invoke applies the stored RGB color space's opto-electronic transfer function to a value.
 * onSuccess calls h(0L) on the result only when messaging.f_3.b() is true, the result's h.a() is
 * non-null and its g flag is false.
 */
package androidx.compose.ui.graphics;

import android.graphics.ColorSpace;

import com.google.firebase.messaging.FirebaseMessaging;

// Shared holder: the target is a ColorSpace for invoke() and a FirebaseMessaging for onSuccess().
public final class r1 implements androidx.compose.ui.graphics.colorspace.DoubleFunction, com.google.android.gms.tasks.OnSuccessListener {
    public final Object b;

    public r1(Object target) {
        b = target;
    }

    @Override
    public double invoke(double value) {
        // Throws ClassCastException unless the target is a ColorSpace.Rgb.
        return ((ColorSpace.Rgb) (ColorSpace) b).getOetf().applyAsDouble(value);
    }

    @Override
    public void onSuccess(Object result) {
        FirebaseMessaging messaging = (FirebaseMessaging) this.b;
        com.google.firebase.messaging.P subscriber = (com.google.firebase.messaging.P) result;
        if (messaging.f_3.b() && subscriber.h.a() != null) {
            boolean pending;
            synchronized (subscriber) {
                pending = subscriber.g;
            }
            // g is read while synchronized on the subscriber; h(0L) is called only when that flag
            // was false.
            if (!pending) {
                subscriber.h(0L);
            }
        }
    }
}
