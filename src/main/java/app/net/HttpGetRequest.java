package app.net;

import android.util.Log;

import app.text.StringBuilders;

import common.UrlUtils;

import http.HttpResponse;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import text.StringConcat;

/**
 * One-shot HTTPS GET. Headers must be added before execute, and the params map must not be empty.
 */
public class HttpGetRequest {
    public final Map<String, String> headers;
    public final Map<String, String> params;
    public final String url;

    public HttpGetRequest(String url, Map<String, String> params) {
        this.url = url;
        this.params = params;
        this.headers = new HashMap();
    }

    public HttpResponse execute() throws IOException {
        InputStream inputStream = null;
        HttpsURLConnection httpURLConnection = null;
        try {
            // Query parameters are built into the URL, so they also appear in the logged text
            // below.
            String requestUrl = appendQueryParams(this.url, this.params);
            String logMessage = "GET Request URL: " + requestUrl;
            // Priority 2 is VERBOSE, so the full URL is logged only when that tag allows verbose
            // output.
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", logMessage, null);
            }
            // The cast requires an https URL. A plain http URL yields a connection that is not
            // HttpsURLConnection and throws here.
            httpURLConnection = (HttpsURLConnection) new URL(requestUrl).openConnection();
            // Both limits are 10 seconds. A timeout surfaces as an IOException from execute.
            httpURLConnection.setReadTimeout(10000);
            httpURLConnection.setConnectTimeout(10000);
            httpURLConnection.setRequestMethod("GET");

            for (Map.Entry<String, String> entry : this.headers.entrySet()) {
                httpURLConnection.addRequestProperty(entry.getKey(), entry.getValue());
            }
            httpURLConnection.connect();
            // For response codes of 400 and above, HttpURLConnection throws from getInputStream,
            // so such codes reach the caller as an IOException rather than an HttpResponse.
            int responseCode = httpURLConnection.getResponseCode();
            inputStream = httpURLConnection.getInputStream();
            String body = null;
            if (inputStream != null) {
                // The body is always decoded as UTF-8, whatever charset the response declares.
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));

                char[] buffer = new char[8192];
                StringBuilder stringBuilder = new StringBuilder();
                while (true) {
                    int read = bufferedReader.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    stringBuilder.append(buffer, 0, read);
                }
                body = stringBuilder.toString();
            }

            return new HttpResponse(responseCode, body);
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
        }
    }

    /**
     * Keys and values are appended as given, with no URL encoding, in the map's iteration order. A
     * null value becomes empty, e.g. {a=1, b=null} gives "a=1&b=".
     */
    public final String appendQueryParams(String baseUrl, Map<String, String> queryParams) {
        StringBuilder query = new StringBuilder();
        Iterator<Map.Entry<String, String>> iterator = queryParams.entrySet().iterator();
        // next() throws NoSuchElementException on an empty map, so at least one entry is required.
        Map.Entry<String, String> entry = iterator.next();

        StringBuilder pair = new StringBuilder();
        pair.append(entry.getKey());
        pair.append("=");
        pair.append(entry.getValue() != null ? entry.getValue() : "");
        query = query.append(pair.toString());
        while (iterator.hasNext()) {
            entry = iterator.next();
            pair = StringBuilders.of("&");
            pair.append(entry.getKey());
            pair.append("=");
            pair.append(entry.getValue() != null ? entry.getValue() : "");
            query = query.append(pair.toString());
        }

        String queryString = query.toString();
        if (queryString.isEmpty()) {
            return baseUrl;
        }

        // A base URL that already has a query gets the parameters after "&", which is added unless
        // the base already ends with it. Otherwise "?" starts the query.
        if (baseUrl.contains("?")) {
            if (!baseUrl.endsWith("&")) {
                queryString = UrlUtils.concat("&", queryString);
            }
            return UrlUtils.concat(baseUrl, queryString);
        }
        return StringConcat.concat(baseUrl, "?", queryString);
    }
}
