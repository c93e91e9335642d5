/*
 * Supplies ActivityLifecycleTracker instances for dependency injection by combining a SharedPrefs
 * and a Clock taken from two providers.
 */
package app.core.lifecycle;

import app.core.storage.SharedPrefs;

import app.time.Clock;

/**
 * Each get() call builds a new ActivityLifecycleTracker and reads both providers once.
 */
public final class SessionFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<SharedPrefs> sharedPrefsProvider;
    public final javax.inject.Provider<Clock> clockProvider;

    public SessionFactory(javax.inject.Provider<SharedPrefs> sharedPrefsProvider, javax.inject.Provider<Clock> clockProvider) {
        this.sharedPrefsProvider = sharedPrefsProvider;
        this.clockProvider = clockProvider;
    }

    /**
     * The providers are read here on every call rather than in the constructor, prefs before
     * clock; the result is typed Object, so callers cast it.
     */
    @Override
    public Object get() {
        return new ActivityLifecycleTracker(this.sharedPrefsProvider.get(), this.clockProvider.get());
    }
}
