/*
 * A one-argument Kotlin function object that fills a Bundle: when invoked with the bundle, it
 * follows owner to the screen's binding, takes the vehicle-number edit field's current text, trims
 * surrounding whitespace and stores it under "dataResponse", then returns Unit.
 */
package com.velvito.ambulance.dispatch.ui.activity.aldenix;

import android.os.Bundle;
import android.text.Editable;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.text.StringsKt;

public final class DataResponseBundleWriter extends Lambda implements Function1 {
    public final VehicleNumberCallback owner;

    public DataResponseBundleWriter(VehicleNumberCallback owner) {
        super(1);
        this.owner = owner;
    }

    // Puts the trimmed vehicle number from the edit field into the bundle.
    @Override
    public Object invoke(Object obj) {
        Bundle bundle = (Bundle) obj;
        // The field is read when invoke runs, not at construction, so the bundle gets whatever is
        // typed at that moment.
        AppCompatEditText appCompatEditText = owner.listener.parent.getBinding().etVehnumber;
        Editable text = appCompatEditText.getText();
        bundle.putString("dataResponse", StringsKt.trim(String.valueOf(text)).toString());
        return Unit.INSTANCE;
    }
}
