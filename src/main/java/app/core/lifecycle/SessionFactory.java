package app.core.lifecycle;

import app.core.storage.SharedPrefs;

import app.time.Clock;

/**
 * Each a() call builds a new ActivityLifecycleTracker and reads both providers once.
 */
public final class SessionFactory implements d.c.b_2 {
    public final f.a.a_2<SharedPrefs> clientProvider;
    public final f.a.a_2<Clock> encodingProvider;

    public SessionFactory(f.a.a_2<SharedPrefs> provider, f.a.a_2<Clock> provider2) {
        this.clientProvider = provider;
        this.encodingProvider = provider2;
    }

    @Override
    public Object a() {
        // Argument order must match the tracker constructor: SharedPrefs first, then Clock.
        return new ActivityLifecycleTracker(this.clientProvider.a(), this.encodingProvider.a());
    }
}
