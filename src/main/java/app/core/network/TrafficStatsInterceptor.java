package app.core.network;

import android.net.TrafficStats;

import okhttp3.Interceptor;
import okhttp3.Response;

import java.io.IOException;

public class TrafficStatsInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // Tag this thread's socket traffic, then pass the request on unchanged.
        TrafficStats.setThreadStatsTag(1000);
        return chain.proceed(chain.request());
    }
}
