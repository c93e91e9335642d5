package app.core.network.api;

import app.core.FlavorConfiguration;
import app.core.flags.FeatureFlags;
import app.core.storage.SharedPrefs;
import app.log.Logger;

import com.quaranix.mobile.core.io.api.ApiInterface;

/**
 * Each a() call creates a new StatusBarRepositoryImpl. Argument order must stay api, flags,
 * logger, prefs, flavor config.
 */
public final class RepositoryFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<ApiInterface> apiProvider;
    public final javax.inject.Provider<FeatureFlags> dbProvider;
    public final javax.inject.Provider<Logger> settingsProvider;
    public final javax.inject.Provider<SharedPrefs> sessionProvider;
    public final javax.inject.Provider<FlavorConfiguration> contextProvider;

    public RepositoryFactory(javax.inject.Provider<ApiInterface> provider, javax.inject.Provider<FeatureFlags> provider2, javax.inject.Provider<Logger> provider3, javax.inject.Provider<SharedPrefs> provider4, javax.inject.Provider<FlavorConfiguration> provider5) {
        this.apiProvider = provider;
        this.dbProvider = provider2;
        this.settingsProvider = provider3;
        this.sessionProvider = provider4;
        this.contextProvider = provider5;
    }

    @Override
    public Object get() {
        // The Logger provider itself is passed through d.c.a_2.b, while the other four providers
        // are resolved to values right here.
        return new StatusBarRepositoryImpl(this.apiProvider.get(), this.dbProvider.get(), dagger.internal.DoubleCheck.lazy(this.settingsProvider), this.sessionProvider.get(), this.contextProvider.get());
    }
}
