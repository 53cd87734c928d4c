package api2;

import app.json.JsonConverterFactory;
import app.retrofit.ext.ApiResult;

import com.google.gson.Gson;

import di.ProviderFactory;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class RetrofitClientFactory implements ProviderFactory {
    /**
     * Builds the client with 100-second timeouts, BODY-level logging, a JSON converter from
     * jsonMapper and the base URL that the dispatch.api.url system property gives, or the fixed
     * one.
     */
    public static Retrofit createRetrofit(Gson jsonMapper) {
        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        Intrinsics.checkNotNullParameter(unit, "unit");
        // All three timeouts get the same value, 100 seconds.
        okHttpBuilder.connectTimeout(100L, unit);
        okHttpBuilder.readTimeout(100L, unit);
        okHttpBuilder.writeTimeout(100L, unit);


        // Add logging
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        okHttpBuilder.addInterceptor(logging);

        HttpUrl mBaseUrl = HttpUrl.get(System.getProperty("dispatch.api.url", "https://dispatch-api.example/taxi_app/WebServices/"));

        List<String> pathSegments = mBaseUrl.pathSegments();
        // A base URL ending in "/" parses to a final empty path segment. Without it, relative
        // endpoint paths would replace the last segment, so construction fails here instead.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + mBaseUrl);
        }


        OkHttpClient okHttpClient = okHttpBuilder.build();

        // Replies declared as ApiResult are wrapped first; every other body is read as JSON.
        return new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(mBaseUrl)
                .addConverterFactory(new ApiResult.ConverterFactory())
                .addConverterFactory(new JsonConverterFactory(jsonMapper))
                .build();
    }
}
