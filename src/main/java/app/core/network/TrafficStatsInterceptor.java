package app.core.network;

import android.net.TrafficStats;

import i.f0;
import i.k0.f.f_2;
import i.u;

import java.io.IOException;

public class TrafficStatsInterceptor implements u {
    @Override
    public f0 a(u.a_2 chain) throws IOException {
        // Tag this thread's socket traffic, then pass the request on unchanged.
        TrafficStats.setThreadStatsTag(1000);
        // The cast requires the chain to be an f_2; any other type throws ClassCastException.
        f_2 realChain = (f_2) chain;
        return realChain.a(realChain.f);
    }
}
