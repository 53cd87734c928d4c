package apiclient;

import java.util.concurrent.ExecutorService;

public final class ExecutorHolder {
    /**
     * A shared pool of two threads for API client background work.
     */
    public static final ExecutorService executor =
            d4.e_2.a.c(
                    2, new y3.b_2("GAC_Executor")
            );
}
