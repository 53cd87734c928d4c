package com.velvito.ambulance.dispatch.utils;

import app.text.StringBuilders;

import helper.ToStringObjectHelper;

import kotlin.jvm.internal.Intrinsics;

public final class Resource<T> {

    public final Status status;
    public final T data;
    public final String message;

    public Resource(final Status status, final T data, final String message) {
        super();
        Intrinsics.checkNotNullParameter(status, "status");
        this.status = status;
        this.data = data;
        this.message = message;
    }

    public boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof Resource)) {
                return false;
            }
            final Resource resource = (Resource)o;
            if (!Intrinsics.areEqual(this.status, resource.status) || !Intrinsics.areEqual(this.data, resource.data) || !Intrinsics.areEqual(this.message, resource.message)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        final Status status = this.status;
        int hashCode = 0;
        int hashCode2;
        if (status != null) {
            hashCode2 = status.hashCode();
        }
        else {
            hashCode2 = 0;
        }
        final T data = this.data;
        int hashCode3;
        if (data != null) {
            hashCode3 = data.hashCode();
        }
        else {
            hashCode3 = 0;
        }
        final String message = this.message;
        if (message != null) {
            hashCode = message.hashCode();
        }
        return (hashCode2 * 31 + hashCode3) * 31 + hashCode;
    }

    @Override
    public String toString() {
        return ToStringObjectHelper.build(StringBuilders.of("Resource(status=").append(this.status).append(", data=").append(this.data).append(", message="), this.message, ")");
    }

    public enum Status {
        SUCCESS, ERROR, LOADING;
    }


}
