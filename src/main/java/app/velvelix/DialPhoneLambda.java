/*
 * Opens the phone dialer for a given number, or, when there is none, shows a message on the
 * activity's root layout.
 */
package app.velvelix;

import android.content.Intent;
import android.net.Uri;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velvito.ambulance.dispatch.ui.activity.velveLix.VelveLixActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import helpers.ScreenHelper;

public final class DialPhoneLambda extends Lambda implements Function1 {
    public final VelveLixActivity activity;

    public DialPhoneLambda(VelveLixActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        String phoneNumber = (String)o;
        Intrinsics.checkNotNullParameter(phoneNumber, "it");
        // Only the exact empty string counts as missing, so a blank such as " " still builds a
        // tel: URI. ACTION_DIAL fills in the dialer without placing the call.
        if (!Intrinsics.areEqual(phoneNumber, "")) {
            Intent intent = new Intent("android.intent.action.DIAL");
            intent.setData(Uri.parse("tel:" + phoneNumber));
            this.activity.startActivity(intent);
        } else {
            ConstraintLayout layout = this.activity.getBinding().clVelveLix;
            Intrinsics.checkNotNullExpressionValue(layout, "mB.clVelveLix");
            ScreenHelper.showMessage(layout, "No phone number found");
        }

        return Unit.INSTANCE;
    }
}
