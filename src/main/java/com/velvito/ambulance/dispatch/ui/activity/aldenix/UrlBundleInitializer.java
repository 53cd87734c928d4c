/*
 * Builds a Bundle with a single "url" string, taken from the first document in a Resource's data;
 * it runs as a one-argument Kotlin function object that returns Unit.
 */
package com.velvito.ambulance.dispatch.ui.activity.aldenix;

import android.os.Bundle;

import com.velvito.ambulance.dispatch.utils.Resource;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import app.booking.update.DocumentListModel;

import kotlin.Unit;

public final class UrlBundleInitializer extends Lambda implements Function1 {
    public final Resource resource;

    public UrlBundleInitializer(final Resource resource) {
        super(1);
        this.resource = resource;
    }

    @Override
    public Object invoke(final Object o) {
        final Bundle bundle = (Bundle)o;
        Intrinsics.checkNotNullParameter(bundle, "$receiver");
        // The cast requires resource.data to be a DocumentListModel; any other type throws
        // ClassCastException here.
        final List<DocumentListModel.Document> documents = ((DocumentListModel) this.resource.data).getData();
        DocumentListModel.Document document;
        String url;
        if (documents != null && !documents.isEmpty() && (document = documents.get(0)) != null) {
            url = document.getPdflink();
        }
        else {
            url = null;
        }
        // The "url" key is always written. It holds null when the list is null or empty, or when
        // its first element is null.
        bundle.putString("url", url);
        return Unit.INSTANCE;
    }
}
