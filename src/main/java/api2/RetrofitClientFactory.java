package api2;

import aa.c_2;

import b7.j_2;

import di.ProviderFactory;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import app.retrofit.ext.b0_2;
import app.retrofit.ext.e_2;
import app.retrofit.ext.g_2;
import app.retrofit.ext.q_2;
import app.retrofit.ext.u_2;

import z9.a0_2;
import z9.w_2;

public final class RetrofitClientFactory implements ProviderFactory {
    /**
     * Builds the client with 100-second timeouts, BODY-level logging, a JSON converter from
     * jsonMapper and a fixed base URL.
     */
    public static b0_2 createRetrofit(j_2 jsonMapper) {
        a0_2.a_2 okHttpBuilder = new a0_2.a_2();
        TimeUnit unit = TimeUnit.SECONDS;
        Intrinsics.checkNotNullParameter(unit, "unit");
        // All three timeouts get the same value, 100 seconds.
        okHttpBuilder.r = c_2.b("timeout", 100L, unit);
        okHttpBuilder.s = c_2.b("timeout", 100L, unit);
        okHttpBuilder.t = c_2.b("timeout", 100L, unit);


        // Add logging
        la.a_2 logging = new la.a_2(null, 1);
        logging.b = la.a_2.a_3.BODY;
        okHttpBuilder.c.add(logging);

        u_2 platform = u_2.c;

        List converterFactories = new ArrayList<>();
        List callAdapterFactories = new ArrayList<>();

        w_2.a_2 urlBuilder = new w_2.a_2();
        urlBuilder.d(null, "https://dispatch-api.example/taxi_app/WebServices/");
        w_2 mBaseUrl = urlBuilder.a();

        List<String> pathSegments = mBaseUrl.g;
        // A base URL ending in "/" parses to a final empty path segment. Without it, relative
        // endpoint paths would replace the last segment, so construction fails here instead.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + mBaseUrl);
        }


        a0_2 okHttpClient = new a0_2(okHttpBuilder);

        converterFactories.add(new qa.a_2(jsonMapper));

        Executor callbackExecutor = platform.a();

        ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
        g_2 executorFactory = new g_2(callbackExecutor);
        // Adapter order is any caller-supplied factories (none here), then e_2.a only when
        // platform.a is set, then the executor-backed g_2 last.
        adapterFactories.addAll(platform.a
                ? Arrays.asList(new pa.c_2.a_2[]{e_2.a, executorFactory})
                : Collections.singletonList(executorFactory));


        // The capacity is exact: one for pa.a_2, one per converter, and one more when platform.a
        // is set. The order is pa.a_2, then converters, then q_2.a.
        ArrayList factories = new ArrayList<>(
                converterFactories.size() + 1 + (platform.a ? 1 : 0));
        factories.add(new pa.a_2());
        factories.addAll(converterFactories);
        factories.addAll(
                platform.a ? Collections.singletonList(q_2.a) : Collections.emptyList());

        // Both lists are passed as unmodifiable views, so adding to them later throws.
        return new b0_2(okHttpClient, mBaseUrl,
                Collections.unmodifiableList(factories),
                Collections.unmodifiableList(adapterFactories),
                callbackExecutor,
                false);
    }
}
