// Stand-in for the HTTP header type of the loopj android-async-http client (cz.msebera.android.httpclient.Header,
// not available here): one response header handed to the response handlers.
package httpcore;

public final class HttpHeader {
    private final String name;
    private final String value;

    public HttpHeader(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
