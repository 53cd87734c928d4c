// Stand-in for the loopj android-async-http client's AsyncHttpClient under the second name the app uses
// (http.HttpRequest): execute(url, handler) sends the same asynchronous GET as ApiRequest.get.
package http;

public class HttpRequest extends ApiRequest {
    public void execute(String url, HttpResponseHandler handler) {
        get(url, handler);
    }
}
