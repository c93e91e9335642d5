package app.core.network;

public final class TrafficStatsInterceptorFactory implements d.c.b_2 {
    /**
     * One shared factory with no state, yet every a() call returns a new interceptor.
     */
    public static final TrafficStatsInterceptorFactory INSTANCE = new TrafficStatsInterceptorFactory();

    @Override
    public Object a() {
        return new TrafficStatsInterceptor();
    }
}
