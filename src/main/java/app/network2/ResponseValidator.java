package app.network2;

import http.HttpResponseHandler;

import httpcore.HttpHeader;

import org.json.JSONObject;

import runtime.Checks;

import text.TextCharsets;

public final class ResponseValidator extends HttpResponseHandler {
    @Override
    public void onRetry(int statusCode) {}

    @Override
    public void onFinish() {}

    @Override
    public void onStart() {}

    @Override
    public void onSuccess(int statusCode, HttpHeader[] headers, byte[] response) {
        // Null headers or body fail here, outside the try, so they are not swallowed.
        Checks.checkNotNullParameter(headers, "headers");
        Checks.checkNotNullParameter(response, "response");
        try {
            // Decodes as UTF-8 explicitly, so output does not depend on the device default
            // charset.
            JSONObject jsonObject = new JSONObject(new String(response, TextCharsets.UTF_8));
            // The comparison result is discarded, so neither a wrong nor a missing RESULT changes
            // anything.
            Checks.areEqual(jsonObject.getString("RESULT"), "OK");
        } catch (Exception e) {
        }
    }

    @Override
    public void onFailure(int statusCode, HttpHeader[] headers, byte[] errorResponse, Throwable e) {
        Checks.checkNotNullParameter(headers, "headers");
        Checks.checkNotNullParameter(errorResponse, "errorResponse");
        Checks.checkNotNullParameter(e, "e");
    }
}
