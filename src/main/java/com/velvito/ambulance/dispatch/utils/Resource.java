/*
 * Immutable holder that pairs a Status with optional data and an optional message. equals,
 * hashCode and toString are all based on these three fields. Two Resources with equal status, data
 * and message are equal and hash alike.
 */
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
        // status must not be null; data and message may be null.
        Intrinsics.checkNotNullParameter(status, "status");
        this.status = status;
        this.data = data;
        this.message = message;
    }

    public boolean equals(final Object o) {
        // The same reference is equal at once. Otherwise o must be a Resource whose status, data
        // and message each match, compared null-safely through Intrinsics.areEqual.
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
        int messageHash = 0;
        int statusHash;
        if (status != null) {
            statusHash = status.hashCode();
        }
        else {
            statusHash = 0;
        }
        final T data = this.data;
        int dataHash;
        if (data != null) {
            dataHash = data.hashCode();
        }
        else {
            dataHash = 0;
        }
        final String message = this.message;
        if (message != null) {
            messageHash = message.hashCode();
        }
        // Combines the three hashes with multiplier 31, and null fields count as 0. For example,
        // hashes 1, 2 and 3 give (1*31 + 2)*31 + 3 = 1026.
        return (statusHash * 31 + dataHash) * 31 + messageHash;
    }

    @Override
    public String toString() {
        // The builder supplies the status and data parts; the message and the closing parenthesis
        // are handed to ToStringObjectHelper.build to finish the text.
        return ToStringObjectHelper.build(StringBuilders.of("Resource(status=").append(this.status).append(", data=").append(this.data).append(", message="), this.message, ")");
    }

    /**
     * The state a Resource reports: success, error or still loading.
     */
    public enum Status {
        SUCCESS, ERROR, LOADING;
    }


}
