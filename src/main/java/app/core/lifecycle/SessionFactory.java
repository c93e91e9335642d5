package app.core.lifecycle;

import app.core.storage.SharedPrefs;

import app.time.Clock;

/**
 * Each a() call builds a new ActivityLifecycleTracker and reads both providers once.
 */
public final class SessionFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<SharedPrefs> clientProvider;
    public final javax.inject.Provider<Clock> encodingProvider;

    public SessionFactory(javax.inject.Provider<SharedPrefs> provider, javax.inject.Provider<Clock> provider2) {
        this.clientProvider = provider;
        this.encodingProvider = provider2;
    }

    @Override
    public Object get() {
        // Argument order must match the tracker constructor: SharedPrefs first, then Clock.
        return new ActivityLifecycleTracker(this.clientProvider.get(), this.encodingProvider.get());
    }
}
