package app.core.network;

public final class TrafficStatsInterceptorFactory implements dagger.internal.Factory {
    /**
     * One shared factory with no state, yet every get() call returns a new interceptor.
     */
    public static final TrafficStatsInterceptorFactory INSTANCE = new TrafficStatsInterceptorFactory();

    @Override
    public Object get() {
        return new TrafficStatsInterceptor();
    }
}
